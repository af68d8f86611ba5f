/*
 * Shows the signed-in user's indemnizaciones for one year and opens their PDFs. The year spinner
 * drives cargarIndemnizaciones, which turns the chosen year into a 1 January to 31 December date
 * range and passes it, with the session token, to the view model. The observer on uiState then
 * switches between the progress bar, the list and the empty text. Tapping a row asks the API for
 * that item's PDF path and opens VisorPDFActivity with the full URL. Every request needs a token
 * from SessionManager; without one, the initial load closes the screen.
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
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.ixbera.dorsocial.R
import com.ixbera.dorsocial.data.model.Indemnizacion
import com.ixbera.dorsocial.databinding.ActivityIndemnizacionesBinding
import com.ixbera.dorsocial.data.network.RetrofitClient
import com.ixbera.dorsocial.ui.adapters.IndemnizacionAdapter
import com.ixbera.dorsocial.ui.pdf.VisorPDFActivity
import com.ixbera.dorsocial.ui.viewmodel.IndemnizacionUiState
import com.ixbera.dorsocial.ui.viewmodel.IndemnizacionViewModel
import com.ixbera.dorsocial.utils.SessionManager
import kotlinx.coroutines.launch
import java.util.Calendar

class IndemnizacionesListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityIndemnizacionesBinding
    private lateinit var viewModel: IndemnizacionViewModel
    private lateinit var adapter: IndemnizacionAdapter

    /**
     * Read once, when the activity is created. It is both the newest year in the spinner and the
     * year selected by default.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIndemnizacionesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = IndemnizacionViewModel()

        // Order matters here. The spinner must have an adapter before cargarIndemnizaciones reads
        // selectedItem, and the list adapter must exist before the observer can call submitList on
        // it.
        setupToolbar()
        setupSpinner()
        setupRecyclerView()
        setupObservers()

        // CARGAR DATOS AUTOMÁTICAMENTE
        cargarIndemnizaciones()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Cambiar color del icono de navegación a BLANCO
        binding.toolbar.navigationIcon?.setColorFilter(
            Color.WHITE,
            PorterDuff.Mode.SRC_ATOP
        )

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupSpinner() {
        // Generar años disponibles (desde 2020 hasta año actual)
        val años = (2020..year).reversed().toList()

        // If year is 2025, the list is [2025, 2024, 2023, 2022, 2021, 2020], newest first, so the
        // current year sits at position 0.
        val adapter = ArrayAdapter(
            this,
            R.layout.spinner_item,
            años
        ).apply {
            setDropDownViewResource(R.layout.spinner_item)
        }

        binding.spinnerAno.adapter = adapter

        // Seleccionar el año actual por defecto
        val indexActual = años.indexOf(year)
        // indexOf returns -1 only when year is not in the list, for example when the device clock
        // reports a year before 2020 and the range is empty; the selection is then left alone.
        if (indexActual >= 0) {
            binding.spinnerAno.setSelection(indexActual)
        }

        // Escuchar cambios en el año
        binding.spinnerAno.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
                // Each year selection reloads the list for that year.
                cargarIndemnizaciones()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setupRecyclerView() {
        // Each row tap is routed to abrirPDF with the tapped item.
        adapter = IndemnizacionAdapter { indemnizacion ->
            abrirPDF(indemnizacion)
        }
        binding.rvIndemnizaciones.layoutManager = LinearLayoutManager(this)
        binding.rvIndemnizaciones.adapter = adapter
    }

    private fun setupObservers() {
        // The observer is bound to this activity's lifecycle. Loading hides both the list and the
        // empty text; Success and Error first hide the progress bar and then decide what is
        // visible.
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is IndemnizacionUiState.Loading -> mostrarLoading(true)
                is IndemnizacionUiState.Success -> {
                    mostrarLoading(false)
                    mostrarIndemnizaciones(state.indemnizaciones)
                }
                is IndemnizacionUiState.Error -> {
                    mostrarLoading(false)
                    mostrarError(state.message)
                }
            }
        }
    }

    private fun cargarIndemnizaciones() {
        val token = SessionManager.getToken()

        // A null or empty token stops the load before any request, shows a toast and closes the
        // activity.
        if (token.isNullOrEmpty()) {
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // The cast holds because the spinner adapter was built from Int values. For 2023 this
        // sends "2023-01-01" and "2023-12-31".
        val año = binding.spinnerAno.selectedItem as Int
        val fechaInicio = "$año-01-01"
        val fechaFin = "$año-12-31"

        viewModel.loadIndemnizaciones(token, fechaInicio, fechaFin)
    }

    private fun mostrarIndemnizaciones(indemnizaciones: List<Indemnizacion>) {
        // For an empty result submitList is not called, so the adapter keeps its previous items;
        // they stay hidden while tvEmpty is shown.
        if (indemnizaciones.isEmpty()) {
            binding.rvIndemnizaciones.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
            binding.tvEmpty.text = "Non hai indemnizacións para este ano"
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.rvIndemnizaciones.visibility = View.VISIBLE
            adapter.submitList(indemnizaciones)
        }
    }

    private fun abrirPDF(indemnizacion: Indemnizacion) {
        val token = SessionManager.getToken()

        // Unlike the list load, a missing token here only shows a toast and the activity stays
        // open.
        if (token.isNullOrEmpty()) {
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
            return
        }

        // Llamar a la API para obtener la URL del PDF
        lifecycleScope.launch {
            // The coroutine runs in lifecycleScope, so it is cancelled when the activity is
            // destroyed. Any thrown exception, including network failures, ends in a toast instead
            // of a crash.
            try {
                val response = RetrofitClient.instance.getIndemnizacionPDF(
                    "Bearer $token",
                    indemnizacion.numero
                )
                // There are three failure paths: a non-2xx HTTP code, a null body or success
                // false, and a missing url.
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null && data.success) {
                        if (!data.url.isNullOrEmpty()) {
                            // The server returns a relative path. A url of "x.pdf" becomes
                            // BASE_URL + "serverstorage/x.pdf".
                            val pdfUrl = RetrofitClient.BASE_URL + "serverstorage/" + data.url
                            val intent = Intent(this@IndemnizacionesListActivity, VisorPDFActivity::class.java)
                            intent.putExtra("pdf_url", pdfUrl)
                            intent.putExtra("requires_auth", true)
                            startActivity(intent)
                        } else {
                            Toast.makeText(this@IndemnizacionesListActivity, "URL do PDF non dispoñible", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // Shows the server's error text, or "Error" when the body is null or has
                        // no error.
                        Toast.makeText(this@IndemnizacionesListActivity, data?.error ?: "Error", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this@IndemnizacionesListActivity, "Error de conexión: ${response.code()}", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(this@IndemnizacionesListActivity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun mostrarError(mensaje: String) {
        // The error appears twice: briefly in a red snackbar and persistently in tvEmpty, which
        // replaces the list.
        Snackbar.make(binding.root, mensaje, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(Color.parseColor("#F44336"))
            .setTextColor(Color.WHITE)
            .show()

        binding.rvIndemnizaciones.visibility = View.GONE
        binding.tvEmpty.visibility = View.VISIBLE
        binding.tvEmpty.text = mensaje
    }

    private fun mostrarLoading(mostrar: Boolean) {
        binding.progressBar.visibility = if (mostrar) View.VISIBLE else View.GONE
        // When loading ends, this only hides the progress bar. Visibility of the list and the
        // empty text is left to mostrarIndemnizaciones or mostrarError.
        if (mostrar) {
            binding.rvIndemnizaciones.visibility = View.GONE
            binding.tvEmpty.visibility = View.GONE
        }
    }
}
