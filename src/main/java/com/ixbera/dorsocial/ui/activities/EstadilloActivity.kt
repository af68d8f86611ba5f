/*
 * Lets the user choose a year, month and species, asks the view model for a monthly PDF and opens
 * the result in VisorPDFActivity. onCreate fills the year and month spinners locally, subscribes
 * to uiState, and then asks the view model to load species using the session token. The
 * EspeciesLoaded state fills the species spinner and especiesMap. The generate button later reads
 * that map to turn the shown name into a code. PdfGenerated opens the viewer. Loading shows the
 * progress bar and disables the button, and each of the other three states hides the bar and
 * enables the button again.
 */
package com.ixbera.dorsocial.ui.activities

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.ixbera.dorsocial.R
import com.ixbera.dorsocial.data.model.Especie
import com.ixbera.dorsocial.data.network.RetrofitClient
import com.ixbera.dorsocial.databinding.ActivityEstadilloBinding
import com.ixbera.dorsocial.ui.pdf.VisorPDFActivity
import com.ixbera.dorsocial.ui.viewmodel.EstadilloUiState
import com.ixbera.dorsocial.ui.viewmodel.EstadilloViewModel
import com.ixbera.dorsocial.utils.SessionManager
import java.util.Calendar

class EstadilloActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEstadilloBinding
    private lateinit var viewModel: EstadilloViewModel
    
    /**
     * Fixed when the activity is created; it is both the newest year offered and, except in
     * January, the default selection.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR)
    private var especiesList = listOf<String>()
    /**
     * Maps each displayed species name to its code. It is rebuilt on every EspeciesLoaded, and if
     * two species share a name the later code replaces the earlier one.
     */
    private var especiesMap = mutableMapOf<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEstadilloBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The button starts enabled, so a press before species arrive reaches the empty-species
        // check in setupListeners rather than doing nothing.
        binding.btnGenerar.isEnabled = true
        binding.btnGenerar.isClickable = true

        viewModel = EstadilloViewModel()

        setupToolbar()
        setupSpinners()
        setupObservers()
        setupListeners()
        // Runs after setupObservers, so the observer that fills the species spinner is already
        // registered when loadEspecies is called.
        cargarEspecies()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationIcon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupSpinners() {
        // Spinner de años (desde el actual hasta 2020)
        val years = (year downTo 2020).toList()
        // The list is newest first, so for a current year Y index 0 holds Y, index 1 holds Y - 1,
        // and so on down to 2020.
        val yearAdapter = ArrayAdapter(this, R.layout.spinner_item, years)
        yearAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.spinnerAno.adapter = yearAdapter
        
        // Seleccionar año actual
        val currentYearIndex = years.indexOf(year)
        binding.spinnerAno.setSelection(currentYearIndex)

        // Spinner de meses
        val meses = listOf(
            "Xaneiro", "Febreiro", "Marzo", "Abril", "Maio", "Xuño",
            "Xullo", "Agosto", "Setembro", "Outubro", "Novembro", "Decembro"
        )
        val mesesAdapter = ArrayAdapter(this, R.layout.spinner_item, meses)
        mesesAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.spinnerMes.adapter = mesesAdapter
        
        // Seleccionar mes anterior al actual
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
        // In January (month 0) this wraps to December (index 11) of last year; in March (2) it
        // selects index 1, Febreiro.
        val defaultMonth = if (currentMonth == Calendar.JANUARY) Calendar.DECEMBER else currentMonth - 1
        binding.spinnerMes.setSelection(defaultMonth)
        // This overrides the selection made at the year spinner setup, so January defaults to
        // December of the previous year instead of December of the current one.
        if (currentMonth == Calendar.JANUARY) binding.spinnerAno.setSelection(years.indexOf(year - 1))
    }

    private fun setupObservers() {
        viewModel.uiState.observe(this) { uiState ->
            when (uiState) {
                is EstadilloUiState.Loading -> {
                    mostrarLoading(true)
                }
                is EstadilloUiState.EspeciesLoaded -> {
                    mostrarLoading(false)
                    cargarEspeciesSpinner(uiState.especies)
                }
                is EstadilloUiState.PdfGenerated -> {
                    mostrarLoading(false)
                    abrirPDF(uiState.url)
                }
                is EstadilloUiState.Error -> {
                    mostrarLoading(false)
                    mostrarError(uiState.message)
                }
            }
        }
    }

    private fun setupListeners() {
        binding.btnGenerar.setOnClickListener {
            val token = SessionManager.getToken()
            if (!token.isNullOrEmpty()) {
                // The cast relies on the year adapter holding Int values, as built in
                // setupSpinners.
                val ano = binding.spinnerAno.selectedItem as Int
                val mes = binding.spinnerMes.selectedItemPosition + 1 // +1 porque el array es 0-indexed
                val especieNome = binding.spinnerEspecie.selectedItem as? String
                // Gives an empty code when no species is selected, for example before the list has
                // loaded or when it came back empty, or when the name is not in especiesMap. An
                // empty code blocks the request below.
                val especie = especieNome?.let { especiesMap[it] } ?: ""

                if (especie.isNotEmpty()) {
                    // cdgpr is read from the session at click time and passed along with the
                    // token.
                    val cdgpr = SessionManager.getCdgpr()
                    viewModel.generatePDF(token, cdgpr, ano, mes, especie)
                } else {
                    Toast.makeText(this, "Selecciona unha especie", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun cargarEspecies() {
        val token = SessionManager.getToken()
        if (!token.isNullOrEmpty()) {
            viewModel.loadEspecies(token)
        } else {
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
        }
    }

    private fun cargarEspeciesSpinner(especies: List<Especie>) {
        // Limpiar mapa
        especiesMap.clear()
        
        // Crear lista de nombres y mapa de nombre -> código
        val nombresEspecies = especies.map { 
            // The map is filled as a side effect of building the name list, so the spinner order
            // and the map are derived from the same species list.
            especiesMap[it.nombre] = it.codigo
            it.nombre 
        }
        
        // Configurar adaptador
        val adapter = ArrayAdapter(this, R.layout.spinner_item, nombresEspecies)
        adapter.setDropDownViewResource(R.layout.spinner_item)
        binding.spinnerEspecie.adapter = adapter
        
        // Seleccionar la primera especie que contenga "PERCEBE" por defecto si existe
        val defaultIndex = nombresEspecies.indexOfFirst { 
            it.contains("PERCEBE", ignoreCase = true)
        }
        
        if (defaultIndex >= 0) {
            binding.spinnerEspecie.setSelection(defaultIndex)
        } else if (nombresEspecies.isNotEmpty()) {
            // An empty species list skips both branches, leaving the spinner empty, so pressing
            // generate shows the species toast.
            binding.spinnerEspecie.setSelection(0)
        }
    }

    private fun abrirPDF(url: String) {
        mostrarLoading(false)
        // The returned path is appended directly, so a url of "a.pdf" becomes BASE_URL followed by
        // "serverstorage/a.pdf", with no separator added after BASE_URL.
        val fullUrl = "${RetrofitClient.BASE_URL}serverstorage/$url"
        val intent = Intent(this, VisorPDFActivity::class.java).apply {
            putExtra("pdf_url", fullUrl)
            // The viewer receives the full URL together with a flag saying the download needs
            // authentication.
            putExtra("requires_auth", true)
        }
        startActivity(intent)
    }

    private fun mostrarError(mensaje: String) {
        // Errors are shown as a short red Snackbar with white text on the root view.
        Snackbar.make(binding.root, mensaje, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(Color.parseColor("#F44336"))
            .setTextColor(Color.WHITE)
            .show()
    }

    private fun mostrarLoading(mostrar: Boolean) {
        binding.progressBar.visibility = if (mostrar) View.VISIBLE else View.GONE
        // Keeping the button disabled while a request runs stops a second generate or load request
        // from starting until the view model reports a result or an error.
        binding.btnGenerar.isEnabled = !mostrar
    }
}
