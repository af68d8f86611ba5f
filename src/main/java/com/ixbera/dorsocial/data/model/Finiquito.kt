/*
 * Immutable row with Int numero, mes and ano, several String fields and a Double neto.
 */
package com.ixbera.dorsocial.data.model

data class Finiquito(
    val numero: Int,
    val fechaBaja: String,
    val neto: Double,
    val trabajador: String,
    val nif: String,
    val mes: Int,
    val ano: Int
)
