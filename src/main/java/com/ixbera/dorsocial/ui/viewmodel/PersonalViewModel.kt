/*
 * Loads staff through the repository and exposes the result as PersonalUiState LiveData. It
 * follows the same flow as the governing-bodies view model: Loading first, then Success or Error.
 */
package com.ixbera.dorsocial.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbera.dorsocial.data.repository.PersonalRepository
import kotlinx.coroutines.launch

class PersonalViewModel(
    private val repository: PersonalRepository = PersonalRepository()
) : ViewModel() {

    private val _uiState = MutableLiveData<PersonalUiState>()
    val uiState: LiveData<PersonalUiState> = _uiState

    fun loadPersonal(token: String) {
        viewModelScope.launch {
            _uiState.value = PersonalUiState.Loading

            try {
                val response = repository.getPersonal(token)

                if (response.isSuccessful) {
                    val apiResponse = response.body()
                    if (apiResponse?.success == true) {
                        // Unlike the governing-bodies load, missing data on a successful response
                        // shows as an empty list rather than an error.
                        _uiState.value = PersonalUiState.Success(apiResponse.data ?: emptyList())
                    } else {
                        _uiState.value =
                            PersonalUiState.Error(apiResponse?.error ?: "Error desconocido")
                    }
                } else {
                    // A non-2xx HTTP status is reported with its numeric code.
                    _uiState.value = PersonalUiState.Error("Error de conexión: ${response.code()}")
                }
            } catch (e: Exception) {
                // Exceptions are caught so every call leaves the Loading state.
                _uiState.value = PersonalUiState.Error("Error: ${e.message}")
            }
        }
    }
}
