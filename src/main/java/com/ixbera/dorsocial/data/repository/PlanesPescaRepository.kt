/*
 * Requests the PlanesPescaResponse for one year, ano, with the caller's token and returns
 * Retrofit's Response unchanged, leaving success and body checks to callers.
 */
package com.ixbera.dorsocial.data.repository

import com.ixbera.dorsocial.data.model.PlanesPescaResponse
import com.ixbera.dorsocial.data.network.RetrofitClient
import retrofit2.Response

class PlanesPescaRepository {
    suspend fun getPlanesPesca(
        token: String,
        ano: Int
    ): Response<PlanesPescaResponse> {
        return RetrofitClient.instance
            .getPlanesPesca(token, ano)
    }
}
