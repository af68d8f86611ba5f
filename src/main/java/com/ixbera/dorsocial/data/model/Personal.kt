/*
 * Gson maps one person record from upper-case server keys onto Kotlin properties through
 * SerializedName.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only id, nombre, nif and estado are non-null; every date stays an unparsed string, contrato is a
 * nullable Int, and baseCc and baseCp are nullable Doubles.
 */
data class Personal(
    @SerializedName("INTCODIGO") val id: Int,
    @SerializedName("CHRNAF") val af: String?,
    @SerializedName("CHRNCOMPLETO") val nombre: String,
    @SerializedName("CHRNIF") val nif: String,
    @SerializedName("CHRAOT") val aot: String?,
    @SerializedName("DATFNACIM") val fechaNacimiento: String?,
    @SerializedName("DATFALTA") val fechaAlta: String?,
    @SerializedName("DATFBAJA") val fechaBaja: String?,
    @SerializedName("INTCONTRATO") val contrato: Int?,
    @SerializedName("CHRCCC") val ccc: String?,
    @SerializedName("CHRTARIFA") val tarifa: String?,
    @SerializedName("CHROCUPA") val ocupacion: String?,
    @SerializedName("DOBBASECC") val baseCc: Double?,
    @SerializedName("DOBBASECP") val baseCp: Double?,
    @SerializedName("NOMEESTADO") val estado: String,
    @SerializedName("CHRANAGRAMA") val anagrama: String?
)
