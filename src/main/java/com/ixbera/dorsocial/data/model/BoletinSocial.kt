/*
 * Gson model of one social bulletin row, mapping uppercase JSON keys onto renamed properties whose
 * types follow each key's INT, CHR or DOB prefix.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

/**
 * pdfRLC and pdfRNT are the only nullable fields, so a row may arrive without either value.
 */
data class BoletinSocial(
    @SerializedName("INTITEM") val id: Int,
    @SerializedName("CHRMESANO") val mesAno: String,
    @SerializedName("CHRBUQUE") val buque: String,
    @SerializedName("CHRCCC") val ccc: String,
    @SerializedName("CHRTIPOL") val tipoL: String,
    @SerializedName("INTNTRAB") val numTrabajadores: Int,
    @SerializedName("DOBIMPORTESS") val importeSS: Double,
    @SerializedName("DOBIMPORTE") val importe: Double,
    @SerializedName("INTMES1") val mes: Int,
    @SerializedName("INTANO") val ano: Int,
    @SerializedName("CHRNUMLIQ") val numLiquidacion: String,
    @SerializedName("CHRDOCRLC") val pdfRLC: String?,
    @SerializedName("CHRDOCRNT") val pdfRNT: String?
)
