/*
 * Gson maps the upper-case JSON keys here; the date stays an unparsed String and only RUTA may be
 * null.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class Normativa(
    @SerializedName("FECHA") val fecha: String,
    @SerializedName("TITULO") val titulo: String,
    @SerializedName("REFERENCIA") val referencia: String,
    @SerializedName("RUTA") val ruta: String?
)
