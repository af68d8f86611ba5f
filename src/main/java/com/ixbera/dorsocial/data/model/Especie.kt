/*
 * Holds one especie entry, whose codigo is a String rather than an Int.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class Especie(
    @SerializedName("codigo") val codigo: String,
    @SerializedName("nombre") val nombre: String
)
