/*
 * Represents the screen states for PlanPesca entries: loading, a loaded list of plans, or an error
 * message.
 */
package com.ixbera.dorsocial.ui.viewmodel

import com.ixbera.dorsocial.data.model.PlanPesca

sealed class PlanesPescaUiState {
    object Loading : PlanesPescaUiState()
    data class Success(val planes: List<PlanPesca>) : PlanesPescaUiState()
    data class Error(val message: String) : PlanesPescaUiState()
}
