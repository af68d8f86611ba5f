/*
 * One plan period keyed by integer year and month, with transcribe and banco kept as strings.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class PeriodoPlan(
    @SerializedName("ano") val ano: Int,
    @SerializedName("mes") val mes: Int,
    @SerializedName("transcribe") val transcribe: String,
    @SerializedName("banco") val banco: String
)
