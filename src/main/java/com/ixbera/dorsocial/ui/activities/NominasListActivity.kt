/*
 * Shows the Nomina records for one year picked in a spinner and opens their PDFs. Loading goes
 * through NominaViewModel, whose uiState LiveData drives the progress bar, the RecyclerView and
 * the empty/error text. Tapping an item, or pressing the listing button, calls the API directly in
 * lifecycleScope for a PDF path and starts VisorPDFActivity with the full URL. Every request first
 * reads the token from SessionManager and sends it as a Bearer header.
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
import com.ixbera.dorsocial.data.model.Nomina
import com.ixbera.dorsocial.data.network.RetrofitClient
import com.ixbera.dorsocial.databinding.ActivityNominasBinding
import com.ixbera.dorsocial.ui.adapters.NominaAdapter
import com.ixbera.dorsocial.ui.pdf.VisorPDFActivity
import com.ixbera.dorsocial.ui.viewmodel.NominaUiState
import com.ixbera.dorsocial.ui.viewmodel.NominaViewModel
import com.ixbera.dorsocial.utils.SessionManager

import java.util.Calendar

import kotlinx.coroutines.launch

class NominasListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNominasBinding
    private lateinit var viewModel: NominaViewModel
    private lateinit var adapter: NominaAdapter

    /**
     * The order matters: the spinner must have a selection before cargarNominas reads
     * selectedItem. The adapter and observer must exist before a Success state arrives, or
     * mostrarNominas would hit an uninitialized adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNominasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = NominaViewModel()
        setupToolbar()
        setupSpinner()
        setupListeners()
        setupRecyclerView()
        setupObservers()
        cargarNominas()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Tints the back arrow white so it stays visible against the toolbar.
        binding.toolbar.navigationIcon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupSpinner() {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Lists the years newest first. For example, in 2025 this gives [2025, 2024, 2023, 2022,
        // 2021, 2020].
        val years = (2020..currentYear).reversed().toList()

        val spinnerAdapter = ArrayAdapter(this, R.layout.spinner_item, years)
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.spinnerAno.adapter = spinnerAdapter

        // When the list is not empty, the current year is always its first entry, so this index is
        // 0. The check only matters when the range is empty.
        val currentIndex = years.indexOf(currentYear)
        if (currentIndex >= 0) {
            binding.spinnerAno.setSelection(currentIndex)
        }

        // Every change of year reloads the list for that year.
        binding.spinnerAno.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                cargarNominas()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setupRecyclerView() {
        // Clicking an item goes to abrirPDF with that Nomina.
        adapter = NominaAdapter { nomina ->
            abrirPDF(nomina)
        }
        binding.rvNominas.layoutManager = LinearLayoutManager(this)
        binding.rvNominas.adapter = adapter
    }

    private fun setupObservers() {
        // The observer is tied to the activity lifecycle, so states arriving while the activity is
        // stopped are delivered when it becomes active again.
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is NominaUiState.Loading -> mostrarLoading(true)
                is NominaUiState.Success -> {
                    mostrarLoading(false)
                    mostrarNominas(state.nominas)
                }
                is NominaUiState.Error -> {
                    mostrarLoading(false)
                    mostrarError(state.message)
                }
            }
        }
    }

    /**
     * Requests one whole calendar year. Selecting 2024 sends fechaInicio "2024-01-01" and fechaFin
     * "2024-12-31". Without a token the activity closes instead of loading.
     */
    private fun cargarNominas() {
        val token = SessionManager.getToken()

        if (token.isNullOrEmpty()) {
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // The spinner holds Int values, so the toString/toInt round trip returns the same year.
        val ano = binding.spinnerAno.selectedItem.toString().toInt()
        val fechaInicio = "$ano-01-01"
        val fechaFin = "$ano-12-31"

        viewModel.loadNominas(token, fechaInicio, fechaFin)
    }

    /**
     * An empty result replaces the list with a message rather than showing a blank RecyclerView.
     */
    private fun mostrarNominas(nominas: List<Nomina>) {
        if (nominas.isEmpty()) {
            binding.rvNominas.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
            binding.tvEmpty.text = "Non hai nóminas para este ano"
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.rvNominas.visibility = View.VISIBLE
            adapter.submitList(nominas)
        }
    }

    /**
     * The message goes both into a red Snackbar and into tvEmpty, so it stays on screen after the
     * Snackbar times out.
     */
    private fun mostrarError(mensaje: String) {
        Snackbar.make(binding.root, mensaje, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(Color.parseColor("#F44336"))
            .setTextColor(Color.WHITE)
            .show()
        binding.rvNominas.visibility = View.GONE
        binding.tvEmpty.visibility = View.VISIBLE
        binding.tvEmpty.text = mensaje
    }

    /**
     * Showing the loader hides both content views. Hiding it only removes the progress bar, which
     * is why the observer calls this before mostrarNominas or mostrarError, letting those pick the
     * visible view.
     */
    private fun mostrarLoading(mostrar: Boolean) {
        binding.progressBar.visibility = if (mostrar) View.VISIBLE else View.GONE
        if (mostrar) {
            binding.rvNominas.visibility = View.GONE
            binding.tvEmpty.visibility = View.GONE
        }
    }

    /**
     * Asks the API for the PDF of nomina.numero. The viewer opens only when the HTTP call
     * succeeds, the body is non-null with success true, and url is non-empty. Each failing step
     * shows its own Toast.
     */
    private fun abrirPDF(nomina: Nomina) {
        val token = SessionManager.getToken()
        if (!token.isNullOrEmpty()) {
            lifecycleScope.launch {
                try {
                    val response = RetrofitClient.instance.getNominaPDF("Bearer $token", nomina.numero)
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null && body.success) {
                            val pdfPath = body.url
                            if (!pdfPath.isNullOrEmpty()) {
                                // The relative path is appended to the API base. A url of "x.pdf"
                                // becomes BASE_URL + "serverstorage/x.pdf".
                                val pdfUrl = RetrofitClient.BASE_URL + "serverstorage/" + pdfPath
                                val intent = Intent(this@NominasListActivity, VisorPDFActivity::class.java)
                                intent.putExtra("pdf_url", pdfUrl)
                                // Passes requires_auth along with the URL to VisorPDFActivity.
                                intent.putExtra("requires_auth", true)
                                startActivity(intent)
                            } else {
                                Toast.makeText(this@NominasListActivity, "URL do PDF non dispoñible", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this@NominasListActivity, "Erro ao xerar PDF", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // A non-2xx HTTP status shows its numeric code.
                        Toast.makeText(this@NominasListActivity, "Erro de conexión: ${response.code()}", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(this@NominasListActivity, "Erro: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Requests a listing PDF for the whole selected year and opens it in the same viewer. Only an
     * exception produces a Toast here; an unsuccessful response or an empty path leaves the screen
     * as it was.
     */
    private fun setupListeners() {
        binding.btnListado.setOnClickListener {
            val token = SessionManager.getToken()
            if (!token.isNullOrEmpty()) {
                // The cast holds because the spinner adapter was built from a List<Int>.
                val ano = binding.spinnerAno.selectedItem as Int
                lifecycleScope.launch {
                    try {
                        val response = RetrofitClient.instance.getListadoNominas("Bearer $token", ano)
                        if (response.isSuccessful && response.body()?.success == true) {
                            val pdfPath = response.body()?.url
                            if (!pdfPath.isNullOrEmpty()) {
                                val pdfUrl = RetrofitClient.BASE_URL + "serverstorage/" + pdfPath
                                val intent = Intent(this@NominasListActivity, VisorPDFActivity::class.java)
                                intent.putExtra("pdf_url", pdfUrl)
                                intent.putExtra("requires_auth", true)
                                startActivity(intent)
                            }
                        }
                    } catch (e: Exception) {
                        Toast.makeText(this@NominasListActivity, "Erro: ${e.message}", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
