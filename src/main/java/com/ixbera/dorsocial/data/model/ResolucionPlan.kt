/*
 * Holds one plan resolution: a date text, the adxunto value, and a year and month as numbers.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

/**
 * All four fields are declared non-null.
 */
data class ResolucionPlan(
    @SerializedName("fecha")
    val fecha: String,
    
    @SerializedName("adxunto")
    val adxunto: String,
    
    @SerializedName("ano")
    val ano: Int,
    
    @SerializedName("mes")
    val mes: Int
)
