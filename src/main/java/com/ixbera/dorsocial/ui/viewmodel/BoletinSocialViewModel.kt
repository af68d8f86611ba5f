/*
 * Fetches BoletinSocial records for a token and year through the repository on viewModelScope.
 * Each outcome is published to observers as a BoletinSocialUiState via LiveData, with Loading
 * first and then one Success or Error.
 */
package com.ixbera.dorsocial.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixbera.dorsocial.data.repository.BoletinSocialRepository

import kotlinx.coroutines.launch

class BoletinSocialViewModel(
    private val repository: BoletinSocialRepository = BoletinSocialRepository()
) : ViewModel() {

    private val _uiState = MutableLiveData<BoletinSocialUiState>()
    val uiState: LiveData<BoletinSocialUiState> = _uiState

    fun loadBoletines(token: String, ano: Int) {
        viewModelScope.launch {
            _uiState.value = BoletinSocialUiState.Loading
            try {
                val response = repository.getBoletines(token, ano)
                if (response.isSuccessful) {
                    val body = response.body()
                    // A successful response still counts as an error unless its body exists and
                    // has success set. A null data list becomes an empty Success.
                    if (body != null && body.success) {
                        _uiState.value = BoletinSocialUiState.Success(body.data ?: emptyList())
                    } else {
                        _uiState.value = BoletinSocialUiState.Error(body?.error ?: "Error desconocido")
                    }
                } else {
                    _uiState.value = BoletinSocialUiState.Error("Error de conexión: ${response.code()}")
                }
            } catch (e: Exception) {
                // Any exception from the repository call is caught here, so a failed call ends in
                // Error rather than staying at Loading.
                _uiState.value = BoletinSocialUiState.Error("Error: ${e.message}")
            }
        }
    }
}
