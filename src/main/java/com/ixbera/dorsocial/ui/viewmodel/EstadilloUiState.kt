/*
 * Lists the four states the Estadillo screen can show: loading, species loaded, PDF generated with
 * its URL, or failed with a message.
 */
package com.ixbera.dorsocial.ui.viewmodel

import com.ixbera.dorsocial.data.model.Especie

/**
 * Estados posibles da pantalla de Estadillo.
 */
sealed class EstadilloUiState {
    object Loading : EstadilloUiState()
    data class EspeciesLoaded(val especies: List<Especie>) : EstadilloUiState()
    data class PdfGenerated(val url: String) : EstadilloUiState()
    data class Error(val message: String) : EstadilloUiState()
}
