/*
 * Shows the signed-in user's certificates for one calendar year and opens a chosen certificate's
 * PDF in a viewer screen. onCreate wires the toolbar, a year spinner, the list and an observer on
 * the view model's uiState, then requests the selected year; each later spinner selection repeats
 * that request. Results arrive only through the observer, which switches between the progress bar,
 * the list and the empty-text view. A missing session token closes the screen when loading, but
 * only shows a message when opening a PDF.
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
import com.ixbera.dorsocial.data.model.Certificado
import com.ixbera.dorsocial.data.network.RetrofitClient
import com.ixbera.dorsocial.databinding.ActivityCertificadosBinding
import com.ixbera.dorsocial.ui.adapters.CertificadoAdapter
import com.ixbera.dorsocial.ui.pdf.VisorPDFActivity
import com.ixbera.dorsocial.ui.viewmodel.CertificadoUiState
import com.ixbera.dorsocial.ui.viewmodel.CertificadoViewModel
import com.ixbera.dorsocial.utils.SessionManager

import java.util.Calendar

class CertificadosListActivity : AppCompatActivity() {
    
    private lateinit var binding: ActivityCertificadosBinding
    private lateinit var viewModel: CertificadoViewModel
    private lateinit var adapter: CertificadoAdapter
    
    /**
     * Read once when the activity is constructed; it is both the newest spinner entry and the
     * initial selection.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR)
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCertificadosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        viewModel = CertificadoViewModel()
        
        // setupSpinner must run before cargarCertificados, which reads the spinner's selected
        // item, and setupRecyclerView must run before any Success reaches adapter.submitList.
        setupToolbar()
        setupSpinner()
        setupRecyclerView()
        setupObservers()
        
        // Cargar certificados del año seleccionado
        cargarCertificados()
    }
    
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationIcon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        binding.toolbar.setNavigationOnClickListener { finish() }
    }
    
    private fun setupSpinner() {
        // Newest first, e.g. in 2025 this gives 2025, 2024, 2023, 2022, 2021, 2020; if the clock
        // reads a year before 2020 the range is empty.
        val años = (2020..year).toList().reversed()
        val adapter = ArrayAdapter(this, R.layout.spinner_item, años)
        adapter.setDropDownViewResource(R.layout.spinner_item)
        binding.spinnerAno.adapter = adapter
        
        // indexOf returns -1 only when the list is empty, in which case no selection is set.
        val currentIdx = años.indexOf(year)
        if (currentIdx >= 0) binding.spinnerAno.setSelection(currentIdx)

        binding.spinnerAno.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Each reported selection starts a fresh load for the chosen year.
                cargarCertificados()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
    
    private fun setupRecyclerView() {
        // Tapping a row hands its Certificado to abrirPDF.
        adapter = CertificadoAdapter { certificado ->
            abrirPDF(certificado)
        }
        binding.rvCertificados.layoutManager = LinearLayoutManager(this)
        binding.rvCertificados.adapter = adapter
    }
    
    private fun setupObservers() {
        // Bound to this activity's lifecycle; Success and Error both hide the progress bar before
        // showing their content.
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is CertificadoUiState.Loading -> mostrarLoading(true)
                is CertificadoUiState.Success -> {
                    mostrarLoading(false)
                    mostrarCertificados(state.certificados)
                }
                is CertificadoUiState.Error -> {
                    mostrarLoading(false)
                    mostrarError(state.message)
                }
            }
        }
    }
    
    private fun cargarCertificados() {
        val token = SessionManager.getToken()
        if (!token.isNullOrEmpty()) {
            // The cast relies on the spinner holding the Int years from setupSpinner; with 2023
            // selected, the range sent is 2023-01-01 to 2023-12-31.
            val selectedAno = binding.spinnerAno.selectedItem as Int
            val inicio = "$selectedAno-01-01"
            val fin = "$selectedAno-12-31"
            viewModel.loadCertificados(token, inicio, fin)
        } else {
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
            // Without a token, the screen closes after the message.
            finish()
        }
    }
    
    private fun mostrarCertificados(certificados: List<Certificado>) {
        // An empty result shows the fixed empty text instead of the list; otherwise the list is
        // handed to the adapter.
        if (certificados.isEmpty()) {
            binding.rvCertificados.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
            binding.tvEmpty.text = "Non hai certificados para este ano"
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.rvCertificados.visibility = View.VISIBLE
            adapter.submitList(certificados)
        }
    }
    
    private fun abrirPDF(certificado: Certificado) {
        val token = SessionManager.getToken()
        if (!token.isNullOrEmpty()) {
            val pdfPath = certificado.pdfCertificado
            if (!pdfPath.isNullOrEmpty()) {
                // Plain concatenation with no separator added after BASE_URL, e.g. path
                // certs/a.pdf gives BASE_URL followed by serverstorage/certs/a.pdf.
                val url = RetrofitClient.BASE_URL + "serverstorage/" + pdfPath
                
                val intent = Intent(this, VisorPDFActivity::class.java)
                // Only the URL and a flag go to the viewer, under the string keys pdf_url and
                // requires_auth; the token is not put in the intent.
                intent.putExtra("pdf_url", url)
                intent.putExtra("requires_auth", true)
                startActivity(intent)
            } else {
                Toast.makeText(this, "PDF non dispoñible", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Unlike cargarCertificados, this leaves the screen open.
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
        }
    }
    
    private fun mostrarError(mensaje: String) {
        Snackbar.make(binding.root, mensaje, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(Color.parseColor("#F44336"))
            .setTextColor(Color.WHITE)
            .show()
        // The message also replaces the list in the empty view, so it stays visible after the
        // snackbar is dismissed.
        binding.rvCertificados.visibility = View.GONE
        binding.tvEmpty.visibility = View.VISIBLE
        binding.tvEmpty.text = mensaje
    }
    
    private fun mostrarLoading(mostrar: Boolean) {
        binding.progressBar.visibility = if (mostrar) View.VISIBLE else View.GONE
        // Hiding the progress bar does not restore either view; mostrarCertificados or
        // mostrarError decides which one shows.
        if (mostrar) {
            binding.rvCertificados.visibility = View.GONE
            binding.tvEmpty.visibility = View.GONE
        }
    }
}
