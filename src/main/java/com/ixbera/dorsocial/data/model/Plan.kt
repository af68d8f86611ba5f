/*
 * Holds one plan as Gson reads it: an id, a title and three optional nested lists.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

/**
 * A list missing from the JSON stays null rather than empty, so callers must check for null before
 * use.
 */
data class Plan(
    @SerializedName("id")
    val id: Int,
    
    @SerializedName("titulo")
    val titulo: String,
    
    @SerializedName("historico")
    val historico: List<HistoricoPlan>? = null,
    
    @SerializedName("resoluciones")
    val resoluciones: List<ResolucionPlan>? = null,
    
    @SerializedName("periodos")
    val periodos: List<PeriodoPlan>? = null
)
