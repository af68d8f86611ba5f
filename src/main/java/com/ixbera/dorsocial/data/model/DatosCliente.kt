/*
 * Holds one client record decoded by Gson, each property bound to its JSON key through
 * SerializedName.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson can leave a non-null String here null when its key is missing from the JSON.
 */
data class DatosCliente(
    @SerializedName("codigo") val codigo: Int,
    @SerializedName("nombre") val nombre: String,
    @SerializedName("documento") val documento: String,
    @SerializedName("tipo_via") val tipoVia: String,
    @SerializedName("direccion") val direccion: String,
    @SerializedName("cp") val cp: Int,
    @SerializedName("poblacion") val poblacion: String,
    @SerializedName("telefono") val telefono: String,
    @SerializedName("cuenta") val cuenta: String
)
