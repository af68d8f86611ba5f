/*
 * Holds one supplier record decoded by Gson, with the same fields and JSON keys as the client
 * model.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

/**
 * A missing cp key decodes as 0 rather than failing, because Gson does not run this constructor.
 */
data class DatosProvedor(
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
