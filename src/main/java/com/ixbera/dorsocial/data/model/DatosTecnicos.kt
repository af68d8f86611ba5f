/*
 * Groups three Double values under their plain property names, with no SerializedName mapping.
 */
package com.ixbera.dorsocial.data.model

data class DatosTecnicos(
    val eslora: Double,
    val gt: Double,
    val potencia: Double
)
