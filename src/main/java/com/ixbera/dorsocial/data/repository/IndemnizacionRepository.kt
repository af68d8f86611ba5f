/*
 * Lists indemnizaciones for a date range and fetches one indemnización PDF by num. Neither method
 * holds state or validates its arguments, and each returns Retrofit's Response as is, so callers
 * must check isSuccessful and the body.
 */
package com.ixbera.dorsocial.data.repository

import com.ixbera.dorsocial.data.model.IndemnizacionPDFResponse
import com.ixbera.dorsocial.data.model.IndemnizacionResponse
import com.ixbera.dorsocial.data.network.RetrofitClient
import retrofit2.Response

class IndemnizacionRepository {
    suspend fun getIndemnizaciones(
        token: String,
        fechaInicio: String,
        fechaFin: String
    ): Response<IndemnizacionResponse> {
        return RetrofitClient.instance.getIndemnizaciones(token, fechaInicio, fechaFin)
    }
    suspend fun getIndemnizacionPDF(
        token: String,
        num: Int
    ): Response<IndemnizacionPDFResponse> {
        return RetrofitClient.instance.getIndemnizacionPDF(token, num)
    }
}
