/*
 * Gson model for one announcement, mapping uppercase JSON keys onto properties.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only link is nullable.
 */
data class Anuncio(
    @SerializedName("FECHA") val fecha: String,
    @SerializedName("DESCRIPCION") val descripcion: String,
    @SerializedName("GRUPO") val grupo: String,
    @SerializedName("LINK") val link: String?
)
