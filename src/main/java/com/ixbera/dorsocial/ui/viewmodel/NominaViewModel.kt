/*
 * Loads nóminas for a token and date range through the repository and exposes each stage as a
 * NominaUiState on uiState. Every call first posts Loading, then one Success or Error.
 */
package com.ixbera.dorsocial.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbera.dorsocial.data.repository.NominaRepository
import kotlinx.coroutines.launch

class NominaViewModel(private val repository: NominaRepository = NominaRepository()) : ViewModel() {

    private val _uiState = MutableLiveData<NominaUiState>()
    val uiState: LiveData<NominaUiState> = _uiState

    fun loadNominas(token: String, fechaInicio: String, fechaFin: String) {
        viewModelScope.launch {
            _uiState.value = NominaUiState.Loading
            try {
                val response = repository.getNominas(token, fechaInicio, fechaFin)
                if (response.isSuccessful) {
                    val body = response.body()
                    // A 2xx reply still counts as a failure unless the body parses and its success
                    // flag is set; a null data list becomes an empty Success.
                    if (body != null && body.success) {
                        _uiState.value = NominaUiState.Success(body.data ?: emptyList())
                    } else {
                        val errorMsg = body?.error ?: "Error desconocido"
                        _uiState.value = NominaUiState.Error(errorMsg)
                    }
                } else {
                    // Non-2xx replies report only the HTTP code; for example, 404 gives "Error de
                    // conexión: 404".
                    _uiState.value = NominaUiState.Error("Error de conexión: ${response.code()}")
                }
            } catch (e: Exception) {
                _uiState.value = NominaUiState.Error("Error: ${e.message}")
            }
        }
    }
}
