package com.ixbera.dorsocial.ui.viewmodel

import com.ixbera.dorsocial.data.model.CotizacionData

/**
 * Representa los posibles estados de la página de Cotizaciones.
 * Esta clase sellada define los diferentes estados en los que puede
 * encontrarse la UI, como cargando, éxito o error.
 */
sealed class CotizacionUiState {
    
    /** Mientras se cargan los datos. */
    object Loading : CotizacionUiState()
    
    /** Contiene los datos de cotizaciones cuando la carga es exitosa. */
    data class Success(val data: CotizacionData) : CotizacionUiState()
    
    /** Contiene un mensaje de error si la carga falla. */
    data class Error(val message: String) : CotizacionUiState()
}
