/*
 * Describes one Nomina record read by Gson, mapping upper-case JSON keys such as CHRNIF or
 * DOBTOTALLIQUIDO to readable Kotlin properties.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only fechaInicio and fechaFin are nullable; amounts arrive as Double, and both dates stay raw
 * strings with no parsing here.
 */
data class Nomina(
        @SerializedName("CHRNIF") val nif: String,
        @SerializedName("INTNUMERO") val numero: Int,
        @SerializedName("INTMES") val mes: Int,
        @SerializedName("INTANO") val ano: Int,
        @SerializedName("INTCODIGO") val codigo: Int,
        @SerializedName("DATFECHA1") val fechaInicio: String?,
        @SerializedName("DATFECHA2") val fechaFin: String?,
        @SerializedName("DOBTOTALDEVENGADO") val totalDevengado: Double,
        @SerializedName("DOBTOTALDEDUCIDO") val totalDeducido: Double,
        @SerializedName("DOBCIRPF") val irpf: Double,
        @SerializedName("DOBTOTALSS") val totalSS: Double,
        @SerializedName("DOBTOTALLIQUIDO") val totalLiquido: Double,
        @SerializedName("CHRNCOMPLETO") val trabajador: String
)
