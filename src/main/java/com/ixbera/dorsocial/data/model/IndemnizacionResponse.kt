/*
 * Success flag, an optional list of Indemnizacion rows and an optional error, all but success
 * defaulting to null.
 */
package com.ixbera.dorsocial.data.model

data class IndemnizacionResponse(
    val success: Boolean,
    val data: List<Indemnizacion>? = null,
    val error: String? = null
)
