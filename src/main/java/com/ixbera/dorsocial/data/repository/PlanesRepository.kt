/*
 * Fetches a PlanesResponse through getPlanesSocio using only the token, returning the raw Retrofit
 * Response.
 */
package com.ixbera.dorsocial.data.repository

import com.ixbera.dorsocial.data.model.PlanesResponse
import com.ixbera.dorsocial.data.network.RetrofitClient
import retrofit2.Response

class PlanesRepository {
    suspend fun getPlanesSocio(token: String): Response<PlanesResponse> {
        return RetrofitClient.instance.getPlanesSocio(token)
    }
}
