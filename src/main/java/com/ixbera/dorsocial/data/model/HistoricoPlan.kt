/*
 * Holds a single nullable urlPdf with no default, so every construction must pass it.
 */
package com.ixbera.dorsocial.data.model

data class HistoricoPlan(
    val urlPdf: String?
)
