/*
 * Passes the token, the estado code and the fechaInicio and fechaFin range straight to getCobros,
 * returning the Response without checking its status or body.
 */
package com.ixbera.dorsocial.data.repository

import com.ixbera.dorsocial.data.model.CobrosResponse
import com.ixbera.dorsocial.data.network.RetrofitClient
import retrofit2.Response

class CobrosRepository {
    suspend fun getCobros(token: String, estado: Int, fechaInicio: String, fechaFin: String): Response<CobrosResponse> {
        return RetrofitClient.instance.getCobros(token, estado, fechaInicio, fechaFin)
    }
}
