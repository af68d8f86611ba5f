/*
 * Requests the BoletinSocialResponse for one year, ano, with the caller's token and returns
 * Retrofit's Response unchanged, so an HTTP error arrives as an unsuccessful Response.
 */
package com.ixbera.dorsocial.data.repository

import com.ixbera.dorsocial.data.model.BoletinSocialResponse
import com.ixbera.dorsocial.data.network.RetrofitClient
import retrofit2.Response

class BoletinSocialRepository {
    suspend fun getBoletines(
        token: String,
        ano: Int
    ): Response<BoletinSocialResponse> {
        return RetrofitClient.instance
            .getBoletinesSociales(token, ano)
    }
}
