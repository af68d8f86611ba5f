/*
 * The three states a screen goes through while loading indemnizaciones: in progress, a loaded
 * list, or an error message.
 */
package com.ixbera.dorsocial.ui.viewmodel

import com.ixbera.dorsocial.data.model.Indemnizacion

sealed class IndemnizacionUiState {
    object Loading : IndemnizacionUiState()
    data class Success(val indemnizaciones: List<Indemnizacion>) : IndemnizacionUiState()
    data class Error(val message: String) : IndemnizacionUiState()
}
