/*
 * Lists payments for the current calendar year, filtered by a state picked in a spinner, and shows
 * their total. The screen creates its PagosViewModel directly and observes its uiState LiveData.
 * Loading shows the progress bar, Success shows the list and the total, and Error shows a snackbar
 * and an inline message. Each spinner selection stores the state code in the view model and then
 * calls cargarPagos, which reloads using the session token and the year's date range.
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
import com.ixbera.dorsocial.data.model.Pago
import com.ixbera.dorsocial.databinding.ActivityPagosBinding
import com.ixbera.dorsocial.ui.adapters.PagosAdapter
import com.ixbera.dorsocial.ui.viewmodel.PagosUiState
import com.ixbera.dorsocial.ui.viewmodel.PagosViewModel
import com.ixbera.dorsocial.utils.SessionManager
import java.util.Calendar

class PagosListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPagosBinding
    private lateinit var viewModel: PagosViewModel
    private lateinit var adapter: PagosAdapter

    /**
     * Captured once when the activity is created; every load uses this year, because the spinner
     * filters only by state.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR)

    data class EstadoFiltro(val codigo: Int, val nombre: String)

    private val estados = listOf(
        EstadoFiltro(-1, "Todos"),
        EstadoFiltro(0, "Pendente"),
        EstadoFiltro(1, "Remesado"),
        EstadoFiltro(2, "Pagado")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPagosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Built with a plain constructor rather than a ViewModelProvider, so the instance is not
        // retained, and a recreated activity starts with a new one.
        viewModel = PagosViewModel()

        setupToolbar()
        setupSpinner()
        setupRecyclerView()
        setupObservers()

        cargarPagos()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationIcon?.setColorFilter(
            Color.WHITE,
            PorterDuff.Mode.SRC_ATOP
        )
        binding.toolbar.setNavigationOnClickListener {
            // Here the up arrow finishes the activity directly instead of going through
            // onOptionsItemSelected.
            finish()
        }
    }

    private fun setupSpinner() {
        val estadosNombres = estados.map { it.nombre }
        val spinnerAdapter = ArrayAdapter(this, R.layout.spinner_item, estadosNombres)
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.spinnerEstado.adapter = spinnerAdapter

        // The default entry is found by its code rather than its position, so it stays correct if
        // the list is reordered.
        val indexTodos = estados.indexOfFirst { it.codigo == -1 }
        if (indexTodos >= 0) {
            binding.spinnerEstado.setSelection(indexTodos)
        }

        binding.spinnerEstado.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.setEstado(estados[position].codigo)
                // There is no guard here: every selection callback, even one for the state already
                // set, stores the code and reloads.
                cargarPagos()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setupRecyclerView() {
        adapter = PagosAdapter { pago ->
            Toast.makeText(this, "Pago: ${pago.concepto}", Toast.LENGTH_SHORT).show()
        }
        binding.rvPagos.layoutManager = LinearLayoutManager(this)
        binding.rvPagos.adapter = adapter
    }

    private fun setupObservers() {
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is PagosUiState.Loading -> mostrarLoading(true)
                is PagosUiState.Success -> {
                    mostrarLoading(false)
                    mostrarPagos(state.pagos)
                    // The total is shown using state.total's own string form, with no formatting
                    // in this class.
                    binding.tvTotal.text = "Total: ${state.total}"
                }
                is PagosUiState.Error -> {
                    mostrarLoading(false)
                    mostrarError(state.message)
                }
            }
        }
    }

    private fun cargarPagos() {
        val token = SessionManager.getToken()

        // Without a token, the screen closes instead of loading, and this also applies to reloads
        // started from the spinner.
        if (token.isNullOrEmpty()) {
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // Only the token and the dates are passed here; the state filter was set beforehand
        // through setEstado.
        viewModel.loadPagos(token, "$year-01-01", "$year-12-31")
    }

    private fun mostrarPagos(pagos: List<Pago>) {
        if (pagos.isEmpty()) {
            binding.rvPagos.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
            binding.tvEmpty.text = "Non hai pagos"
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.rvPagos.visibility = View.VISIBLE
            adapter.submitList(pagos)
        }
    }

    private fun mostrarError(mensaje: String) {
        // Errors show as a short red snackbar with white text.
        Snackbar.make(binding.root, mensaje, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(Color.parseColor("#F44336"))
            .setTextColor(Color.WHITE)
            .show()

        // The error text also replaces the empty-state message, so it stays on screen after the
        // snackbar is gone.
        binding.rvPagos.visibility = View.GONE
        binding.tvEmpty.visibility = View.VISIBLE
        binding.tvEmpty.text = mensaje
    }

    private fun mostrarLoading(mostrar: Boolean) {
        binding.progressBar.visibility = if (mostrar) View.VISIBLE else View.GONE
        // While loading, both the list and the empty text are hidden; when mostrar is false, only
        // the progress bar changes, and mostrarPagos or mostrarError decides what to show.
        if (mostrar) {
            binding.rvPagos.visibility = View.GONE
            binding.tvEmpty.visibility = View.GONE
        }
    }
}
