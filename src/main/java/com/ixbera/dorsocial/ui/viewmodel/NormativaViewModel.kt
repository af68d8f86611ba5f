/*
 * Fetches normativa for one year through the repository and publishes its progress as
 * NormativaUiState on uiState: Loading first, then a single Success or Error.
 */
package com.ixbera.dorsocial.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbera.dorsocial.data.repository.NormativaRepository
import kotlinx.coroutines.launch

class NormativaViewModel(private val repository: NormativaRepository = NormativaRepository()) : ViewModel() {

    private val _uiState = MutableLiveData<NormativaUiState>()
    val uiState: LiveData<NormativaUiState> = _uiState

    fun loadNormativa(token: String, ano: Int) {
        viewModelScope.launch {
            _uiState.value = NormativaUiState.Loading
            try {
                val response = repository.getNormativa(token, ano)
                if (response.isSuccessful) {
                    val body = response.body()
                    // An HTTP success with a missing body or a false success flag becomes Error,
                    // using the body's error text or a generic message.
                    if (body != null && body.success) {
                        _uiState.value = NormativaUiState.Success(body.data ?: emptyList())
                    } else {
                        val errorMsg = body?.error ?: "Error desconocido"
                        _uiState.value = NormativaUiState.Error(errorMsg)
                    }
                } else {
                    _uiState.value = NormativaUiState.Error("Error de conexión: ${response.code()}")
                }
            } catch (e: Exception) {
                // Any exception from the call, such as a network failure, is turned into an Error
                // state carrying its message.
                _uiState.value = NormativaUiState.Error("Error: ${e.message}")
            }
        }
    }
}
