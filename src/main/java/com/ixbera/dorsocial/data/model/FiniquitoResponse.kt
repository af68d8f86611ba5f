/*
 * Wraps a success flag, an optional list of Finiquito rows and an optional error.
 */
package com.ixbera.dorsocial.data.model

data class FiniquitoResponse(
    val success: Boolean,
    val data: List<Finiquito>? = null,
    val error: String? = null
)
