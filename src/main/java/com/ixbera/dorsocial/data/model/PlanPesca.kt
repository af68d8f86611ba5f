/*
 * Describes one fishing plan entry that Gson reads from upper-case JSON keys.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only link is nullable; the other three fields are declared non-null.
 */
data class PlanPesca(
    @SerializedName("FECHA")
    val fecha: String,
    
    @SerializedName("ANO")
    val ano: Int,
    
    @SerializedName("TITULO")
    val titulo: String,
    
    @SerializedName("LINK")
    val link: String?
)
