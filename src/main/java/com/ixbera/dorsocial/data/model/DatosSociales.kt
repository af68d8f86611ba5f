/*
 * Holds a Gson-decoded record with no tipo_via key, plus an optional nested buque object.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

/**
 * buque is nullable, so a JSON null or missing key leaves it null and callers must check.
 */
data class DatosSociales(
    @SerializedName("codigo") val codigo: Int,
    @SerializedName("nombre") val nombre: String,
    @SerializedName("documento") val documento: String,
    @SerializedName("direccion") val direccion: String,
    @SerializedName("cp") val cp: Int,
    @SerializedName("poblacion") val poblacion: String,
    @SerializedName("telefono") val telefono: String,
    @SerializedName("buque") val buque: BuqueData?
)
