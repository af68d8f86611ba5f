/*
 * Shows a board of announcements loaded through AnuncioViewModel, lists them in a RecyclerView and
 * opens a tapped item's PDF in VisorPDFActivity. onCreate sets up the toolbar, list and state
 * observer, then cargarAnuncios starts the load. The Loading, Success and Error states decide
 * which of the progress bar, list and empty-text view is visible. Without a session token the
 * screen closes instead.
 */
package com.ixbera.dorsocial.ui.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.ixbera.dorsocial.data.model.Anuncio
import com.ixbera.dorsocial.data.network.RetrofitClient
import com.ixbera.dorsocial.databinding.ActivityTablonBinding
import com.ixbera.dorsocial.ui.adapters.AnuncioAdapter
import com.ixbera.dorsocial.ui.pdf.VisorPDFActivity
import com.ixbera.dorsocial.ui.viewmodels.AnuncioUiState
import com.ixbera.dorsocial.ui.viewmodels.AnuncioViewModel
import com.ixbera.dorsocial.utils.SessionManager

class TablonActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTablonBinding
    private lateinit var viewModel: AnuncioViewModel
    private lateinit var adapter: AnuncioAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTablonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A new view model is built on each onCreate, so a recreated activity starts a fresh load.
        viewModel = AnuncioViewModel()

        setupToolbar()
        setupRecyclerView()
        setupObservers()
        cargarAnuncios()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The icon exists only once home-as-up is enabled by the calls above; the safe call skips
        // tinting if it is absent.
        binding.toolbar.navigationIcon?.setColorFilter(
            Color.WHITE,
            PorterDuff.Mode.SRC_ATOP
        )
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupRecyclerView() {
        // Each row click hands its Anuncio to abrirPDF.
        adapter = AnuncioAdapter { anuncio -> abrirPDF(anuncio) }
        binding.rvAnuncios.layoutManager = LinearLayoutManager(this)
        binding.rvAnuncios.adapter = adapter
    }

    private fun setupObservers() {
        // Tying the observer to this activity's lifecycle delivers states only while it is active.
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is AnuncioUiState.Loading -> mostrarLoading(true)
                is AnuncioUiState.Success -> {
                    mostrarLoading(false)
                    mostrarAnuncios(state.anuncios)
                }
                is AnuncioUiState.Error -> {
                    mostrarLoading(false)
                    mostrarError(state.message)
                }
            }
        }
    }

    private fun cargarAnuncios() {
        val token = SessionManager.getToken()
        // Null and empty tokens both count as no session, so the screen shows a toast and closes
        // without loading.
        if (!token.isNullOrEmpty()) {
            viewModel.loadAnuncios(token)
        } else {
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun mostrarAnuncios(anuncios: List<Anuncio>) {
        // An empty result hides the list without resubmitting it, so the adapter keeps its
        // previous items.
        if (anuncios.isEmpty()) {
            binding.rvAnuncios.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
            binding.tvEmpty.text = "Non hai anuncios"
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.rvAnuncios.visibility = View.VISIBLE
            adapter.submitList(anuncios)
        }
    }

    private fun abrirPDF(anuncio: Anuncio) {
        val filename = anuncio.link
        if (!filename.isNullOrEmpty()) {
            // For example, link "a.pdf" gives BASE_URL + "docs/tablon/a.pdf", so BASE_URL needs a
            // trailing slash for the path to join.
            val pdfUrl = RetrofitClient.BASE_URL + "docs/tablon/" + filename
            val intent = Intent(this, VisorPDFActivity::class.java).apply {
                putExtra("pdf_url", pdfUrl)
                putExtra("requires_auth", true)
            }
            startActivity(intent)
        } else {
            Toast.makeText(this, "PDF non dispoñible", Toast.LENGTH_SHORT).show()
        }
    }

    private fun mostrarError(mensaje: String) {
        Snackbar.make(binding.root, mensaje, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(Color.parseColor("#F44336"))
            .setTextColor(Color.WHITE)
            .show()
        // The message also goes into tvEmpty, so it stays on screen after the snackbar disappears.
        binding.rvAnuncios.visibility = View.GONE
        binding.tvEmpty.visibility = View.VISIBLE
        binding.tvEmpty.text = mensaje
    }

    private fun mostrarLoading(mostrar: Boolean) {
        binding.progressBar.visibility = if (mostrar) View.VISIBLE else View.GONE
        // Views are hidden only when loading starts; afterwards mostrarAnuncios or mostrarError,
        // called right after, decides what to show.
        if (mostrar) {
            binding.rvAnuncios.visibility = View.GONE
            binding.tvEmpty.visibility = View.GONE
        }
    }
}
