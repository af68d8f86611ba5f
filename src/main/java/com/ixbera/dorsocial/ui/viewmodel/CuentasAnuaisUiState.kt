package com.ixbera.dorsocial.ui.viewmodel

import com.ixbera.dorsocial.data.model.CuentaAnual

/**
 * Estados posibles da pantalla de Cuentas Anuais.
 */
sealed class CuentasAnuaisUiState {
    object Loading : CuentasAnuaisUiState()
    /**
     * Success may hold an empty list when the response carried no data.
     */
    data class Success(val cuentas: List<CuentaAnual>) : CuentasAnuaisUiState()
    data class Error(val message: String) : CuentasAnuaisUiState()
}
