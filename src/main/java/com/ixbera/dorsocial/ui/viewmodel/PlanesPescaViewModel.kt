/*
 * Fetches the planes-pesca list for a token and year from the repository and publishes progress
 * and outcome as PlanesPescaUiState on LiveData for observers. Each load emits Loading first, then
 * one Success or Error, chosen by transport status, the body's success flag and exceptions.
 */
package com.ixbera.dorsocial.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbera.dorsocial.data.repository.PlanesPescaRepository
import kotlinx.coroutines.launch

class PlanesPescaViewModel(
    private val repository: PlanesPescaRepository = PlanesPescaRepository()
) : ViewModel() {

    private val _uiState = MutableLiveData<PlanesPescaUiState>()
    val uiState: LiveData<PlanesPescaUiState> = _uiState

    /**
     * Each call starts its own coroutine, so with overlapping loads the one that finishes last
     * sets the final state.
     */
    fun loadPlanesPesca(token: String, ano: Int) {
        viewModelScope.launch {
            _uiState.value = PlanesPescaUiState.Loading
            
            try {
                val response = repository.getPlanesPesca(token, ano)
                if (response.isSuccessful) {
                    val planesPescaResponse = response.body()
                    // Comparing with true sends both a null body and a null or false success flag
                    // to the error branch.
                    if (planesPescaResponse?.success == true) {
                        // A successful reply with null data still yields Success, with an empty
                        // list.
                        val planes = planesPescaResponse.data ?: emptyList()
                        _uiState.value = PlanesPescaUiState.Success(planes)
                    } else {
                        val error = planesPescaResponse?.error ?: "Error desconocido"
                        _uiState.value = PlanesPescaUiState.Error(error)
                    }
                } else {
                    // A response that is not successful reports only its status code; a 500
                    // becomes "Error de conexión: 500".
                    _uiState.value = PlanesPescaUiState.Error("Error de conexión: ${response.code()}")
                }
            } catch (e: Exception) {
                // Exceptions from the repository call become an Error rather than escaping the
                // coroutine.
                _uiState.value = PlanesPescaUiState.Error("Error: ${e.message}")
            }
        }
    }
}
