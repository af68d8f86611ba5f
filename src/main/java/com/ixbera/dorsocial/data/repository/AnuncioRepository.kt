/*
 * Fetches an AnuncioResponse by handing the token straight to RetrofitClient.instance and
 * returning the raw Retrofit Response, so callers check success themselves.
 */
package com.ixbera.dorsocial.data.repository

import com.ixbera.dorsocial.data.model.AnuncioResponse
import com.ixbera.dorsocial.data.network.RetrofitClient
import retrofit2.Response

class AnuncioRepository {
    suspend fun getAnuncios(token: String): Response<AnuncioResponse> {
        return RetrofitClient.instance.getAnuncios(token)
    }
}
