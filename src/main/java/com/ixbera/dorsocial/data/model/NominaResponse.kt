/*
 * Gson-mapped reply holding a success flag, a nullable list of Nomina and a nullable error.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class NominaResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<Nomina>? = null,
    @SerializedName("error") val error: String? = null
)
