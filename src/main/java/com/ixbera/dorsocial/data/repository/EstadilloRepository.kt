/*
 * Wraps two independent calls, one that lists EspeciesResponse data and one that requests an
 * estadillo PDF for cod, ano, mes and espe. Unlike CotizacionRepository, ano comes before mes
 * here; both are Int, so swapping them still compiles.
 */
package com.ixbera.dorsocial.data.repository

import com.ixbera.dorsocial.data.model.EspeciesResponse
import com.ixbera.dorsocial.data.model.EstadilloResponse
import com.ixbera.dorsocial.data.network.RetrofitClient
import retrofit2.Response

class EstadilloRepository {
    suspend fun getEspecies(token: String): Response<EspeciesResponse> {
        return RetrofitClient.instance.getEspecies(token)
    }

    suspend fun getEstadilloPDF(
        token: String,
        cod: Int,
        ano: Int,
        mes: Int,
        espe: String
    ): Response<EstadilloResponse> {
        return RetrofitClient.instance.getEstadilloPDF(token, cod, ano, mes, espe)
    }
}
