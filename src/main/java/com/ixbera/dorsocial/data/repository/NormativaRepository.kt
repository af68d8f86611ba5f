/*
 * Requests the NormativaResponse for one year, ano, with the caller's token and returns Retrofit's
 * Response without inspecting it.
 */
package com.ixbera.dorsocial.data.repository

import com.ixbera.dorsocial.data.model.NormativaResponse
import com.ixbera.dorsocial.data.network.RetrofitClient
import retrofit2.Response

class NormativaRepository {
    suspend fun getNormativa(
        token: String,
        ano: Int
    ): Response<NormativaResponse> {
        return RetrofitClient.instance.getNormativa(token, ano)
    }
}
