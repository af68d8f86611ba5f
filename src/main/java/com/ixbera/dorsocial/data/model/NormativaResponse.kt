/*
 * Same envelope shape as NominaResponse, but its nullable data list holds Normativa entries.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class NormativaResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<Normativa>? = null,
    @SerializedName("error") val error: String? = null
)
