/*
 * Fetches Anuncio items through the repository on the ViewModel's coroutine scope and publishes
 * each stage as an AnuncioUiState on LiveData. Observers first see Loading, then a Success or an
 * Error for each call.
 */
package com.ixbera.dorsocial.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbera.dorsocial.data.repository.AnuncioRepository
import kotlinx.coroutines.launch

class AnuncioViewModel(
    private val repository: AnuncioRepository = AnuncioRepository()
) : ViewModel() {

    private val _uiState = MutableLiveData<AnuncioUiState>()
    val uiState: LiveData<AnuncioUiState> = _uiState

    fun loadAnuncios(token: String) {
        viewModelScope.launch {
            _uiState.value = AnuncioUiState.Loading
            try {
                val response = repository.getAnuncios(token)
                if (response.isSuccessful) {
                    val body = response.body()
                    // Success needs both an HTTP 2xx status and success true in the body. A null
                    // data list becomes an empty list rather than an error.
                    if (body?.success == true) {
                        _uiState.value = AnuncioUiState.Success(body.data ?: emptyList())
                    } else {
                        _uiState.value = AnuncioUiState.Error(body?.error ?: "Error desconocido")
                    }
                } else {
                    _uiState.value = AnuncioUiState.Error("Error de conexión: ${response.code()}")
                }
            } catch (e: Exception) {
                // Any thrown exception, such as a network failure, ends in Error carrying its
                // message.
                _uiState.value = AnuncioUiState.Error("Error: ${e.message}")
            }
        }
    }
}
