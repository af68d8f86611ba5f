/*
 * Models the three states the governing-bodies screen can show: loading, a loaded mandate title
 * with its directors, or an error message.
 */
package com.ixbera.dorsocial.ui.viewmodel

import com.ixbera.dorsocial.data.model.OrganoGobierno

// ==========================================
// ESTADOS PARA LA UI
// ==========================================
sealed class OrganosGobiernoUiState {
    object Loading : OrganosGobiernoUiState()
    data class Success(
        val mandatoTitulo: String,
        val directivos: List<OrganoGobierno>
    ) : OrganosGobiernoUiState()
    data class Error(val message: String) : OrganosGobiernoUiState()
}
