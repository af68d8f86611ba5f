/*
 * Gson-mapped result carrying a success flag plus an optional url or error, null when absent.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class ListadoVentasResponse(
        @SerializedName("success") val success: Boolean,
        @SerializedName("url") val url: String? = null,
        @SerializedName("error") val error: String? = null
)
