/*
 * Gson maps a personnel reply into a success flag, optional Personal list and error.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class PersonalResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<Personal>? = null,
    @SerializedName("error") val error: String? = null
)
