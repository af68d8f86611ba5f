/*
 * Three states of a payments load: in progress, a list with its total, or an error message.
 */
package com.ixbera.dorsocial.ui.viewmodel

import com.ixbera.dorsocial.data.model.Pago

sealed class PagosUiState {
    object Loading : PagosUiState()
    data class Success(val pagos: List<Pago>, val total: String) : PagosUiState()
    data class Error(val message: String) : PagosUiState()
}
