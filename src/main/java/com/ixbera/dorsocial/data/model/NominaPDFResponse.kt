package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

/**
 * Descripción:      Data class que representa la respuesta del servidor con la URL de una nómina PDF
 */
data class NominaPDFResponse(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("error")
    val error: String? = null
)
