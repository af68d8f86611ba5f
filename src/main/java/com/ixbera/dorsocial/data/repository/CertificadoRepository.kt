/*
 * Forwards the token and the fechaInicio and fechaFin range to getCertificados untouched; the date
 * strings are neither parsed nor validated here, so their format must match what the API expects.
 */
package com.ixbera.dorsocial.data.repository

import com.ixbera.dorsocial.data.model.CertificadoResponse
import com.ixbera.dorsocial.data.network.RetrofitClient
import retrofit2.Response

class CertificadoRepository {
    suspend fun getCertificados(
        token: String,
        fechaInicio: String,
        fechaFin: String
    ): Response<CertificadoResponse> {
        return RetrofitClient.instance.getCertificados(token, fechaInicio, fechaFin)
    }
}
