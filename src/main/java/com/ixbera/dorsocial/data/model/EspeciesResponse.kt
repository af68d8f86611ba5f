/*
 * Wraps a Gson-decoded reply with a success flag, where data and error are nullable and either may
 * be absent.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class EspeciesResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<Especie>? = null,
    @SerializedName("error") val error: String? = null
)
