/*
 * Shows the signed-in user's cobros for the current calendar year in a list, filtered by the state
 * picked in a spinner. Each load reads the session token, sends the year's date range to
 * CobrosViewModel, and the activity redraws from the uiState the view model publishes. Loading,
 * success and error states each take over the progress bar, the list and the empty-text view. The
 * view model must hold the chosen state before each load, because the load call passes only the
 * token and the dates.
 */
package com.ixbera.dorsocial.ui.activities

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.ixbera.dorsocial.R
import com.ixbera.dorsocial.data.model.Cobros
import com.ixbera.dorsocial.databinding.ActivityCobrosBinding
import com.ixbera.dorsocial.ui.adapters.CobrosAdapter
import com.ixbera.dorsocial.ui.viewmodel.CobrosUiState
import com.ixbera.dorsocial.ui.viewmodel.CobrosViewModel
import com.ixbera.dorsocial.utils.SessionManager
import java.util.Calendar

class CobrosListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCobrosBinding
    private lateinit var viewModel: CobrosViewModel
    private lateinit var adapter: CobrosAdapter
    
    /**
     * Read once when the activity is built, so the range stays on that year while the screen
     * lives; for 2025 the load asks for "2025-01-01" to "2025-12-31".
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR)
    
    // Data class for estado filter
    data class EstadoFiltro(val codigo: Int, val nombre: String)
    
    /**
     * The spinner shows these names in this same order, so a spinner position is used directly as
     * an index here; reordering the list changes which codigo each row sends.
     */
    private val estados = listOf(
        EstadoFiltro(-1, "Todos"),
        EstadoFiltro(0, "Pendente"),
        EstadoFiltro(1, "Remesado"),
        EstadoFiltro(2, "Pagado")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCobrosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Built directly rather than through a ViewModelProvider, so each onCreate gets a fresh
        // instance with no earlier state.
        viewModel = CobrosViewModel()

        // The spinner is wired before the first load; a Spinner usually reports its initial
        // selection once laid out, which also calls cargarCobros.
        setupToolbar()
        setupSpinner()
        setupRecyclerView()
        setupObservers()
        
        // Cargar cobros automáticamente al iniciar
        cargarCobros()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Colorear el icono de navegación en blanco
        binding.toolbar.navigationIcon?.setColorFilter(
            Color.WHITE,
            PorterDuff.Mode.SRC_ATOP
        )
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupSpinner() {
        val estadosNombres = estados.map { it.nombre }
        val spinnerAdapter = ArrayAdapter(this, R.layout.spinner_item, estadosNombres)
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.spinnerEstado.adapter = spinnerAdapter
        
        // Establecer "Todos" por defecto
        val indexTodos = estados.indexOfFirst { it.codigo == -1 }
        // With the list above this index is 0; the check skips selection if no entry has codigo
        // -1.
        if (indexTodos >= 0) {
            binding.spinnerEstado.setSelection(indexTodos)
        }
        
        binding.spinnerEstado.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val estadoSeleccionado = estados[position]
                // The filter is stored first so that the reload just below already uses it.
                viewModel.setEstado(estadoSeleccionado.codigo)
                cargarCobros()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setupRecyclerView() {
        adapter = CobrosAdapter { cobro ->
            Toast.makeText(this, "Cobro: ${cobro.concepto}", Toast.LENGTH_SHORT).show()
        }
        binding.rvCobros.layoutManager = LinearLayoutManager(this)
        binding.rvCobros.adapter = adapter
    }

    private fun setupObservers() {
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is CobrosUiState.Loading -> mostrarLoading(true)
                is CobrosUiState.Success -> {
                    mostrarLoading(false)
                    mostrarCobros(state.cobros)
                    // A null total is shown as "0,00 €".
                    binding.tvTotal.text = "Total: ${state.total ?: "0,00 €"}"
                }
                is CobrosUiState.Error -> {
                    mostrarLoading(false)
                    mostrarError(state.message)
                }
            }
        }
    }
    
    private fun cargarCobros() {
        // Obtener el token de sesión
        val token = SessionManager.getToken()
        
        // With no usable token nothing is requested and the screen closes.
        if (token.isNullOrEmpty()) {
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        
        // Usar fechas del año actual
        val inicio = "$year-01-01"
        val fin = "$year-12-31"
        
        // Cargar cobros con el token
        viewModel.loadCobros(token, inicio, fin)
    }

    private fun mostrarCobros(cobros: List<Cobros>) {
        // An empty result hides the list and shows a message, so the adapter keeps its previous
        // items.
        if (cobros.isEmpty()) {
            binding.rvCobros.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
            binding.tvEmpty.text = "Non hai cobros"
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.rvCobros.visibility = View.VISIBLE
            adapter.submitList(cobros)
        }
    }

    /**
     * Besides the red snackbar, the message stays in the empty-text view after the snackbar goes,
     * and the list is hidden.
     */
    private fun mostrarError(mensaje: String) {
        Snackbar.make(binding.root, mensaje, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(Color.parseColor("#F44336"))
            .setTextColor(Color.WHITE)
            .show()
        
        binding.rvCobros.visibility = View.GONE
        binding.tvEmpty.visibility = View.VISIBLE
        binding.tvEmpty.text = mensaje
    }

    private fun mostrarLoading(mostrar: Boolean) {
        binding.progressBar.visibility = if (mostrar) View.VISIBLE else View.GONE
        // Hiding the progress bar does not show anything else; the success or error branch decides
        // which view becomes visible.
        if (mostrar) {
            binding.rvCobros.visibility = View.GONE
            binding.tvEmpty.visibility = View.GONE
        }
    }
}
