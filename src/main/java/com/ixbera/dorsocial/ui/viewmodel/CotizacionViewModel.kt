package com.ixbera.dorsocial.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixbera.dorsocial.data.repository.CotizacionRepository

import kotlinx.coroutines.launch

/**
 * ViewModel para gestionar el estado de la pantalla de Cotizaciones.
 *
 * Este ViewModel es responsable de:
 * - Solicitar los datos de cotizaciones al repositorio.
 * - Manejar el estado de la UI (carga, éxito, error).
 *
 * @property repository El repositorio que proporciona los datos de cotizaciones.
 */
class CotizacionViewModel(
    private val repository: CotizacionRepository = CotizacionRepository()
) : ViewModel() {

    // Estados privados para encapsulación
    private val _uiState = MutableLiveData<CotizacionUiState>()
    /**
     * No value until loadCotizaciones first runs.
     */
    val uiState: LiveData<CotizacionUiState> = _uiState

    /**
     * Carga las cotizaciones.
     *
     * Actualiza el estado de la UI a Loading, luego a Success o Error dependiendo de la respuesta.
     *
     * @param token El token de autenticación.
     * @param cod Código.
     * @param mes Mes.
     * @param ano Año.
     */
    fun loadCotizaciones(token: String, cod: Int, mes: Int, ano: Int) {
        // Loading is set on the main thread before the request through viewModelScope. Overlapping
        // calls are not cancelled, so the last reply to arrive decides the state.
        viewModelScope.launch {
            _uiState.value = CotizacionUiState.Loading

            try {
                val response = repository.getCotizaciones(token, cod, mes, ano)
                
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null && body.success) {
                        val data = body.data
                        // Unlike contratos, a successful reply with null data becomes an Error,
                        // since Success needs non-null CotizacionData.
                        if (data != null) {
                            _uiState.value = CotizacionUiState.Success(data = data)
                        } else {
                            _uiState.value = CotizacionUiState.Error("Datos non dispoñibles")
                        }
                    } else {
                        // Covers a 2xx reply with success=false or an empty body; the server's
                        // error text is used when present.
                        _uiState.value = CotizacionUiState.Error(
                            body?.error ?: "Error desconocido"
                        )
                    }
                } else {
                    _uiState.value = CotizacionUiState.Error(
                        "Error de conexión: ${response.code()}"
                    )
                }
            } catch (e: Exception) {
                _uiState.value = CotizacionUiState.Error(
                    "Error: ${e.message}"
                )
            }
        }
    }
}
