/*
 * Loads the dashboard summary when the view model is created and again each time cargarDashboard
 * is called. It exposes the vessel name and a Cargando, Exito or Error state as StateFlows. Each
 * load first resets the state to Cargando. On success, it stores the returned vessel in
 * SessionManager and publishes the vessel's name before the summary.
 */
package com.ixbera.dorsocial.ui.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbera.dorsocial.data.model.Resumen
import com.ixbera.dorsocial.data.network.RetrofitClient
import com.ixbera.dorsocial.utils.SessionManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DashboardViewModel : ViewModel() {

    sealed class DashboardState {
        object Cargando : DashboardState()
        data class Exito(val resumen: Resumen) : DashboardState()
        data class Error(val mensaje: String) : DashboardState()
    }

    private val _buqueNombre = MutableStateFlow("")
    val buqueNombre: StateFlow<String> = _buqueNombre

    private val _dashboardState = MutableStateFlow<DashboardState>(DashboardState.Cargando)
    val dashboardState: StateFlow<DashboardState> = _dashboardState

    init {
        cargarDashboard()
    }

    fun cargarDashboard(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            // A reload replaces any earlier Exito or Error, so collectors see Cargando again until
            // the new result arrives.
            _dashboardState.value = DashboardState.Cargando
            try {
                val response = RetrofitClient.instance.getDashboard()
                // The activity reads the stored vessel when the name and Exito arrive.
                SessionManager.saveBuque(response.buque)
                _buqueNombre.value = response.buque.nombre
                _dashboardState.value = DashboardState.Exito(response.resumen)
            } catch (e: Exception) {
                // The message includes the exception's own text, so the same failure type can
                // produce different messages.
                _dashboardState.value = DashboardState.Error("Erro ao cargar o panel: ${e.message}")
            }
        }
    }
}
