/*
 * Holds the sales notes for a chosen year, and the list of years a user can pick from, as
 * StateFlows. Construction fills the years and selects the current one. Both seleccionarAno and
 * recargar go through cargarNotas. That method turns the selected year into a full-year date
 * range, fetches notes with the session token, and updates notas, isLoading and error.
 */
package com.ixbera.dorsocial.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbera.dorsocial.data.model.NotaVenda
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

class NotasVendaViewModel : ViewModel() {
    private val _notas = MutableStateFlow<List<NotaVenda>>(emptyList())
    val notas: StateFlow<List<NotaVenda>> = _notas

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    /** The load still running; a newer load cancels it, so older results never replace newer ones. */
    private var carga: Job? = null

    private val _anosDisponibles = MutableStateFlow<List<String>>(emptyList())
    val anosDisponibles: StateFlow<List<String>> = _anosDisponibles
    
    private val _anoSeleccionado = MutableStateFlow("")
    val anoSeleccionado: StateFlow<String> = _anoSeleccionado

    init {
        cargarAnos()
    }

    /**
     * Offers the current year and the five before it, newest first: for year Y the list is Y, Y-1,
     * down to Y-5. It selects Y but does not load notes itself.
     */
    fun cargarAnos() {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val years = (0..5).map { (currentYear - it).toString() }
        _anosDisponibles.value = years
        _anoSeleccionado.value = currentYear.toString()
    }

    fun seleccionarAno(ano: String) {
        _anoSeleccionado.value = ano
        cargarNotas()
    }

    fun cargarNotas() {
        // The selection is empty only if seleccionarAno was given an empty string, since init
        // always sets a year.
        if (_anoSeleccionado.value.isEmpty()) {
            _error.value = "Selecciona un año"
            return
        }

        val year = _anoSeleccionado.value.toInt()
        val calendar = Calendar.getInstance()
        // Together the two dates span the whole year.
        calendar.set(year, Calendar.JANUARY, 1)
        val fechaInicio = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
        calendar.set(year, Calendar.DECEMBER, 31)
        val fechaFin = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)

        _isLoading.value = true
        // A previous error is cleared, but notas keeps its old list until a new load succeeds.
        _error.value = null
        carga?.cancel()
        carga = viewModelScope.launch {
            try {
                val token = SessionManager.getToken()
                if (!token.isNullOrEmpty()) {
                    // The token is sent as a Bearer authorization value; a missing or empty token
                    // skips the request and reports an invalid session.
                    val response = RetrofitClient.instance.getNotasVenda("Bearer $token", fechaInicio, fechaFin)
                    if (response.isSuccessful) {
                        _notas.value = response.body() ?: emptyList()
                    } else {
                        _error.value = "Error al cargar notas: ${response.code()}"
                    }
                } else {
                    _error.value = "Sesión no válida"
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a replaced load stops instead of being reported
                // as an error.
                throw e
            } catch (e: Exception) {
                _error.value = "Error: ${e.message}"
            } finally {
                // The finally block clears loading on every path, including failures, but a cancelled
                // load leaves it to the load that replaced it.
                if (isActive) _isLoading.value = false
            }
        }
    }

    fun recargar() {
        cargarNotas()
    }
}
