/*
 * Fetches a ProteccionDatosResponse using only the caller's token and returns the Retrofit
 * Response unchanged, leaving status and body checks to callers.
 */
package com.ixbera.dorsocial.data.repository

import com.ixbera.dorsocial.data.model.ProteccionDatosResponse
import com.ixbera.dorsocial.data.network.RetrofitClient
import retrofit2.Response

class ProteccionDatosRepository {

    suspend fun getProteccionDatos(
        token: String
    ): Response<ProteccionDatosResponse> {
        return RetrofitClient.instance
            .getProteccionDatos(token)
    }
}
