package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

/**
 * Wrapper para las respuestas envelopadas de Anuncios.
 */
data class AnuncioResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<Anuncio>? = null,
    @SerializedName("error") val error: String? = null
)
