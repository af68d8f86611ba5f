/*
 * Gson-mapped record that binds upper-case JSON keys to camelCase Kotlin properties through
 * SerializedName.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only fechaBaja, fechaAlta and pdfCertificado are nullable, so only those three may be missing;
 * trabajador reads the key TRABALLADOR as written.
 */
data class Certificado(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("FECHA")
    val fecha: String,
    @SerializedName("FECHA_BAJA")
    val fechaBaja: String?,
    @SerializedName("FECHA_ALTA")
    val fechaAlta: String?,
    @SerializedName("NUMERO")
    val numero: String,
    @SerializedName("TRABALLADOR")
    val trabajador: String,
    @SerializedName("DIAS")
    val dias: Int,
    @SerializedName("CONCEPTO")
    val concepto: String,
    @SerializedName("PDF_CERTIFICADO")
    val pdfCertificado: String?
)
