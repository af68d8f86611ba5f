/*
 * Immutable record of scalar fields plus one nested DatosTecnicos value, with no SerializedName
 * annotations on any property.
 */
package com.ixbera.dorsocial.data.model

data class BuqueDetalle(
    val buqueid: Int,
    val nombre: String,
    val matricula: String,
    val armador: String,
    val rbpcag: String,
    val ccfpo: Int,
    val permex: String,
    val nib: String,
    val cm9emp: Int,
    val offline: Int,
    val idbuquess: String,
    val datos_tecnicos: DatosTecnicos
)
