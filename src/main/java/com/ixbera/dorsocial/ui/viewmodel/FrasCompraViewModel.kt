/*
 * Loads FrasCompra records for one calendar year from the Retrofit API and exposes the list, a
 * loading flag and an error message as StateFlows. Selecting a year stores it and reloads. Each
 * load computes the range from January 1 to December 31, clears the error, and cancels any load
 * still running. The token comes from SessionManager and is sent as a Bearer header.
 */
package com.ixbera.dorsocial.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbera.dorsocial.data.model.FrasCompra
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

class FrasCompraViewModel : ViewModel() {

    private val _facturas = MutableStateFlow<List<FrasCompra>>(emptyList())
    val facturas: StateFlow<List<FrasCompra>> = _facturas

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * Null means no error; each load resets it to null before it starts.
     */
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    /** The load still running; a newer load cancels it, so older results never replace newer ones. */
    private var carga: Job? = null

    // Año seleccionado (por defecto año actual)
    private val _anoSeleccionado = MutableStateFlow(Calendar.getInstance().get(Calendar.YEAR))
    val anoSeleccionado: StateFlow<Int> = _anoSeleccionado

    fun seleccionarAno(ano: Int) {
        _anoSeleccionado.value = ano
        cargarFacturas()
    }

    fun cargarFacturas() {
        val ano = _anoSeleccionado.value
        val calendar = Calendar.getInstance()

        // Fecha inicio: 1 de enero del año seleccionado
        calendar.set(ano, Calendar.JANUARY, 1)
        // For a selected year Y, the range sent is "Y-01-01" to "Y-12-31"; the time of day on the
        // calendar is not formatted.
        val fechaInicio = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)

        // Fecha fin: 31 de diciembre del año seleccionado
        calendar.set(ano, Calendar.DECEMBER, 31)
        val fechaFin = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)

        _isLoading.value = true
        _error.value = null

        carga?.cancel()
        carga = viewModelScope.launch {
            try {
                val token = SessionManager.getToken()
                // A null or empty token sets "Sesión no válida" without calling the API.
                if (!token.isNullOrEmpty()) {
                    val response = RetrofitClient.instance.getFrasCompra(
                        "Bearer $token",
                        fechaInicio,
                        fechaFin
                    )

                    if (response.isSuccessful) {
                        // A null body becomes an empty list; on an HTTP or network failure,
                        // facturas keeps the previous list.
                        _facturas.value = response.body() ?: emptyList()
                    } else {
                        _error.value = "Error al cargar facturas: ${response.code()}"
                    }
                } else {
                    _error.value = "Sesión no válida"
                }
            } catch (e: CancellationException) {
                // Rethrowing lets cancellation end the coroutine instead of being reported as an
                // error by the generic catch below.
                throw e
            } catch (e: Exception) {
                _error.value = "Error: ${e.message}"
            } finally {
                // Loading is cleared on every path, including the missing-token one, but a cancelled load
                // leaves it to the load that replaced it.
                if (isActive) _isLoading.value = false
            }
        }
    }

    /**
     * Reloads the currently selected year.
     */
    fun recargar() {
        cargarFacturas()
    }
}
