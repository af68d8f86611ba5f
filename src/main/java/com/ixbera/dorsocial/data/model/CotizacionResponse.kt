/*
 * Wraps one CotizacionData under data, with error for a failed reply, both null by default.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class CotizacionResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: CotizacionData? = null,
    @SerializedName("error") val error: String? = null
)
