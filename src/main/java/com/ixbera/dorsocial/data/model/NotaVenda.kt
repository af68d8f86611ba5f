/*
 * Gson maps one sale line from upper-case keys; species and buyer each arrive as flat
 * code-plus-name pairs.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class NotaVenda(
    @SerializedName("DATFECHA") val fecha: String,
    @SerializedName("INTLOTE") val lote: Int,
    @SerializedName("CHRESPE") val codigoEspecie: String,
    @SerializedName("CHRNGALEGO01") val especieNombre: String,
    @SerializedName("DOBKGS") val kilos: Double,
    @SerializedName("DOBPVC") val precio: Double,
    @SerializedName("INTCOMPRADOR") val compradorId: Int,
    @SerializedName("CHRNOMBRE") val compradorNombre: String
) {
    /**
     * Computed on every read with no backing field, so Gson never maps it; 10.0 kilos at 2.5 gives
     * 25.0.
     */
    val total: Double get() = kilos * precio
}
