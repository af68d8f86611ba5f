/*
 * Holds one contract record decoded from JSON, with each @SerializedName binding a property to an
 * upper-case server key so the Kotlin names can differ from the wire names.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class Contrato(
    @SerializedName("INTNUMERO") val id: Int,
    @SerializedName("INTCODCON") val codigo: Int,
    @SerializedName("CHRNCONTRATO") val nombre: String,
    @SerializedName("DATFINICIO") val fechaInicio: String?,
    @SerializedName("DATFFIN") val fechaFin: String?,
    @SerializedName("CHROCUPA") val ocupacion: String?,
    @SerializedName("CHRIDCONTRATA") val idSepe: String?,
    @SerializedName("CHRNCOMPLETO") val trabajador: String,
    @SerializedName("CHRADXUNTO") val pdfRegistroSepe: String?,
    @SerializedName("CHRORIXINAL") val pdfContratoOriginal: String?,
    @SerializedName("CHRALTA") val pdfAltaSS: String?,
    @SerializedName("CHRBAIXA") val pdfBajaSS: String?
)
