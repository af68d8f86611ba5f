/*
 * The three states a normativa screen renders: loading, a list of results, or an error message.
 */
package com.ixbera.dorsocial.ui.viewmodel

import com.ixbera.dorsocial.data.model.Normativa

sealed class NormativaUiState {
    object Loading : NormativaUiState()
    data class Success(val normativa: List<Normativa>) : NormativaUiState()
    data class Error(val message: String) : NormativaUiState()
}
