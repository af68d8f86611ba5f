/*
 * Closed set of states for loading Certificado records: in progress, a loaded list, or an error
 * message.
 */
package com.ixbera.dorsocial.ui.viewmodel

import com.ixbera.dorsocial.data.model.Certificado

sealed class CertificadoUiState {
    object Loading : CertificadoUiState()
    data class Success(val certificados: List<Certificado>) : CertificadoUiState()
    data class Error(val message: String) : CertificadoUiState()
}
