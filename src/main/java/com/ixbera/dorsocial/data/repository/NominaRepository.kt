/*
 * Forwards the token and the fechaInicio and fechaFin range to getNominas and returns the raw
 * Response; the date strings pass through without parsing or validation.
 */
package com.ixbera.dorsocial.data.repository

import com.ixbera.dorsocial.data.model.NominaResponse
import com.ixbera.dorsocial.data.network.RetrofitClient
import retrofit2.Response

class NominaRepository {
    suspend fun getNominas(
        token: String,
        fechaInicio: String,
        fechaFin: String
    ): Response<NominaResponse> {
        return RetrofitClient.instance.getNominas(token, fechaInicio, fechaFin)
    }
}
