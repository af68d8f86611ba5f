/*
 * Loads payments through PagosRepository and publishes the outcome as PagosUiState via LiveData. A
 * caller picks a filter with setEstado and then calls loadPagos, which reads that filter at call
 * time; changing the filter alone does not reload.
 */
package com.ixbera.dorsocial.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixbera.dorsocial.data.repository.PagosRepository

import kotlinx.coroutines.launch

class PagosViewModel(private val repository: PagosRepository = PagosRepository()) : ViewModel() {

    private val _uiState = MutableLiveData<PagosUiState>()
    val uiState: LiveData<PagosUiState> = _uiState

    /**
     * -1 is the starting value, and loadPagos also falls back to it when no estado is set.
     */
    private val _selectedEstado = MutableLiveData<Int>(-1)
    val selectedEstado: LiveData<Int> = _selectedEstado

    fun setEstado(estado: Int) {
        _selectedEstado.value = estado
    }

    fun loadPagos(token: String, fechaInicio: String, fechaFin: String) {
        viewModelScope.launch {
            _uiState.value = PagosUiState.Loading

            try {
                val estado = _selectedEstado.value ?: -1
                val response = repository.getPagos(token, estado, fechaInicio, fechaFin)

                // A successful reply whose body has success false still ends as Error, carrying
                // the body's error text; a missing list or total becomes an empty list or "0,00
                // €".
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null && body.success) {
                        _uiState.value = PagosUiState.Success(
                            body.data ?: emptyList(),
                            body.total ?: "0,00 €"
                        )
                    } else {
                        _uiState.value = PagosUiState.Error(
                            body?.error ?: "Error desconocido"
                        )
                    }
                } else {
                    _uiState.value = PagosUiState.Error("Error de conexión: ${response.code()}")
                }
            } catch (e: Exception) {
                // Network and parsing exceptions end here, so observers see Error instead of
                // staying on Loading.
                _uiState.value = PagosUiState.Error("Error: ${e.message}")
            }
        }
    }
}
