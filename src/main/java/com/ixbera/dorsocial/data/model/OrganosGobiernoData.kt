/*
 * Gson payload pairing one Mandato with its list of OrganoGobierno entries.
 */
package com.ixbera.dorsocial.data.model

import com.google.gson.annotations.SerializedName

data class OrganosGobiernoData(
    @SerializedName("mandato") val mandato: Mandato,
    @SerializedName("directivos") val directivos: List<OrganoGobierno>
)
