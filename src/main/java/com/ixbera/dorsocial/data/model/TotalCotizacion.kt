/*
 * Holds one total row that Gson builds from JSON, with each snake_case key bound to a camelCase
 * property.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

/**
 * The amounts are Doubles, so fractional JSON numbers are kept as they are.
 */
data class TotalCotizacion(
    @SerializedName("clave") val clave: String,
    @SerializedName("titulo") val titulo: String,
    @SerializedName("base") val base: Double,
    @SerializedName("cuota_e") val cuotaE: Double,
    @SerializedName("cuota_t") val cuotaT: Double,
    @SerializedName("cuota") val cuota: Double
)
