package com.ixbera.dorsocial.ui.viewmodel

import com.ixbera.dorsocial.data.model.Contrato

/**
 * Representa los posibles estados de la página de Contratos.
 * Esta clase sellada (sealed) define los diferentes estados en los que puede
 * encontrarse la UI, como cargando, éxito o error.
 */
sealed class ContratoUiState {
    
    /** Mientras se cargan los datos. */
    object Loading : ContratoUiState()
    
    /** Contiene la lista de contratos cuando la carga es exitosa. */
    data class Success(val contratos: List<Contrato>) : ContratoUiState()
    
    /** Contiene un mensaje de error si la carga falla. */
    data class Error(val message: String) : ContratoUiState()
}
