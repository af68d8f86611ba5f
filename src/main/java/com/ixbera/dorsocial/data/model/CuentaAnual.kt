/*
 * Describes one annual-accounts entry: fecha kept as text, ano as a number, a titulo and an
 * optional link.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class CuentaAnual(
    @SerializedName("FECHA") val fecha: String,
    @SerializedName("ANO") val ano: Int,
    @SerializedName("TITULO") val titulo: String,
    @SerializedName("LINK") val link: String?
)
