/*
 * The three states of a screen loading nominas: in progress, a loaded list, or an error message.
 */
package com.ixbera.dorsocial.ui.viewmodel

import com.ixbera.dorsocial.data.model.Nomina

// Estado de la UI
sealed class NominaUiState {
    object Loading : NominaUiState()
    data class Success(val nominas: List<Nomina>) : NominaUiState()
    data class Error(val message: String) : NominaUiState()
}
