/*
 * One Gson-mapped entry keyed by lower-case JSON names; numero is an Int, and sector and modalidad
 * are the only nullable fields.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class OrganoGobierno(
    @SerializedName("numero") val numero: Int,
    @SerializedName("nombre") val nombre: String,
    @SerializedName("cargo") val cargo: String,
    @SerializedName("agrupacion") val agrupacion: String,
    @SerializedName("sector") val sector: String?,
    @SerializedName("modalidad") val modalidad: String?
)
