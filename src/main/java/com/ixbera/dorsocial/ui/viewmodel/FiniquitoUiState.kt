/*
 * Models the three states a finiquito list screen can show: loading, a loaded list, or an error
 * message.
 */
package com.ixbera.dorsocial.ui.viewmodel

import com.ixbera.dorsocial.data.model.Finiquito

sealed class FiniquitoUiState {
    object Loading : FiniquitoUiState()
    data class Success(val finiquitos: List<Finiquito>) : FiniquitoUiState()
    data class Error(val message: String) : FiniquitoUiState()
}
