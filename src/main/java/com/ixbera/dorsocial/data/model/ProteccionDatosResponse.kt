/*
 * Carries a reply with a success flag, an optional error text and optional records under socio,
 * cliente and provedor.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each record defaults to null, so any of the three may be absent from a reply.
 */
data class ProteccionDatosResponse(
    @SerializedName("success")
    val success: Boolean,
    
    @SerializedName("socio")
    val socio: DatosSociales? = null,
    
    @SerializedName("cliente")
    val cliente: DatosCliente? = null,
    
    @SerializedName("provedor")
    val provedor: DatosProvedor? = null,
    
    @SerializedName("error")
    val error: String? = null
)
