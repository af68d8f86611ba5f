/*
 * Maps the JSON keys id and titulo onto a Gson-deserialized value.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class Mandato(
        @SerializedName("id") val id: Int,
        @SerializedName("titulo") val titulo: String
)
