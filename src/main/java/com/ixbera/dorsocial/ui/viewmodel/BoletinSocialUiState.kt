/*
 * Closed set of states for loading BoletinSocial records: in progress, a loaded list, or an error
 * message.
 */
package com.ixbera.dorsocial.ui.viewmodel

import com.ixbera.dorsocial.data.model.BoletinSocial

sealed class BoletinSocialUiState {
    object Loading : BoletinSocialUiState()
    data class Success(val boletines: List<BoletinSocial>) : BoletinSocialUiState()
    data class Error(val message: String) : BoletinSocialUiState()
}
