/*
 * Wraps a contract reply as a success flag plus a data list or an error, both null by default.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class ContratoResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<Contrato>? = null,
    @SerializedName("error") val error: String? = null
)
