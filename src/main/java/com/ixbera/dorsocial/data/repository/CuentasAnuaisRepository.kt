/*
 * Fetches the CuentasAnuaisResponse for the given year with the caller's token, returning the
 * Retrofit Response unchanged for the caller to inspect.
 */
package com.ixbera.dorsocial.data.repository

import com.ixbera.dorsocial.data.model.CuentasAnuaisResponse
import com.ixbera.dorsocial.data.network.RetrofitClient
import retrofit2.Response

class CuentasAnuaisRepository {
    suspend fun getCuentasAnuais(
        token: String,
        ano: Int
    ): Response<CuentasAnuaisResponse> {
        return RetrofitClient.instance
            .getCuentasAnuais(token, ano)
    }
}
