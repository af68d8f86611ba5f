/*
 * Forwards token, estado and the date range unchanged to RetrofitClient.instance and returns the
 * raw Response, so callers check status and body themselves.
 */
package com.ixbera.dorsocial.data.repository

import com.ixbera.dorsocial.data.model.PagosResponse
import com.ixbera.dorsocial.data.network.RetrofitClient
import retrofit2.Response

class PagosRepository {
    suspend fun getPagos(token: String, estado: Int, fechaInicio: String, fechaFin: String): Response<PagosResponse> {
        return RetrofitClient.instance.getPagos(token, estado, fechaInicio, fechaFin)
    }
}
