/*
 * Models the states of loading a list of Anuncio items: in progress, loaded list, or error
 * message.
 */
package com.ixbera.dorsocial.ui.viewmodels

import com.ixbera.dorsocial.data.model.Anuncio

sealed class AnuncioUiState {
    object Loading : AnuncioUiState()
    data class Success(val anuncios: List<Anuncio>) : AnuncioUiState()
    data class Error(val message: String) : AnuncioUiState()
}
