/*
 * Forwards the token and the fechaInicio and fechaFin strings to getContratos without validation
 * and returns the Retrofit Response as is, leaving success and body checks to callers.
 */
package com.ixbera.dorsocial.data.repository

import com.ixbera.dorsocial.data.model.ContratoResponse
import com.ixbera.dorsocial.data.network.RetrofitClient
import retrofit2.Response

class ContratoRepository {
    suspend fun getContratos(
        token: String,
        fechaInicio: String,
        fechaFin: String
    ): Response<ContratoResponse> {
        return RetrofitClient.instance.getContratos(token, fechaInicio, fechaFin)
    }
}
