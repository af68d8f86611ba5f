/*
 * Immutable row: Int numeroFactura, String fecha and factura, and Double base, impostos and total.
 */
package com.ixbera.dorsocial.data.model

data class FrasCompra(
    val numeroFactura: Int,
    val fecha: String,
    val factura: String,
    val base: Double,
    val impostos: Double,
    val total: Double
)
