/*
 * States for the planes screen: Loading, a loaded Plan list, or an error message.
 */
package com.ixbera.dorsocial.ui.viewmodel

import com.ixbera.dorsocial.data.model.Plan

sealed class PlanesUiState {
    object Loading : PlanesUiState()
    data class Success(val planes: List<Plan>) : PlanesUiState()
    data class Error(val message: String) : PlanesUiState()
}
