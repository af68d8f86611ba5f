/*
 * Fetches an OrganosGobiernoResponse using only the token and returns the raw Retrofit Response
 * for the caller to check.
 */
package com.ixbera.dorsocial.data.repository

import com.ixbera.dorsocial.data.model.OrganosGobiernoResponse
import com.ixbera.dorsocial.data.network.RetrofitClient
import retrofit2.Response

class OrganosGobiernoRepository {
    suspend fun getOrganosGobierno(token: String): Response<OrganosGobiernoResponse> {
        return RetrofitClient.instance.getOrganosGobierno(token)
    }
}
