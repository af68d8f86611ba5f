/*
 * Gson maps a payments reply into a success flag, optional Pago list, total as text and error.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class PagosResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<Pago>? = null,
    @SerializedName("total") val total: String? = null,
    @SerializedName("error") val error: String? = null
)
