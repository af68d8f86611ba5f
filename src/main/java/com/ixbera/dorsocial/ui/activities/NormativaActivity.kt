/*
 * Shows a year-filtered list of normativa documents and opens a chosen one in the PDF viewer.
 * onCreate wires the toolbar, spinner, list and observer, then runs the first load. After that,
 * each spinner selection starts a new load through the view model. Its uiState LiveData decides
 * whether the progress bar, the list or the empty/error text is visible. Without a session token
 * the activity closes instead of loading.
 */
package com.ixbera.dorsocial.ui.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.ixbera.dorsocial.R
import com.ixbera.dorsocial.data.model.Normativa
import com.ixbera.dorsocial.data.network.RetrofitClient
import com.ixbera.dorsocial.databinding.ActivityNormativaBinding
import com.ixbera.dorsocial.ui.adapters.NormativaAdapter
import com.ixbera.dorsocial.ui.pdf.VisorPDFActivity
import com.ixbera.dorsocial.ui.viewmodel.NormativaUiState
import com.ixbera.dorsocial.ui.viewmodel.NormativaViewModel
import com.ixbera.dorsocial.utils.SessionManager
import java.util.Calendar

class NormativaActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNormativaBinding
    private lateinit var viewModel: NormativaViewModel
    private lateinit var adapter: NormativaAdapter

    /**
     * Read once when the activity is created; it is the top year in the spinner and the base for
     * its default selection.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNormativaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Built with its constructor, so each new activity instance gets its own view model and
        // loads again from onCreate.
        viewModel = NormativaViewModel()

        setupToolbar()
        setupSpinner()
        setupRecyclerView()
        setupObservers()

        // Reads the spinner's current item, so setupSpinner must run first or selectedItem would
        // be null and the cast in cargarNormativa would fail.
        cargarNormativa()
    }

    // =========================
    // TOOLBAR
    // =========================
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationIcon?.setColorFilter(
            Color.WHITE,
            android.graphics.PorterDuff.Mode.SRC_ATOP
        )
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    // =========================
    // SPINNER
    // =========================
    private fun setupSpinner() {

        // Years in descending order from the current year down to 2000; in 2025 that is 2025, 2024
        // … 2000, 26 entries.
        val years = (2000..year).reversed().toList()

        val spinnerAdapter = ArrayAdapter(
            this,
            R.layout.spinner_item,
            years
        )

        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.spinnerAno.adapter = spinnerAdapter

        // Default selection is ten years back: in 2025 the year 2015 is at index 10. Before 2010
        // the index is -1, so the spinner keeps its first item.
        val index = years.indexOf(year - 10)
        if (index >= 0) binding.spinnerAno.setSelection(index)

        binding.spinnerAno.onItemSelectedListener =
            object : android.widget.AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: android.widget.AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Any selection change reloads the list for the newly selected year.
                    cargarNormativa()
                }

                override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
            }
    }

    // =========================
    // RECYCLER
    // =========================
    private fun setupRecyclerView() {

        adapter = NormativaAdapter { normativa ->
            abrirPDF(normativa)
        }

        binding.rvNormativa.layoutManager = LinearLayoutManager(this)
        binding.rvNormativa.adapter = adapter
    }

    // =========================
    // OBSERVERS
    // =========================
    private fun setupObservers() {

        // With the activity as lifecycle owner, state changes reach this block only while it is
        // active, and the observer is removed on destroy.
        viewModel.uiState.observe(this) { state ->

            when (state) {

                is NormativaUiState.Loading -> mostrarLoading(true)

                is NormativaUiState.Success -> {
                    mostrarLoading(false)
                    mostrarNormativa(state.normativa)
                }

                is NormativaUiState.Error -> {
                    mostrarLoading(false)
                    mostrarError(state.message)
                }
            }
        }
    }

    // =========================
    // LOAD DATA
    // =========================
    private fun cargarNormativa() {

        val token = SessionManager.getToken()

        // With no token, no request is made: the user sees a toast and the screen closes.
        if (token.isNullOrEmpty()) {
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // The spinner adapter holds the Int years, so the selected item casts straight to the year
        // to query.
        val ano = binding.spinnerAno.selectedItem as Int

        viewModel.loadNormativa(token, ano)
    }

    // =========================
    // UI STATES
    // =========================
    private fun mostrarNormativa(normativa: List<Normativa>) {

        // An empty result hides the list and shows a fixed message in its place.
        if (normativa.isEmpty()) {
            binding.rvNormativa.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
            binding.tvEmpty.text = "Non hai normativa para este ano"
            return
        }

        binding.tvEmpty.visibility = View.GONE
        binding.rvNormativa.visibility = View.VISIBLE

        adapter.submitList(normativa)
    }

    // =========================
    // PDF
    // =========================
    private fun abrirPDF(normativa: Normativa) {

        val ruta = normativa.ruta

        // A null or empty path shows a toast instead of opening the viewer.
        if (!ruta.isNullOrEmpty()) {

            // With ruta "a.pdf" this is BASE_URL followed by "docs/normativa/a.pdf"; a separator
            // appears between them only if BASE_URL ends with one.
            val urlPDF =
                "${RetrofitClient.BASE_URL}docs/normativa/$ruta"

            val intent = Intent(this, VisorPDFActivity::class.java)

            intent.putExtra("pdf_url", urlPDF)
            // The viewer gets the URL under "pdf_url" and an authentication flag under
            // "requires_auth".
            intent.putExtra("requires_auth", true)

            startActivity(intent)
        } else {
            Toast.makeText(this, "PDF non dispoñible", Toast.LENGTH_SHORT).show()
        }
    }

    // =========================
    // ERROR
    // =========================
    private fun mostrarError(mensaje: String) {

        Snackbar.make(binding.root, mensaje, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(Color.parseColor("#F44336"))
            .setTextColor(Color.WHITE)
            .show()

        // The message also replaces the list in tvEmpty, so it stays on screen after the snackbar
        // disappears.
        binding.rvNormativa.visibility = View.GONE
        binding.tvEmpty.visibility = View.VISIBLE
        binding.tvEmpty.text = mensaje
    }

    // =========================
    // LOADING
    // =========================
    private fun mostrarLoading(mostrar: Boolean) {

        binding.progressBar.visibility =
            if (mostrar) View.VISIBLE else View.GONE

        // Views are hidden only when loading starts; when it ends, mostrarNormativa or
        // mostrarError sets their visibility right after this call.
        if (mostrar) {
            binding.rvNormativa.visibility = View.GONE
            binding.tvEmpty.visibility = View.GONE
        }
    }
}
