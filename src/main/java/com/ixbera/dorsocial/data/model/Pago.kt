/*
 * One payment row read by Gson; dates and amount stay strings, and only fechaPago may be null.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class Pago(
    @SerializedName("FECHA") val fecha: String,
    @SerializedName("CONCEPTO") val concepto: String,
    @SerializedName("NOMBREESTADO") val estado: String,
    @SerializedName("IMPORTE") val importe: String,
    @SerializedName("FECHAPAGO") val fechaPago: String?
)
