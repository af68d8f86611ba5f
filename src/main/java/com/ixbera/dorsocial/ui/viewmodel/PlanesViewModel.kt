/*
 * Loads the getPlanesSocio result for a token and exposes it as PlanesUiState through LiveData. It
 * follows the same Loading, then Success or Error sequence, with the list read from the body's
 * planes field.
 */
package com.ixbera.dorsocial.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbera.dorsocial.data.repository.PlanesRepository
import kotlinx.coroutines.launch

class PlanesViewModel(
    private val repository: PlanesRepository = PlanesRepository()
) : ViewModel() {

    private val _uiState = MutableLiveData<PlanesUiState>()
    val uiState: LiveData<PlanesUiState> = _uiState

    fun loadPlanes(token: String) {
        viewModelScope.launch {
            // Loading is set before the request, so observers clear any earlier result while the
            // call runs.
            _uiState.value = PlanesUiState.Loading
            
            try {
                val response = repository.getPlanesSocio(token)
                if (response.isSuccessful) {
                    val planesResponse = response.body()
                    if (planesResponse?.success == true) {
                        // A missing planes list counts as empty, not as a failure.
                        val planes = planesResponse.planes ?: emptyList()
                        _uiState.value = PlanesUiState.Success(planes)
                    } else {
                        // Falls back to a fixed message when the body is null or carries no error
                        // text.
                        val error = planesResponse?.error ?: "Error desconocido"
                        _uiState.value = PlanesUiState.Error(error)
                    }
                } else {
                    // Covers replies the response marks as unsuccessful, before any body is read.
                    _uiState.value = PlanesUiState.Error("Error de conexión: ${response.code()}")
                }
            } catch (e: Exception) {
                // Thrown failures, such as network errors, end here with the exception's message.
                _uiState.value = PlanesUiState.Error("Error: ${e.message}")
            }
        }
    }
}
