/*
 * Summarises activity counts and flags; with no SerializedName annotations, Gson matches the JSON
 * keys to the property names.
 */
package com.ixbera.dorsocial.data.model

data class Resumen(
    val tripulacion_activa: Int,
    val certificados: CertificadosResumen,
    val despacho_activo: Boolean,
    val rol_activo: Boolean,
    val alternancia_activa: Boolean
)
