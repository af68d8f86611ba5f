/*
 * Fetches Certificado records for a token and a start/end date pair, passed as strings, through
 * the repository inside viewModelScope. Each outcome is published as a CertificadoUiState via
 * LiveData, with Loading set before the call and then one Success or Error.
 */
package com.ixbera.dorsocial.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixbera.dorsocial.data.repository.CertificadoRepository

import kotlinx.coroutines.launch

class CertificadoViewModel(
    private val repository: CertificadoRepository = CertificadoRepository()
) : ViewModel() {

    private val _uiState = MutableLiveData<CertificadoUiState>()
    val uiState: LiveData<CertificadoUiState> = _uiState

    fun loadCertificados(token: String, fechaInicio: String, fechaFin: String) {
        viewModelScope.launch {
            _uiState.value = CertificadoUiState.Loading
            try {
                val response = repository.getCertificados(token, fechaInicio, fechaFin)
                if (response.isSuccessful) {
                    val body = response.body()
                    // The body must be non-null with success true; a missing data list yields
                    // Success with an empty list.
                    if (body != null && body.success) {
                        _uiState.value = CertificadoUiState.Success(body.data ?: emptyList())
                    } else {
                        _uiState.value = CertificadoUiState.Error(body?.error ?: "Error desconocido")
                    }
                } else {
                    // An unsuccessful response skips body handling and reports only the status
                    // code; for example, 404 becomes "Error de conexión: 404".
                    _uiState.value = CertificadoUiState.Error("Error de conexión: ${response.code()}")
                }
            } catch (e: Exception) {
                _uiState.value = CertificadoUiState.Error("Error: ${e.message}")
            }
        }
    }
}
