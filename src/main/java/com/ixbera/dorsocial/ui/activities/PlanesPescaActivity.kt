/*
 * Shows the fishing plans for one year, which the user picks in a spinner of years, and opens a
 * tapped plan's PDF in a viewer screen. onCreate sets up the toolbar, the spinner, the list and
 * the state observer, then makes the first load. Each load reads the session token and the
 * selected year and passes them to the view model. The view model's uiState drives what is shown:
 * the progress bar, the list, or a text for an empty result or an error. The spinner must have its
 * adapter before any load, because the load reads its selected item as an Int.
 */
package com.ixbera.dorsocial.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.ixbera.dorsocial.R
import com.ixbera.dorsocial.data.model.PlanPesca
import com.ixbera.dorsocial.data.network.RetrofitClient
import com.ixbera.dorsocial.databinding.ActivityPlanesPescaBinding
import com.ixbera.dorsocial.ui.adapters.PlanesPescaAdapter
import com.ixbera.dorsocial.ui.pdf.VisorPDFActivity
import com.ixbera.dorsocial.ui.viewmodel.PlanesPescaUiState
import com.ixbera.dorsocial.ui.viewmodel.PlanesPescaViewModel
import com.ixbera.dorsocial.utils.SessionManager

import java.util.Calendar

/**
 * Activity para visualización de Planes de Pesca
 * Con filtro por AÑO
 */
class PlanesPescaActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPlanesPescaBinding
    private lateinit var viewModel: PlanesPescaViewModel
    private lateinit var adapter: PlanesPescaAdapter

    /**
     * Read once when the activity is constructed; it is the newest year in the spinner.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlanesPescaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = PlanesPescaViewModel()

        setupToolbar()
        setupSpinner()
        setupRecyclerView()
        setupObservers()

        // Cargar planes del año seleccionado
        cargarPlanesPesca()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Tints the up arrow white; the safe call skips this when the toolbar has no navigation
        // icon.
        binding.toolbar.navigationIcon?.setColorFilter(
            android.graphics.Color.WHITE,
            android.graphics.PorterDuff.Mode.SRC_ATOP
        )
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupSpinner() {
        // Generar años desde 2000 hasta el año actual
        val years = (2000..year).toList().reversed()

        // Adapter para el spinner
        val spinnerAdapter = ArrayAdapter(
            this,
            R.layout.spinner_item,
            years
        )
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.spinnerAno.adapter = spinnerAdapter

        // Seleccionar por defecto el año de hace cinco años
        // Years run newest first, so with year 2024 the list starts 2024, 2023… and 2019 sits at
        // index 5. If year is before 2005, indexOf gives -1 and the spinner stays on index 0, the
        // current year.
        val defaultIndex = years.indexOf(year - 5)
        if (defaultIndex >= 0) {
            binding.spinnerAno.setSelection(defaultIndex)
        }

        // Listener para cuando se selecciona un año
        binding.spinnerAno.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            // Spinner usually reports its initial selection after layout, so this can run in
            // addition to the load that onCreate makes.
            override fun onItemSelected(
                parent: android.widget.AdapterView<*>?,
                view: android.view.View?,
                position: Int,
                id: Long
            ) {
                // Cargar planes cuando cambia el año seleccionado
                cargarPlanesPesca()
            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {
                // No hacer nada
            }
        }
    }

    private fun setupRecyclerView() {
        // A tapped row passes its plan back here to open its PDF.
        adapter = PlanesPescaAdapter { plan ->
            abrirPDF(plan)
        }

        binding.rvPlanesPesca.apply {
            layoutManager = LinearLayoutManager(this@PlanesPescaActivity)
            adapter = this@PlanesPescaActivity.adapter
        }
    }

    private fun setupObservers() {
        // Bound to this activity's lifecycle, so states are delivered only while it is started.
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is PlanesPescaUiState.Loading -> {
                    mostrarLoading(true)
                }
                is PlanesPescaUiState.Success -> {
                    mostrarLoading(false)
                    mostrarPlanes(state.planes)
                }
                is PlanesPescaUiState.Error -> {
                    mostrarLoading(false)
                    mostrarError(state.message)
                }
            }
        }
    }

    /**
     * Carga los planes del año seleccionado en el spinner
     */
    private fun cargarPlanesPesca() {
        val token = SessionManager.getToken()

        // With no usable token, no request is made: a toast is shown and the screen closes.
        if (token.isNullOrEmpty()) {
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // Obtener el año seleccionado del spinner
        val selectedYear = binding.spinnerAno.selectedItem as Int

        // The result arrives through uiState as Loading, then Success or Error.
        viewModel.loadPlanesPesca(token, selectedYear)
    }

    private fun mostrarPlanes(planes: List<PlanPesca>) {
        // An empty result hides the list without clearing the adapter, so the previous year's rows
        // stay in it while hidden.
        if (planes.isEmpty()) {
            // Mostrar estado vacío
            binding.rvPlanesPesca.visibility = android.view.View.GONE
            binding.tvEmpty.visibility = android.view.View.VISIBLE
            binding.tvEmpty.text = "Non hai plans de pesca para este ano"
        } else {
            // Mostrar lista
            binding.tvEmpty.visibility = android.view.View.GONE
            binding.rvPlanesPesca.visibility = android.view.View.VISIBLE
            adapter.submitList(planes)
        }
    }
    private fun abrirPDF(plan: PlanPesca) {
        // Usar 'link' del modelo PlanPesca
        val link = plan.link

        // For example, a link "plan.pdf" becomes BASE_URL followed by "docs/tablon/plan.pdf";
        // BASE_URL is joined as is, with no separator added.
        if (!link.isNullOrEmpty()) {
            // Construir URL completa
            val fullUrl = "${RetrofitClient.BASE_URL}docs/tablon/$link"

            // Abrir en VisorPDFActivity
            val intent = Intent(this, VisorPDFActivity::class.java)
            // These extra keys must match the ones VisorPDFActivity reads.
            intent.putExtra("pdf_url", fullUrl)
            intent.putExtra("requires_auth", true)
            startActivity(intent)
        } else {
            Toast.makeText(
                this,
                "PDF non dispoñible",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    /**
     * Shows the message twice: briefly in a red snackbar, and as lasting text in place of the
     * list.
     */
    private fun mostrarError(mensaje: String) {
        Snackbar.make(binding.root, mensaje, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(android.graphics.Color.parseColor("#F44336"))
            .setTextColor(android.graphics.Color.WHITE)
            .show()

        binding.rvPlanesPesca.visibility = android.view.View.GONE
        binding.tvEmpty.visibility = android.view.View.VISIBLE
        binding.tvEmpty.text = mensaje
    }

    /**
     * Showing progress hides both the list and the empty text. Hiding it changes only the progress
     * bar and leaves the other views to mostrarPlanes or mostrarError, which the observer calls
     * right after.
     */
    private fun mostrarLoading(mostrar: Boolean) {
        binding.progressBar.visibility = if (mostrar)
            android.view.View.VISIBLE
        else
            android.view.View.GONE

        if (mostrar) {
            binding.rvPlanesPesca.visibility = android.view.View.GONE
            binding.tvEmpty.visibility = android.view.View.GONE
        }
    }
}
