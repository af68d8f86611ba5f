/*
 * Same envelope shape as CertificadoResponse plus total, a nullable String; data, total and error
 * all default to null.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class CobrosResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<Cobros>? = null,
    @SerializedName("total") val total: String? = null,
    @SerializedName("error") val error: String? = null
)
