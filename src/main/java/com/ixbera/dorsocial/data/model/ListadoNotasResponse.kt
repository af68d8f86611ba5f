/*
 * Same fields as the other url replies: success, an optional url and an optional error.
 */
package com.ixbera.dorsocial.data.model

data class ListadoNotasResponse(
    val success: Boolean,
    val url: String? = null,
    val error: String? = null
)
