/*
 * Forwards cod, mes and ano to getCotizaciones in that order; mes and ano are both Int, so
 * swapping them still compiles and silently queries the wrong period.
 */
package com.ixbera.dorsocial.data.repository

import com.ixbera.dorsocial.data.model.CotizacionResponse
import com.ixbera.dorsocial.data.network.RetrofitClient
import retrofit2.Response

class CotizacionRepository {
    suspend fun getCotizaciones(
        token: String,
        cod: Int,
        mes: Int,
        ano: Int
    ): Response<CotizacionResponse> {
        return RetrofitClient.instance.getCotizaciones(token, cod, mes, ano)
    }
}
