/*
 * Holds one tramo row that Gson reads from JSON, with each snake_case key mapped to a property by
 * @SerializedName.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

/**
 * The start and end dates stay raw strings, so any date parsing happens outside this class, while
 * the bases and cuota come through as Doubles.
 */
data class TramoCotizacion(
    @SerializedName("num") val num: Int,
    @SerializedName("fecha_inicio") val fechaInicio: String,
    @SerializedName("fecha_fin") val fechaFin: String,
    @SerializedName("dias") val dias: Int,
    @SerializedName("grupo") val grupo: String,
    @SerializedName("contrato") val contrato: Int,
    @SerializedName("cnae") val cnae: String,
    @SerializedName("ocupacion") val ocupacion: String,
    @SerializedName("base_cc") val baseCC: Double,
    @SerializedName("base_cp") val baseCP: Double,
    @SerializedName("pec") val pec: String,
    @SerializedName("cuota") val cuota: Double
)
