package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

/**
 * Wrapper para las respuestas envelopadas de Boletines Sociales.
 */
data class BoletinSocialResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<BoletinSocial>? = null,
    @SerializedName("error") val error: String? = null
)
