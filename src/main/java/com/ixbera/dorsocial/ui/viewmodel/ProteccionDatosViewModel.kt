/*
 * Requests the ProteccionDatos records for a token and publishes them as ProteccionDatosUiState on
 * LiveData. Unlike the list loaders, a successful reply passes three separate records through
 * unchanged, and any of them may be null. Each load emits Loading, then one Success or Error.
 */
package com.ixbera.dorsocial.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbera.dorsocial.data.repository.ProteccionDatosRepository
import kotlinx.coroutines.launch

class ProteccionDatosViewModel(
    private val repository: ProteccionDatosRepository = ProteccionDatosRepository()
) : ViewModel() {

    private val _uiState = MutableLiveData<ProteccionDatosUiState>()
    val uiState: LiveData<ProteccionDatosUiState> = _uiState

    /**
     * Each call launches a fresh coroutine, and the last one to finish decides the state.
     */
    fun loadProteccionDatos(token: String) {
        viewModelScope.launch {
            _uiState.value = ProteccionDatosUiState.Loading
            
            try {
                val response = repository.getProteccionDatos(token)
                if (response.isSuccessful) {
                    val proteccionDatosResponse = response.body()
                    // The success flag alone decides the outcome, so a reply with all three
                    // records null still becomes Success.
                    if (proteccionDatosResponse?.success == true) {
                        _uiState.value = ProteccionDatosUiState.Success(
                            proteccionDatosResponse.socio,
                            proteccionDatosResponse.cliente,
                            proteccionDatosResponse.provedor
                        )
                    } else {
                        // Uses the server's error text when present, otherwise a fixed message,
                        // which also covers a null body.
                        val error = proteccionDatosResponse?.error ?: "Error desconocido"
                        _uiState.value = ProteccionDatosUiState.Error(error)
                    }
                } else {
                    // Reports the status code when the response is not successful, for example
                    // "Error de conexión: 401".
                    _uiState.value = ProteccionDatosUiState.Error("Error de conexión: ${response.code()}")
                }
            } catch (e: Exception) {
                // Exceptions from the repository call are caught here and shown as an Error with
                // their message.
                _uiState.value = ProteccionDatosUiState.Error("Error: ${e.message}")
            }
        }
    }
}
