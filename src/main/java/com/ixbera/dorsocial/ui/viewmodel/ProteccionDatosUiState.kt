/*
 * States for the ProteccionDatos screen: Loading, Error with a message, or Success with socio,
 * cliente and provedor records, each nullable.
 */
package com.ixbera.dorsocial.ui.viewmodel

import com.ixbera.dorsocial.data.model.DatosCliente
import com.ixbera.dorsocial.data.model.DatosProvedor
import com.ixbera.dorsocial.data.model.DatosSociales

sealed class ProteccionDatosUiState {
    object Loading : ProteccionDatosUiState()
    data class Success(
        val socio: DatosSociales?,
        val cliente: DatosCliente?,
        val provedor: DatosProvedor?
    ) : ProteccionDatosUiState()
    data class Error(val message: String) : ProteccionDatosUiState()
}
