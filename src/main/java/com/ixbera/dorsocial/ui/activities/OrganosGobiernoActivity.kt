/*
 * Shows the governing-body members of a mandate, which are requested from the view model with the
 * session token. onCreate inflates the layout, sets up the toolbar and list, subscribes to the
 * view model's UI state and then starts loading. Each state drives the views: Loading shows only
 * the progress bar. Success fills the mandate title and then the list or an empty message. Error
 * shows a red snackbar and puts the message in the empty-text view.
 */
package com.ixbera.dorsocial.ui.activities

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.ixbera.dorsocial.data.model.OrganoGobierno
import com.ixbera.dorsocial.databinding.ActivityOrganosGobiernoBinding
import com.ixbera.dorsocial.ui.adapters.DirectivoAdapter
import com.ixbera.dorsocial.ui.viewmodel.OrganosGobiernoUiState
import com.ixbera.dorsocial.ui.viewmodel.OrganosGobiernoViewModel
import com.ixbera.dorsocial.utils.SessionManager

class OrganosGobiernoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOrganosGobiernoBinding
    private lateinit var viewModel: OrganosGobiernoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrganosGobiernoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Built directly rather than through a provider, so each onCreate, including after a
        // configuration change, gets a fresh instance and loads again.
        viewModel = OrganosGobiernoViewModel()
        setupToolbar()
        setupRecyclerView()
        setupObservers()
        cargarOrganosGobierno()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Tints the up arrow white by drawing over its pixels.
        binding.toolbar.navigationIcon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupRecyclerView() {
        binding.rvDirectivos.layoutManager = LinearLayoutManager(this)
    }

    private fun setupObservers() {
        // The activity is the lifecycle owner, so states arrive only while it is started and
        // observation ends when it is destroyed.
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is OrganosGobiernoUiState.Loading -> mostrarLoading(true)
                is OrganosGobiernoUiState.Success -> {
                    mostrarLoading(false)
                    mostrarDirectivos(state.mandatoTitulo, state.directivos)
                }
                is OrganosGobiernoUiState.Error -> {
                    mostrarLoading(false)
                    mostrarError(state.message)
                }
            }
        }
    }

    private fun cargarOrganosGobierno() {
        val token = SessionManager.getToken()
        // A null or empty token never reaches the view model; the screen closes with a toast.
        if (!token.isNullOrEmpty()) {
            viewModel.loadOrganosGobierno(token)
        } else {
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun mostrarDirectivos(mandatoTitulo: String, directivos: List<OrganoGobierno>) {
        binding.tvMandato.text = mandatoTitulo

        if (directivos.isEmpty()) {
            binding.rvDirectivos.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
            binding.tvEmpty.text = "Non hai directivos para este mandato"
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.rvDirectivos.visibility = View.VISIBLE
            // A new adapter on every Success replaces the previous list as a whole.
            binding.rvDirectivos.adapter = DirectivoAdapter(directivos)
        }
    }

    private fun mostrarError(mensaje: String) {
        Snackbar.make(binding.root, mensaje, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(Color.parseColor("#F44336"))
            .setTextColor(Color.WHITE)
            .show()
        // The message also goes into the empty view, so it stays on screen after the short
        // snackbar disappears.
        binding.rvDirectivos.visibility = View.GONE
        binding.tvEmpty.visibility = View.VISIBLE
        binding.tvEmpty.text = mensaje
    }

    private fun mostrarLoading(mostrar: Boolean) {
        binding.progressBar.visibility = if (mostrar) View.VISIBLE else View.GONE
        // Hiding the spinner leaves the list and empty view alone, because the Success or Error
        // handler that follows decides which one shows.
        if (mostrar) {
            binding.rvDirectivos.visibility = View.GONE
            binding.tvEmpty.visibility = View.GONE
        }
    }
}
