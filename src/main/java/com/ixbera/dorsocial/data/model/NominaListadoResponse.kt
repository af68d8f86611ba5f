/*
 * Same shape as ListadoVentasResponse: a success flag plus an optional url or error.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class NominaListadoResponse(
        @SerializedName("success") val success: Boolean,
        @SerializedName("url") val url: String? = null,
        @SerializedName("error") val error: String? = null
)
