/*
 * Wraps a reply with a required success flag, while data and error are nullable and default to
 * null.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class CertificadoResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<Certificado>? = null,
    @SerializedName("error") val error: String? = null
)
