/*
 * Immutable row of Int, String and Double values, where only fechaAntiguedad is nullable.
 */
package com.ixbera.dorsocial.data.model

data class Indemnizacion(
    val numero: Int,
    val fecha: String,
    val neto: Double,
    val trabajador: String,
    val nif: String,
    val mes: Int,
    val ano: Int,
    val fechaAntiguedad: String?
)
