package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

/**
 * Información de un buque.
 */
data class BuqueData(
    @SerializedName("nombre")
    val nombre: String,
    @SerializedName("lista")
    val lista: String,
    @SerializedName("matricula")
    val matricula: String,
    @SerializedName("folio")
    val folio: String,
    @SerializedName("ccfpo")
    val ccfpo: Int
)
