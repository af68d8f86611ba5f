/*
 * Gson-mapped record that binds upper-case JSON keys such as NOMBREESTADO to properties; importe
 * stays a String, and only fechaPago is nullable.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class Cobros(
    @SerializedName("FECHA")
    val fecha: String,
    @SerializedName("CONCEPTO")
    val concepto: String,
    @SerializedName("NOMBREESTADO")
    val estado: String,
    @SerializedName("IMPORTE")
    val importe: String,
    @SerializedName("FECHAPAGO")
    val fechaPago: String?
)
