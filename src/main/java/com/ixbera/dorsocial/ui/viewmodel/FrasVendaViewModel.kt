/*
 * Loads sales invoices for one calendar year from the remote API and exposes the list, a loading
 * flag and an error message as state flows. Choosing a year stores it and starts a load, and each
 * load builds the range from the first to the last day of that year. Each load cancels the one
 * before it. A failed load sets only the error and keeps the previous list.
 */
package com.ixbera.dorsocial.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbera.dorsocial.data.model.FrasVenda
import com.ixbera.dorsocial.data.network.RetrofitClient
import com.ixbera.dorsocial.utils.SessionManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class FrasVendaViewModel : ViewModel() {

    private val _facturas = MutableStateFlow<List<FrasVenda>>(emptyList())
    val facturas: StateFlow<List<FrasVenda>> = _facturas

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    /** The load still running; a newer load cancels it, so older results never replace newer ones. */
    private var carga: Job? = null

    /**
     * Starts at the current year, but nothing loads until seleccionarAno, cargarFacturas or
     * recargar is called.
     */
    private val _anoSeleccionado = MutableStateFlow(Calendar.getInstance().get(Calendar.YEAR))
    val anoSeleccionado: StateFlow<Int> = _anoSeleccionado

    fun seleccionarAno(ano: Int) {
        _anoSeleccionado.value = ano
        cargarFacturas()
    }

    fun cargarFacturas() {
        val ano = _anoSeleccionado.value
        val cal = Calendar.getInstance()
        // Only the date part matters here, because the format below drops the time of day that the
        // calendar keeps.
        cal.set(ano, Calendar.JANUARY, 1)
        // For a year Y this yields inicio "Y-01-01" and, below, fin "Y-12-31".
        val inicio = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.time)
        cal.set(ano, Calendar.DECEMBER, 31)
        val fin = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.time)

        // Both are set before launching, so the UI shows the new request at once, even while an
        // older job is still being cancelled.
        _isLoading.value = true
        _error.value = null

        carga?.cancel()
        carga = viewModelScope.launch {
            try {
                val token = SessionManager.getToken()
                // A missing token ends the job with an error, and the finally block still clears
                // the loading flag.
                if (token.isNullOrEmpty()) {
                    _error.value = "Sesión no válida"
                    return@launch
                }
                val response = RetrofitClient.instance.getFrasVenda("Bearer $token", inicio, fin)
                if (response.isSuccessful) {
                    // A successful response with no body is shown as an empty list.
                    _facturas.value = response.body() ?: emptyList()
                } else {
                    _error.value = "Error al cargar facturas: ${response.code()}"
                }
            } catch (e: CancellationException) {
                // Rethrown so that a load cancelled by a newer one is not reported as an error.
                throw e
            } catch (e: Exception) {
                _error.value = "Error: ${e.message}"
            } finally {
                // A cancelled job leaves the flag alone, since the newer load has already set it
                // and will clear it itself.
                if (isActive) _isLoading.value = false
            }
        }
    }

    fun recargar() {
        cargarFacturas()
    }
}
