package com.ixbera.dorsocial.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixbera.dorsocial.data.repository.ContratoRepository

import kotlinx.coroutines.launch

/**
 * ViewModel para gestionar el estado de la pantalla de Contratos.
 *
 * Este ViewModel es responsable de:
 * - Solicitar los datos de contratos al repositorio.
 * - Manejar el estado de la UI (carga, éxito, error).
 *
 * @property repository El repositorio que proporciona los datos de contratos.
 */
class ContratoViewModel(
    private val repository: ContratoRepository = ContratoRepository()
) : ViewModel() {

    // Estados privados para encapsulación
    private val _uiState = MutableLiveData<ContratoUiState>()
    /**
     * Empty until loadContratos first runs, so observers get no initial state.
     */
    val uiState: LiveData<ContratoUiState> = _uiState

    /**
     * Carga los contratos.
     *
     * Actualiza el estado de la UI a Loading, luego a Success o Error dependiendo de la respuesta.
     *
     * @param token El token de autenticación.
     * @param fechaInicio Fecha de inicio del rango.
     * @param fechaFin Fecha de fin del rango.
     */
    fun loadContratos(token: String, fechaInicio: String, fechaFin: String) {
        // viewModelScope dispatches on the main thread, which the value assignments require. Each
        // call starts a new coroutine without cancelling earlier ones, so the last response to
        // arrive wins.
        viewModelScope.launch {
            _uiState.value = ContratoUiState.Loading

            try {
                val response = repository.getContratos(token, fechaInicio, fechaFin)
                
                if (response.isSuccessful) {
                    val body = response.body()
                    // Null data is treated as an empty list rather than as an error.
                    if (body != null && body.success) {
                        _uiState.value = ContratoUiState.Success(
                            contratos = body.data ?: emptyList()
                        )
                    } else {
                        _uiState.value = ContratoUiState.Error(
                            body?.error ?: "Error desconocido"
                        )
                    }
                } else {
                    // Covers a non-2xx HTTP status, for example "Error de conexión: 500".
                    _uiState.value = ContratoUiState.Error(
                        "Error de conexión: ${response.code()}"
                    )
                }
            } catch (e: Exception) {
                // A null exception message appears as "Error: null".
                _uiState.value = ContratoUiState.Error(
                    "Error: ${e.message}"
                )
            }
        }
    }
}
