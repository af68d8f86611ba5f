/*
 * Loads the species list and requests an estadillo PDF through the repository, with both results
 * published on one shared LiveData of EstadilloUiState. Each call runs in its own viewModelScope
 * coroutine, so when calls overlap, the one that finishes last sets the visible state. Only
 * generatePDF emits Loading first.
 */
package com.ixbera.dorsocial.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixbera.dorsocial.data.repository.EstadilloRepository
import kotlinx.coroutines.launch

/**
 * ViewModel da pantalla de Estadillo.
 *
 * Xestiona a carga de especies e a xeración de PDF.
 * Expón un LiveData co estado da UI.
 */
class EstadilloViewModel(
    private val repository: EstadilloRepository = EstadilloRepository()
) : ViewModel() {

    private val _uiState = MutableLiveData<EstadilloUiState>()
    val uiState: LiveData<EstadilloUiState> = _uiState

    /**
     * Carga a lista de especies.
     */
    fun loadEspecies(token: String) {
        // Observers keep seeing the last emitted state, such as an earlier Error, until this
        // request finishes.
        viewModelScope.launch {
            // NON poñemos Loading aquí
            
            try {
                val response = repository.getEspecies(token)
                
                if (response.isSuccessful) {
                    val body = response.body()
                    // A null body or a null success flag counts as failure and falls to the error
                    // branch.
                    if (body?.success == true) {
                        // Null data becomes an empty list rather than an Error.
                        _uiState.value = EstadilloUiState.EspeciesLoaded(
                            body.data ?: emptyList()
                        )
                    } else {
                        _uiState.value = EstadilloUiState.Error(
                            body?.error ?: "Error cargando especies"
                        )
                    }
                } else {
                    // A non-2xx status, e.g. 500, yields "Error de conexión: 500".
                    _uiState.value = EstadilloUiState.Error(
                        "Error de conexión: ${response.code()}"
                    )
                }
            } catch (e: Exception) {
                _uiState.value = EstadilloUiState.Error("Error: ${e.message}")
            }
        }
    }

    /**
     * Xera o PDF do estadillo.
     */
    fun generatePDF(token: String, cod: Int, ano: Int, mes: Int, espe: String) {
        viewModelScope.launch {
            // Loading replaces any EspeciesLoaded state, so after this call uiState no longer
            // holds the species list.
            _uiState.value = EstadilloUiState.Loading
            
            try {
                val response = repository.getEstadilloPDF(token, cod, ano, mes, espe)
                
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body?.success == true) {
                        val url = body.url
                        // A success response whose url is null or empty still ends in Error.
                        if (!url.isNullOrEmpty()) {
                            _uiState.value = EstadilloUiState.PdfGenerated(url)
                        } else {
                            _uiState.value = EstadilloUiState.Error("URL do PDF non dispoñible")
                        }
                    } else {
                        _uiState.value = EstadilloUiState.Error(
                            body?.error ?: "Error xerando PDF"
                        )
                    }
                } else {
                    // Non-2xx responses report only the status code, never the body's error text.
                    _uiState.value = EstadilloUiState.Error(
                        "Error de conexión: ${response.code()}"
                    )
                }
            } catch (e: Exception) {
                // A missing exception message gives "Error: null".
                _uiState.value = EstadilloUiState.Error("Error: ${e.message}")
            }
        }
    }
}
