/*
 * Lets the user pick a worker, month and year, requests cotizaciones for that choice, and shows
 * the returned tramos and totals in two lists. onCreate builds the views, attaches the state
 * observer, starts loading the worker list and then wires the button, in that order. The worker
 * list arrives asynchronously and fills both personalList and the worker spinner. The button hands
 * the token and the selections to the view model, whose uiState drives the loading, data and error
 * display.
 */
package com.ixbera.dorsocial.ui.activities

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.ixbera.dorsocial.R
import com.ixbera.dorsocial.data.model.CotizacionData
import com.ixbera.dorsocial.data.model.Personal
import com.ixbera.dorsocial.data.network.RetrofitClient
import com.ixbera.dorsocial.databinding.ActivityCotizacionesBinding
import com.ixbera.dorsocial.ui.adapters.TotalCotizacionAdapter
import com.ixbera.dorsocial.ui.adapters.TramoAdapter
import com.ixbera.dorsocial.ui.viewmodel.CotizacionUiState
import com.ixbera.dorsocial.ui.viewmodel.CotizacionViewModel
import com.ixbera.dorsocial.utils.SessionManager
import java.util.Calendar
import kotlinx.coroutines.launch

class CotizacionesListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCotizacionesBinding
    private lateinit var viewModel: CotizacionViewModel
    /**
     * Captured once when the activity is created; used for the year range. The default selection
     * is the year of the month before.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Set only after a successful personal response. Spinner positions index this list directly
     * because the names are mapped from it in the same order. The click handler checks
     * isInitialized first, since reading it earlier would throw.
     */
    private lateinit var personalList: List<Personal>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCotizacionesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created directly rather than through a provider, so each onCreate gets a fresh instance
        // and no state carries over when the activity is recreated.
        viewModel = CotizacionViewModel()

        setupToolbar()
        setupSpinners()
        setupRecyclerViews()
        // The observer is attached before the button is wired, so every state from a click is
        // received.
        setupObservers()
        cargarPersonal()
        setupListeners()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Tints the up arrow white. Tapping it finishes the activity and does nothing else.
        binding.toolbar.navigationIcon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupSpinners() {
        // Meses
        val meses = listOf("Xaneiro", "Febreiro", "Marzo", "Abril", "Maio", "Xuño",
            "Xullo", "Agosto", "Setembro", "Outubro", "Novembro", "Decembro")
        val mesAdapter = ArrayAdapter(this, R.layout.spinner_item, meses)
        mesAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.spinnerMes.adapter = mesAdapter
        // Preselects the month before the current one; in January that is December of last year.
        val anterior = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        // Calendar.MONTH is zero-based (0 = January), which matches the index of the meses list.
        binding.spinnerMes.setSelection(anterior.get(Calendar.MONTH))

        // Años, del actual hacia atrás hasta 2020
        val anos = (2020..year).reversed().toList()
        val anoAdapter = ArrayAdapter(this, R.layout.spinner_item, anos)
        anoAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.spinnerAno.adapter = anoAdapter
        // Selects the previous month's year, so in January 2025 it picks 2024 at index 1.
        binding.spinnerAno.setSelection(anos.indexOf(anterior.get(Calendar.YEAR)))
    }

    private fun setupRecyclerViews() {
        binding.rvTramos.layoutManager = LinearLayoutManager(this)
        binding.rvTotales.layoutManager = LinearLayoutManager(this)
    }

    private fun setupObservers() {
        // Bound to this activity's lifecycle, so states are only delivered while it is active.
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is CotizacionUiState.Loading -> mostrarLoading(true)
                is CotizacionUiState.Success -> {
                    mostrarLoading(false)
                    mostrarDatos(state.data)
                }
                is CotizacionUiState.Error -> {
                    mostrarLoading(false)
                    mostrarError(state.message)
                }
            }
        }
    }

    private fun setupListeners() {
        binding.btnCalcular.setOnClickListener {
            val pos = binding.spinnerTrabajador.selectedItemPosition
            // An empty or unset spinner reports position -1. This check rejects that case, a list
            // that has not loaded yet, and any out-of-range position.
            if (!::personalList.isInitialized || pos < 0 || pos >= personalList.size) {
                Toast.makeText(this, "Selecciona un traballador", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val token = SessionManager.getToken()
            if (token.isNullOrEmpty()) {
                Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val trabajadorId = personalList[pos].id
            // Converts the zero-based spinner position to a month from 1 to 12.
            val mes = binding.spinnerMes.selectedItemPosition + 1
            // The year adapter was built from Int values, so the selected item is cast back to
            // Int.
            val ano = binding.spinnerAno.selectedItem as Int
            viewModel.loadCotizaciones(token, trabajadorId, mes, ano)
        }
    }

    private fun cargarPersonal() {
        val token = SessionManager.getToken()
        if (token.isNullOrEmpty()) {
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
            return
        }
        // Runs in lifecycleScope, so the request is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            try {
                val response = RetrofitClient.instance.getPersonal("Bearer $token")
                if (response.isSuccessful) {
                    val body = response.body()
                    // An unsuccessful response, or success not true, leaves personalList unset and
                    // the spinner empty with no message. Only a thrown exception shows a toast. A
                    // null data field becomes an empty list.
                    if (body?.success == true) {
                        personalList = body.data ?: emptyList()
                        val nombres = personalList.map { it.nombre }
                        val adapter = ArrayAdapter(this@CotizacionesListActivity, R.layout.spinner_item, nombres)
                        adapter.setDropDownViewResource(R.layout.spinner_item)
                        binding.spinnerTrabajador.adapter = adapter
                    }
                }
            } catch (e: Exception) {
                Toast.makeText(this@CotizacionesListActivity, "Error cargando persoal", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Each section is shown only when its list is non-empty, and a new adapter replaces the old
     * one. tvEmpty is hidden even when both lists are empty.
     */
    private fun mostrarDatos(data: CotizacionData) {
        // Tramos
        if (data.tramos.isNotEmpty()) {
            binding.tvTramosTitle.visibility = View.VISIBLE
            binding.rvTramos.visibility = View.VISIBLE
            binding.rvTramos.adapter = TramoAdapter(data.tramos)
        } else {
            binding.tvTramosTitle.visibility = View.GONE
            binding.rvTramos.visibility = View.GONE
        }
        // Totales
        if (data.totales.isNotEmpty()) {
            binding.tvTotalesTitle.visibility = View.VISIBLE
            binding.rvTotales.visibility = View.VISIBLE
            binding.rvTotales.adapter = TotalCotizacionAdapter(data.totales)
        } else {
            binding.tvTotalesTitle.visibility = View.GONE
            binding.rvTotales.visibility = View.GONE
        }
        binding.tvEmpty.visibility = View.GONE
    }

    /**
     * The message appears briefly in a red snackbar and stays in tvEmpty until the next successful
     * result hides it.
     */
    private fun mostrarError(mensaje: String) {
        Snackbar.make(binding.root, mensaje, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(android.graphics.Color.parseColor("#F44336"))
            .setTextColor(android.graphics.Color.WHITE)
            .show()
        binding.tvEmpty.visibility = View.VISIBLE
        binding.tvEmpty.text = mensaje
    }

    /**
     * Disabling the button while loading stops repeated clicks from starting further requests
     * before the current one finishes.
     */
    private fun mostrarLoading(mostrar: Boolean) {
        binding.progressBar.visibility = if (mostrar) View.VISIBLE else View.GONE
        binding.btnCalcular.isEnabled = !mostrar
    }
}
