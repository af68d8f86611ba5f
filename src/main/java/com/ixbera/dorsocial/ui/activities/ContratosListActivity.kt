/*
 * Shows the signed-in user's contracts for one year, chosen from a spinner, and opens their PDFs
 * in an in-app viewer. onCreate builds the toolbar, spinner, list and LiveData observer in turn,
 * then asks the view model for the selected year's contracts. The view model reports back through
 * uiState, and the observer switches the progress bar, the list and the empty or error text to
 * match. Each new spinner selection starts another load, and tapping a PDF button sends a full URL
 * to VisorPDFActivity.
 */
package com.ixbera.dorsocial.ui.activities

import android.content.Intent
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
import com.ixbera.dorsocial.data.model.Contrato
import com.ixbera.dorsocial.data.network.RetrofitClient
import com.ixbera.dorsocial.databinding.ActivityContratosBinding
import com.ixbera.dorsocial.ui.adapters.ContratoAdapter
import com.ixbera.dorsocial.ui.pdf.VisorPDFActivity
import com.ixbera.dorsocial.ui.viewmodel.ContratoUiState
import com.ixbera.dorsocial.ui.viewmodel.ContratoViewModel
import com.ixbera.dorsocial.utils.SessionManager
import java.util.Calendar

/**
 * Actividad que muestra el listado de contratos del usuario.
 *
 * Incluye:
 * - Selector de año
 * - Lista de contratos con tarjetas
 * - Estados: loading, error, vacío
 */
class ContratosListActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any setup method reads them.
     */
    private lateinit var binding: ActivityContratosBinding
    private lateinit var viewModel: ContratoViewModel
    private lateinit var adapter: ContratoAdapter

    /**
     * Read once when the activity is created, so the spinner's range stays fixed for the life of
     * this instance.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityContratosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A new view model is built on every onCreate, so each new instance of the activity starts
        // with no loaded state.
        viewModel = ContratoViewModel()

        setupToolbar()
        setupSpinner()
        setupRecyclerView()
        // The observer is registered before the first load so the Loading state reaches the UI.
        setupObservers()

        cargarContratos()
    }

    /**
     * Configura la toolbar con botón de volver.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationIcon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * Configura el spinner de selección de año.
     */
    private fun setupSpinner() {
        // For current year Y this gives the seven strings Y-5 through Y+1, so the current year
        // sits at index 5.
        val years = (year - 5..year + 1).map { it.toString() }.toTypedArray()
        // This local adapter is the spinner's string adapter and hides the ContratoAdapter field
        // of the same name inside this method.
        val adapter = ArrayAdapter(this, R.layout.spinner_item, years)
        adapter.setDropDownViewResource(R.layout.spinner_item)
        binding.spinnerAno.adapter = adapter

        // Seleccionar año actual
        val currentYearIndex = years.indexOf(year.toString())
        if (currentYearIndex >= 0) {
            binding.spinnerAno.setSelection(currentYearIndex)
        }

        binding.spinnerAno.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Any selection reloads, including reselection of the year that is already shown.
                cargarContratos()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Configura el RecyclerView con el adaptador.
     */
    private fun setupRecyclerView() {
        adapter = ContratoAdapter(
            onContratoClick = { contrato ->
                Toast.makeText(this, "Contrato: ${contrato.nombre}", Toast.LENGTH_SHORT).show()
            },
            onPdfClick = { contrato, tipo ->
                abrirPDF(contrato, tipo)
            }
        )
        binding.rvContratos.layoutManager = LinearLayoutManager(this)
        binding.rvContratos.adapter = adapter
    }

    /**
     * Observa los estados del ViewModel para actualizar la UI.
     */
    private fun setupObservers() {
        // Observation is tied to the activity's lifecycle, so updates arrive only while it is
        // active.
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is ContratoUiState.Loading -> {
                    mostrarLoading(true)
                }
                is ContratoUiState.Success -> {
                    // mostrarLoading(false) only hides the progress bar, so the branch that
                    // follows must set the list and empty text visibility itself.
                    mostrarLoading(false)
                    mostrarContratos(state.contratos)
                }
                is ContratoUiState.Error -> {
                    mostrarLoading(false)
                    mostrarError(state.message)
                }
            }
        }
    }

    /**
     * Carga los contratos desde la API para el año seleccionado.
     * Usa SessionManager.getToken() para la autenticación.
     */
    private fun cargarContratos() {
        // A null or empty token ends the activity instead of calling the API.
        val token = SessionManager.getToken()

        if (!token.isNullOrEmpty()) {
            // This relies on every spinner entry being a numeric year string, as built in
            // setupSpinner.
            val selectedYear = binding.spinnerAno.selectedItem.toString().toInt()
            // For year Y the range sent is Y-01-01 to Y-12-31, covering the whole calendar year.
            val primerDia = "$selectedYear-01-01"
            val ultimoDia = "$selectedYear-12-31"
            viewModel.loadContratos(token, primerDia, ultimoDia)
        } else {
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Muestra los contratos en el RecyclerView.
     */
    private fun mostrarContratos(contratos: List<Contrato>) {
        // On an empty result the adapter keeps its previous list, but that list stays hidden
        // behind the empty message.
        if (contratos.isEmpty()) {
            binding.rvContratos.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
            binding.tvEmpty.text = "Non hai contratos para este ano"
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.rvContratos.visibility = View.VISIBLE
            adapter.submitList(contratos)
        }
    }

    /**
     * Abre un PDF en el visor integrado.
     */
    private fun abrirPDF(contrato: Contrato, tipo: String) {
        // Each button type maps to one PDF field. An unknown type gives null and ends in the "not
        // available" toast.
        val pdfPath = when (tipo) {
            "alta" -> contrato.pdfAltaSS
            "baja" -> contrato.pdfBajaSS
            "sepe" -> contrato.pdfRegistroSepe
            "original" -> contrato.pdfContratoOriginal
            else -> null
        }

        if (!pdfPath.isNullOrEmpty()) {
            // The stored path is relative and is joined to BASE_URL under serverstorage/.
            val fullPdfUrl = "${RetrofitClient.BASE_URL}serverstorage/$pdfPath"
            val intent = Intent(this, VisorPDFActivity::class.java).apply {
                putExtra("pdf_url", fullPdfUrl)
                // The viewer receives the full URL and an auth flag under these two string keys.
                putExtra("requires_auth", true)
            }
            startActivity(intent)
        } else {
            Toast.makeText(this, "PDF non dispoñible", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Muestra un mensaje de error con Snackbar.
     */
    private fun mostrarError(mensaje: String) {
            // The error appears both as a short red Snackbar and as lasting text in tvEmpty, which
            // replaces the list.
            Snackbar.make(binding.root, mensaje, Snackbar.LENGTH_SHORT)
                .setBackgroundTint(Color.parseColor("#F44336"))
                .setTextColor(Color.WHITE)
                .show()

        binding.rvContratos.visibility = View.GONE
        binding.tvEmpty.visibility = View.VISIBLE
        binding.tvEmpty.text = mensaje
    }

    /**
     * Muestra u oculta el indicador de carga.
     */
    private fun mostrarLoading(mostrar: Boolean) {
        binding.progressBar.visibility = if (mostrar) View.VISIBLE else View.GONE
        // Showing the spinner hides both content views, but hiding it restores neither of them.
        if (mostrar) {
            binding.rvContratos.visibility = View.GONE
            binding.tvEmpty.visibility = View.GONE
        }
    }
}
