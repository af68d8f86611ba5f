/*
 * Wraps a fishing plan list reply: a success flag, then either the data list or an error text.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class PlanesPescaResponse(
    @SerializedName("success")
    val success: Boolean,
    
    @SerializedName("data")
    val data: List<PlanPesca>? = null,
    
    @SerializedName("error")
    val error: String? = null
)
