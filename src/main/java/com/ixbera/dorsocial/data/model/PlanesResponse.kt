/*
 * Wraps a plan list reply: a success flag, the plans under the key planes, and an error text.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class PlanesResponse(
    @SerializedName("success")
    val success: Boolean,
    
    @SerializedName("planes")
    val planes: List<Plan>? = null,
    
    @SerializedName("error")
    val error: String? = null
)
