/*
 * Reply with a success flag plus an optional url and an optional error text.
 */
package com.ixbera.dorsocial.data.model

data class EstadilloResponse(
    val success: Boolean,
    val url: String? = null,
    val error: String? = null
)
