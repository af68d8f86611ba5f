/*
 * Loads indemnizaciones for a date range through the repository and publishes the result on
 * LiveData as an IndemnizacionUiState. Every call first sets Loading. Earlier calls are not
 * cancelled, so whichever request finishes last sets the final state.
 */
package com.ixbera.dorsocial.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbera.dorsocial.data.repository.IndemnizacionRepository
import kotlinx.coroutines.launch

class IndemnizacionViewModel(
    private val repository: IndemnizacionRepository = IndemnizacionRepository()
) : ViewModel() {

    private val _uiState = MutableLiveData<IndemnizacionUiState>()
    val uiState: LiveData<IndemnizacionUiState> = _uiState

    fun loadIndemnizaciones(token: String, fechaInicio: String, fechaFin: String) {
        viewModelScope.launch {
            _uiState.value = IndemnizacionUiState.Loading

            try {
                val response = repository.getIndemnizaciones(token, fechaInicio, fechaFin)

                if (response.isSuccessful) {
                    val data = response.body()
                    // HTTP success alone is not enough: the body must exist and report success,
                    // and missing data becomes an empty list.
                    if (data != null && data.success) {
                        _uiState.value = IndemnizacionUiState.Success(data.data ?: emptyList())
                    } else {
                        // Uses the body's own error text, or a generic message when the body or
                        // its error is null.
                        _uiState.value = IndemnizacionUiState.Error(data?.error ?: "Error desconocido")
                    }
                } else {
                    _uiState.value = IndemnizacionUiState.Error("Error de conexión: ${response.code()}")
                }
            } catch (e: Exception) {
                // Any exception from the repository call becomes an Error that carries its
                // message.
                _uiState.value = IndemnizacionUiState.Error("Error: ${e.message}")
            }
        }
    }
}
