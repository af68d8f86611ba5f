/*
 * Gson maps a server reply into a success flag, optional OrganosGobiernoData and optional error
 * text.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class OrganosGobiernoResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: OrganosGobiernoData? = null,
    @SerializedName("error") val error: String? = null
)
