/*
 * Fetches finiquitos for a date range from the repository and publishes the outcome as a
 * FiniquitoUiState through LiveData. Each loadFiniquitos call emits Loading first, then a Success
 * or an Error. The work runs in viewModelScope, so it is cancelled along with the ViewModel.
 */
package com.ixbera.dorsocial.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbera.dorsocial.data.repository.FiniquitoRepository
import kotlinx.coroutines.launch

class FiniquitoViewModel(
    private val repository: FiniquitoRepository = FiniquitoRepository()
) : ViewModel() {

    private val _uiState = MutableLiveData<FiniquitoUiState>()
    val uiState: LiveData<FiniquitoUiState> = _uiState

    fun loadFiniquitos(token: String, fechaInicio: String, fechaFin: String) {
        viewModelScope.launch {
            _uiState.value = FiniquitoUiState.Loading
            try {
                val response = repository.getFiniquitos(token, fechaInicio, fechaFin)
                if (response.isSuccessful) {
                    val body = response.body()
                    // Success needs both an HTTP 2xx response and the body's success flag; a
                    // successful body with null data becomes an empty list.
                    if (body?.success == true) {
                        _uiState.value = FiniquitoUiState.Success(body.data ?: emptyList())
                    } else {
                        val errorMsg = body?.error ?: "Error desconocido"
                        _uiState.value = FiniquitoUiState.Error(errorMsg)
                    }
                } else {
                    // A non-2xx response reports only its status code, for example "Error de
                    // conexión: 404".
                    _uiState.value = FiniquitoUiState.Error("Error de conexión: ${response.code()}")
                }
            } catch (e: Exception) {
                // Exceptions thrown by the repository call become an Error carrying the
                // exception's message.
                _uiState.value = FiniquitoUiState.Error("Error: ${e.message}")
            }
        }
    }
}
