/*
 * Has no @SerializedName annotations, so JSON keys must match the property names exactly.
 */
package com.ixbera.dorsocial.data.model

data class DashboardResponse(
    val success: Boolean,
    val buque: BuqueDetalle,
    val resumen: Resumen
)
