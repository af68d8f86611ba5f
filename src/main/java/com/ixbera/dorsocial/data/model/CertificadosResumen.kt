/*
 * Plain pair of integer counts, proximos and caducados, with no JSON annotations.
 */
package com.ixbera.dorsocial.data.model

data class CertificadosResumen(
    val proximos: Int,
    val caducados: Int
)
