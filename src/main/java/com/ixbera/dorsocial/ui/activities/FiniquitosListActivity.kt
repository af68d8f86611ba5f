/*
 * Lists the user's finiquitos for one calendar year and opens the PDF of a chosen one. onCreate
 * sets up the toolbar, year spinner, list and an observer on the view model's uiState, then
 * requests data for the selected year. Each later spinner selection requests again. The view
 * model's Loading, Success and Error states decide which of the progress bar, list and empty-text
 * view is visible. Tapping a row makes a direct Retrofit call for that item's PDF path and, on
 * success, opens VisorPDFActivity with the full URL; both the list load and the tap read the
 * session token first and stop if it is missing.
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
import com.ixbera.dorsocial.data.model.Finiquito
import com.ixbera.dorsocial.data.network.RetrofitClient
import com.ixbera.dorsocial.databinding.ActivityFiniquitosBinding
import com.ixbera.dorsocial.ui.adapters.FiniquitoAdapter
import com.ixbera.dorsocial.ui.pdf.VisorPDFActivity
import com.ixbera.dorsocial.ui.viewmodel.FiniquitoUiState
import com.ixbera.dorsocial.ui.viewmodel.FiniquitoViewModel
import com.ixbera.dorsocial.utils.SessionManager

import java.util.Calendar

import kotlinx.coroutines.launch

class FiniquitosListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFiniquitosBinding
    private lateinit var viewModel: FiniquitoViewModel

    private lateinit var adapter: FiniquitoAdapter
    /**
     * Read once when the activity is created; it is the top of the spinner's range and its default
     * selection.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFiniquitosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A new instance is constructed on every onCreate, so nothing held in it carries over when
        // the activity is recreated.
        viewModel = FiniquitoViewModel()

        setupToolbar()
        setupSpinner()
        setupRecyclerView()
        setupObservers()
        // Must run after setupSpinner, because it reads the spinner's selected item and casts it
        // to Int.
        cargarFiniquitos()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // SRC_ATOP keeps the up arrow's shape and paints it white.
        binding.toolbar.navigationIcon?.setColorFilter(
            Color.WHITE,
            PorterDuff.Mode.SRC_ATOP
        )
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupSpinner() {
        // Newest year first: if the current year is 2025 this gives [2025, 2024, 2023, 2022, 2021,
        // 2020].
        val anosDisponibles = (2020..year).reversed().toList()

        val adapter = ArrayAdapter(
            this,
            R.layout.spinner_item,
            anosDisponibles
        )
        adapter.setDropDownViewResource(R.layout.spinner_item)
        binding.spinnerAno.adapter = adapter

        // The current year is normally index 0; the check only skips setSelection when the year is
        // not in the list.
        val positionAnoActual = anosDisponibles.indexOf(year)
        if (positionAnoActual >= 0) {
            binding.spinnerAno.setSelection(positionAnoActual)
        }

        binding.spinnerAno.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position is ignored; cargarFiniquitos reads the selected item from the
                // spinner itself.
                cargarFiniquitos()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setupRecyclerView() {
        adapter = FiniquitoAdapter { finiquito ->
            abrirPDF(finiquito)
        }

        binding.rvFiniquitos.apply {
            layoutManager = LinearLayoutManager(this@FiniquitosListActivity)
            // Qualified because inside apply a plain adapter would refer to the RecyclerView's own
            // adapter property.
            adapter = this@FiniquitosListActivity.adapter
        }
    }

    private fun setupObservers() {
        // Observed with this activity as lifecycle owner, so updates are delivered only while it
        // is active.
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is FiniquitoUiState.Loading -> mostrarLoading(true)
                is FiniquitoUiState.Success -> {
                    mostrarLoading(false)
                    mostrarFiniquitos(state.finiquitos)
                }
                is FiniquitoUiState.Error -> {
                    mostrarLoading(false)
                    mostrarError(state.message)
                }
            }
        }
    }

    private fun cargarFiniquitos() {
        val token = SessionManager.getToken()
        // With no token the screen closes instead of sending a request.
        if (token.isNullOrEmpty()) {
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        val anoSeleccionado = binding.spinnerAno.selectedItem as Int
        // Covers the whole selected year, e.g. 2023 gives 2023-01-01 to 2023-12-31.
        val dataInicio = "$anoSeleccionado-01-01"
        val dataFin = "$anoSeleccionado-12-31"

        viewModel.loadFiniquitos(token, dataInicio, dataFin)
    }

    private fun mostrarFiniquitos(finiquitos: List<Finiquito>) {
        if (finiquitos.isEmpty()) {
            binding.rvFiniquitos.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
            binding.tvEmpty.text = "Non hai finiquitos para este ano"
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.rvFiniquitos.visibility = View.VISIBLE
            adapter.submitList(finiquitos)
        }
    }

    private fun abrirPDF(finiquito: Finiquito) {
        val token = SessionManager.getToken()
        if (token.isNullOrEmpty()) {
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
            return
        }

        // Runs in the activity's lifecycleScope, so the request is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            try {
                val response = RetrofitClient.instance.getFiniquitoPDF(
                    "Bearer $token",
                    finiquito.numero
                )

                // Failures are reported by Toast: a non-2xx status shows its code; a 2xx with no
                // body or success false shows the body's error text or "Error"; a thrown exception
                // shows its message.
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null && body.success) {
                        val pdfUrl = body.url

                        // A successful reply with a null or empty url opens nothing and shows no
                        // message.
                        if (!pdfUrl.isNullOrEmpty()) {
                            // The returned url is treated as a path under serverstorage/ on the
                            // API base URL.
                            val fullUrl = RetrofitClient.BASE_URL + "serverstorage/" + pdfUrl

                            val intent = Intent(this@FiniquitosListActivity, VisorPDFActivity::class.java)
                            intent.putExtra("pdf_url", fullUrl)
                            // Only a flag is passed; the token itself is not put in the intent.
                            intent.putExtra("requires_auth", true)
                            startActivity(intent)
                        }
                    } else {
                        val error = body?.error ?: "Error"
                        Toast.makeText(this@FiniquitosListActivity, error, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this@FiniquitosListActivity, "Error de conexión: ${response.code()}", Toast.LENGTH_SHORT).show()
                }

            } catch (e: Exception) {
                Toast.makeText(this@FiniquitosListActivity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun mostrarError(mensaje: String) {
        Snackbar.make(binding.root, mensaje, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(Color.parseColor("#F44336"))
            .setTextColor(Color.WHITE)
            .show()
        // The error text also replaces the list in tvEmpty, so it stays visible after the snackbar
        // disappears.
        binding.rvFiniquitos.visibility = View.GONE
        binding.tvEmpty.visibility = View.VISIBLE
        binding.tvEmpty.text = mensaje
    }

    private fun mostrarLoading(mostrar: Boolean) {
        // Loading hides both list and empty text; ending it hides only the progress bar, leaving
        // mostrarFiniquitos or mostrarError to choose the view that shows.
        binding.progressBar.visibility = if (mostrar) View.VISIBLE else View.GONE
        if (mostrar) {
            binding.rvFiniquitos.visibility = View.GONE
            binding.tvEmpty.visibility = View.GONE
        }
    }
}
