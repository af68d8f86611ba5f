/*
 * Fetches governing bodies through the repository and publishes the outcome to observers as
 * OrganosGobiernoUiState via LiveData. Each load emits Loading first, then a Success or an Error.
 */
package com.ixbera.dorsocial.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbera.dorsocial.data.repository.OrganosGobiernoRepository
import kotlinx.coroutines.launch

class OrganosGobiernoViewModel(
    private val repository: OrganosGobiernoRepository = OrganosGobiernoRepository()
) : ViewModel() {

    private val _uiState = MutableLiveData<OrganosGobiernoUiState>()
    val uiState: LiveData<OrganosGobiernoUiState> = _uiState

    /**
     * Calls are not deduplicated. Each call launches its own coroutine, and if two overlap, the
     * one that finishes last sets the final state.
     */
    fun loadOrganosGobierno(token: String) {
        viewModelScope.launch {
            _uiState.value = OrganosGobiernoUiState.Loading

            try {
                val response = repository.getOrganosGobierno(token)

                if (response.isSuccessful) {
                    val apiResponse = response.body()

                    // A null body counts as a failure and reaches the Error branch, which falls
                    // back to the generic message.
                    if (apiResponse?.success == true) {
                        // A successful response may still come without data
                        val data = apiResponse.data
                        if (data != null) {
                            _uiState.value = OrganosGobiernoUiState.Success(
                                mandatoTitulo = data.mandato.titulo,
                                directivos = data.directivos
                            )
                        } else {
                            _uiState.value = OrganosGobiernoUiState.Error("Datos non dispoñibles")
                        }
                    } else {
                        _uiState.value = OrganosGobiernoUiState.Error(apiResponse?.error ?: "Error desconocido")
                    }
                } else {
                    // For a non-2xx status the code is shown, for example 401 becomes "Error de
                    // conexión: 401".
                    _uiState.value = OrganosGobiernoUiState.Error("Error de conexión: ${response.code()}")
                }
            } catch (e: Exception) {
                // Any exception from the request ends as an Error carrying its message, so the
                // screen does not stay stuck on Loading.
                _uiState.value = OrganosGobiernoUiState.Error("Error: ${e.message}")
            }
        }
    }
}
