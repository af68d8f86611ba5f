/*
 * Offers a finiquito list over a fechaInicio to fechaFin range and a single finiquito PDF chosen
 * by num. The two calls share no state, and each forwards its arguments to RetrofitClient.instance
 * unchanged.
 */
package com.ixbera.dorsocial.data.repository

import com.ixbera.dorsocial.data.model.FiniquitoPDFResponse
import com.ixbera.dorsocial.data.model.FiniquitoResponse
import com.ixbera.dorsocial.data.network.RetrofitClient
import retrofit2.Response

class FiniquitoRepository {
    suspend fun getFiniquitos(
        token: String,
        fechaInicio: String,
        fechaFin: String
    ): Response<FiniquitoResponse> {
        return RetrofitClient.instance.getFiniquitos(token, fechaInicio, fechaFin)
    }
    suspend fun getFiniquitoPDF(token: String, num: Int): Response<FiniquitoPDFResponse> {
        return RetrofitClient.instance.getFiniquitoPDF(token, num)
    }
}
