package com.ixbera.dorsocial.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixbera.dorsocial.data.repository.CobrosRepository

import kotlinx.coroutines.launch

/**
 * ViewModel para gestionar el estado de la pantalla de Cobros.
 *
 * Este ViewModel es responsable de:
 * - Solicitar los datos de cobros al repositorio.
 * - Manejar el estado de la UI (carga, éxito, error).
 * - Mantener el estado del filtro de estado.
 *
 * @property repository El repositorio que proporciona los datos de cobros.
 */
class CobrosViewModel(private val repository: CobrosRepository = CobrosRepository()) : ViewModel() {

    // Estados privados para encapsulación
    private val _uiState = MutableLiveData<CobrosUiState>()
    /**
     * Holds no value until loadCobros first runs, so observers receive nothing before that.
     */
    val uiState: LiveData<CobrosUiState> = _uiState

    /**
     * -1 is the initial filter code, and it is also sent when the value is null.
     */
    private val _selectedEstado = MutableLiveData<Int>(-1)
    val selectedEstado: LiveData<Int> = _selectedEstado

    /**
     * Actualiza el filtro de estado seleccionado.
     *
     * @param estado El código del estado a filtrar.
     */
    fun setEstado(estado: Int) {
        // Setting the filter does not reload anything; the next loadCobros call reads it.
        // Assigning value must happen on the main thread.
        _selectedEstado.value = estado
    }

    /**
     * Carga los cobros del servidor.
     *
     * Actualiza el estado de la UI a Loading, luego a Success o Error dependiendo de la respuesta.
     *
     * @param token El token de autenticación.
     * @param fechaInicio Fecha de inicio del rango.
     * @param fechaFin Fecha de fin del rango.
     */
    fun loadCobros(token: String, fechaInicio: String, fechaFin: String) {
        // viewModelScope runs on the main dispatcher, so the direct value assignments below are
        // allowed. Overlapping calls are not cancelled, so whichever finishes last sets the state.
        viewModelScope.launch {
            _uiState.value = CobrosUiState.Loading

            try {
                // Se determina el estado actual (por defecto -1)
                val estado = _selectedEstado.value ?: -1
                val response = repository.getCobros(token, estado, fechaInicio, fechaFin)

                if (response.isSuccessful) {
                    val body = response.body()
                    // Null data or total still yield Success, shown as an empty list and "0,00 €".
                    if (body != null && body.success) {
                        // Si tenemos éxito, actualizamos el estado a Success con los datos
                        _uiState.value = CobrosUiState.Success(
                            body.data ?: emptyList(),
                            body.total ?: "0,00 €"
                        )
                    } else {
                        // Si el servidor devuelve un error lógico (ej. success=false)
                        _uiState.value = CobrosUiState.Error(
                            body?.error ?: "Error desconocido"
                        )
                    }
                } else {
                    // Si falla la conexión HTTP (ej. 401, 500)
                    _uiState.value = CobrosUiState.Error("Error de conexión: ${response.code()}")
                }
            } catch (e: Exception) {
                // Si hay una excepción (ej. sin internet)
                _uiState.value = CobrosUiState.Error("Error: ${e.message}")
            }
        }
    }
}
