/*
 * Fetches one year's annual accounts through the repository and publishes the result as
 * CuentasAnuaisUiState on a LiveData that views observe. Each loadCuentasAnuais call launches a
 * coroutine in viewModelScope that emits Loading first, then one Success or Error. Only this class
 * can write state, because the mutable LiveData stays private.
 */
package com.ixbera.dorsocial.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbera.dorsocial.data.repository.CuentasAnuaisRepository
import kotlinx.coroutines.launch

/**
 * ViewModel da pantalla de Cuentas Anuais.
 *
 * Xestiona a chamada á API e expo do estado ás vistas.
 */
class CuentasAnuaisViewModel(
    private val repository: CuentasAnuaisRepository = CuentasAnuaisRepository()
) : ViewModel() {

    private val _uiState = MutableLiveData<CuentasAnuaisUiState>()
    val uiState: LiveData<CuentasAnuaisUiState> = _uiState

    /**
     * Carga as cuentas anuais do ano indicado.
     */
    fun loadCuentasAnuais(token: String, ano: Int) {
        viewModelScope.launch {
            // Loading is set before the request, so any earlier Success or Error is replaced while
            // the call runs.
            _uiState.value = CuentasAnuaisUiState.Loading

            try {
                val response = repository.getCuentasAnuais(token, ano)

                if (response.isSuccessful) {
                    val body = response.body()
                    // Comparing with true treats a null body or a null success flag as a failure.
                    if (body?.success == true) {
                        // A null data list becomes an empty list, so Success never carries null.
                        _uiState.value = CuentasAnuaisUiState.Success(body.data ?: emptyList())
                    } else {
                        val errorMsg = body?.error ?: "Error desconocido"
                        _uiState.value = CuentasAnuaisUiState.Error(errorMsg)
                    }
                } else {
                    // A non-2xx HTTP status lands here, e.g. a 404 gives "Error de conexión: 404".
                    _uiState.value = CuentasAnuaisUiState.Error(
                        "Error de conexión: ${response.code()}"
                    )
                }
            } catch (e: Exception) {
                // Any thrown exception becomes Error. An exception without a message produces
                // "Error: null".
                _uiState.value = CuentasAnuaisUiState.Error("Error: ${e.message}")
            }
        }
    }
}
