/*
 * Fetches a PersonalResponse using only the token and returns the Retrofit Response unchanged to
 * the caller.
 */
package com.ixbera.dorsocial.data.repository

import com.ixbera.dorsocial.data.model.PersonalResponse
import com.ixbera.dorsocial.data.network.RetrofitClient
import retrofit2.Response

class PersonalRepository {
    suspend fun getPersonal(token: String): Response<PersonalResponse> {
        return RetrofitClient.instance.getPersonal(token)
    }
}
