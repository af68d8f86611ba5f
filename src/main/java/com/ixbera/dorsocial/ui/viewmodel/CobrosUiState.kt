/*
 * States for loading Cobros records; Success carries the list together with a total that is kept
 * as a String.
 */
package com.ixbera.dorsocial.ui.viewmodel

import com.ixbera.dorsocial.data.model.Cobros

sealed class CobrosUiState {
    object Loading : CobrosUiState()
    data class Success(val cobros: List<Cobros>, val total: String) : CobrosUiState()
    data class Error(val message: String) : CobrosUiState()
}
