/*
 * Represents the staff screen states: loading, a loaded list of staff, or an error message.
 */
package com.ixbera.dorsocial.ui.viewmodel

import com.ixbera.dorsocial.data.model.Personal

sealed class PersonalUiState {
    object Loading : PersonalUiState()
    data class Success(val personal: List<Personal>) : PersonalUiState()
    data class Error(val message: String) : PersonalUiState()
}
