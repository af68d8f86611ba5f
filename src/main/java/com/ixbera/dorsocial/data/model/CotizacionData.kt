/*
 * Holds one month's contribution figures: mes and ano plus the tramos and totales lists, each
 * element typed by its own model class.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class CotizacionData(
    @SerializedName("mes") val mes: Int,
    @SerializedName("ano") val ano: Int,
    @SerializedName("tramos") val tramos: List<TramoCotizacion>,
    @SerializedName("totales") val totales: List<TotalCotizacion>
)
