/*
 * Shows a year's purchase invoices and opens their PDFs in a viewer. The ViewModel holds the state
 * as flows: the invoice list, the loading flag, errors and the selected year. The activity
 * collects these flows to update its views and sends year changes back through seleccionarAno.
 * Tapping an invoice, or the listing button, asks the Retrofit API for a relative PDF path using
 * the session's bearer token. The path is turned into a full URL and passed to VisorPDFActivity.
 */
package com.ixbera.dorsocial.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixbera.dorsocial.R
import com.ixbera.dorsocial.databinding.ActivityFrascompraBinding
import com.ixbera.dorsocial.ui.adapters.FrasCompraAdapter
import com.ixbera.dorsocial.ui.viewmodel.FrasCompraViewModel
import kotlinx.coroutines.launch
import java.util.Calendar

class FrasCompraActivity : AppCompatActivity() {
    
    /**
     * Obtained through the viewModels delegate, so the same instance survives configuration
     * changes while this activity is alive.
     */
    private val viewModel: FrasCompraViewModel by viewModels()
    lateinit var binding: ActivityFrascompraBinding
    lateinit var adapter: FrasCompraAdapter
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before the setup calls below, since each of them reads
        // views from it.
        binding = ActivityFrascompraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        setupToolbar()
        // This must run before setupObservers, because the list collector calls submitList on the
        // lateinit adapter.
        setupRecyclerView()
        setupSpinner()
        setupObservers()
        setupListeners()
        
        // Cargar facturas
        viewModel.cargarFacturas()
    }
    
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationIcon?.setColorFilter(
            android.graphics.Color.WHITE,
            android.graphics.PorterDuff.Mode.SRC_ATOP
        )
    }
    
    private fun setupRecyclerView() {
        // Each row click passes the invoice's numeroFactura as the id for the PDF request.
        adapter = FrasCompraAdapter { factura ->
            abrirFacturaIndividual(factura.numeroFactura)
        }
        binding.rvFacturas.apply {
            layoutManager = LinearLayoutManager(this@FrasCompraActivity)
            adapter = this@FrasCompraActivity.adapter
        }
    }
    
    private fun setupSpinner() {
        val anoActual = Calendar.getInstance().get(Calendar.YEAR)
        // Builds the years from 2020 to the current year in descending order, so in 2025 the list
        // is [2025, 2024, 2023, 2022, 2021, 2020] and the current year sits at index 0.
        val anos = (2020..anoActual).toList().reversed()
        
        val arrayAdapter = ArrayAdapter(this, R.layout.spinner_item, anos)
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.spinnerAno.adapter = arrayAdapter
        
        // Seleccionar año actual
        val indexAnoActual = anos.indexOf(anoActual)
        binding.spinnerAno.setSelection(indexAnoActual)
        
        binding.spinnerAno.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
                val anoSeleccionado = anos[position]
                // The spinner can report a selection without user action, for example during
                // initial layout. This check skips calling seleccionarAno when the year already
                // matches the ViewModel's value.
                if (anoSeleccionado != viewModel.anoSeleccionado.value) {
                    viewModel.seleccionarAno(anoSeleccionado)
                }
            }
            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
        }
    }
    
    private fun setupObservers() {
        lifecycleScope.launch {
            // An empty list only hides the RecyclerView and does not call submitList, so the
            // adapter keeps its previous rows out of sight.
            viewModel.facturas.collect { facturas ->
                if (facturas.isEmpty()) {
                    binding.rvFacturas.visibility = View.GONE
                    binding.tvEmpty.visibility = View.VISIBLE
                    binding.tvEmpty.text = "Non hai facturas"
                } else {
                    binding.rvFacturas.visibility = View.VISIBLE
                    binding.tvEmpty.visibility = View.GONE
                    adapter.submitList(facturas)
                }
            }
        }
        
        lifecycleScope.launch {
            viewModel.isLoading.collect { isLoading ->
                binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }
        
        lifecycleScope.launch {
            // Null values are ignored. Each non-null error emitted by the flow shows one long
            // toast.
            viewModel.error.collect { error ->
                error?.let {
                    Toast.makeText(this@FrasCompraActivity, it, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
    
    private fun abrirFacturaIndividual(idFactura: Int) {
        val token = com.ixbera.dorsocial.utils.SessionManager.getToken()
        // A missing or empty token stops the request before anything is sent over the network.
        if (token.isNullOrEmpty()) {
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
            return
        }
        
        lifecycleScope.launch {
            try {
                val response = com.ixbera.dorsocial.data.network.RetrofitClient.instance.getFacturaCompraPDF("Bearer $token", idFactura)
                if (response.isSuccessful) {
                     val body = response.body()
                     // A null body or success=false falls through to the else branch, which shows
                     // the server's error text or the fallback "Error".
                     if (body != null && body.success) {
                         val url = body.url
                         if (!url.isNullOrEmpty()) {
                             // La API devuelve una ruta relativa a serverstorage/
                             val baseUrl = com.ixbera.dorsocial.data.network.RetrofitClient.BASE_URL 
                             // No slash is inserted between the base and "serverstorage/", so
                             // BASE_URL must end with "/". For example, a url of "a/b.pdf" becomes
                             // "<BASE_URL>serverstorage/a/b.pdf".
                             val fullUrl = "${baseUrl}serverstorage/$url"
                             
                             val intent = Intent(this@FrasCompraActivity, com.ixbera.dorsocial.ui.pdf.VisorPDFActivity::class.java)
                             // These extra keys must match the names VisorPDFActivity reads them
                             // by.
                             intent.putExtra("pdf_url", fullUrl)
                             intent.putExtra("requires_auth", true)
                             startActivity(intent)
                         }
                     } else {
                         val msg = body?.error ?: "Error"
                         Toast.makeText(this@FrasCompraActivity, msg, Toast.LENGTH_SHORT).show()
                     }
                } else {
                    Toast.makeText(this@FrasCompraActivity, "Error de conexión: ${response.code()}", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(this@FrasCompraActivity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
    
    private fun setupListeners() {
        binding.btnListado.setOnClickListener {
             val token = com.ixbera.dorsocial.utils.SessionManager.getToken()
             if (token.isNullOrEmpty()) {
                 Toast.makeText(this, "Sesión no válida", Toast.LENGTH_SHORT).show()
                 return@setOnClickListener
             }
             
             // The listing covers the whole calendar year of the current spinner value. For 2024
             // the range is "2024-01-01" to "2024-12-31".
             val ano = viewModel.anoSeleccionado.value
             val fInicio = "$ano-01-01"
             val fFin = "$ano-12-31"
             
             lifecycleScope.launch {
                 try {
                     // The response is handled the same way as in abrirFacturaIndividual, building
                     // the same kind of serverstorage URL and opening the same viewer.
                     val response = com.ixbera.dorsocial.data.network.RetrofitClient.instance.getListadoCompras("Bearer $token", fInicio, fFin)
                     if (response.isSuccessful) {
                         val body = response.body()
                         if (body != null && body.success) {
                             val url = body.url
                             if (!url.isNullOrEmpty()) {
                                 val baseUrl = com.ixbera.dorsocial.data.network.RetrofitClient.BASE_URL
                                 val fullUrl = "${baseUrl}serverstorage/$url"
                                 
                                 val intent = Intent(this@FrasCompraActivity, com.ixbera.dorsocial.ui.pdf.VisorPDFActivity::class.java)
                                 intent.putExtra("pdf_url", fullUrl)
                                 intent.putExtra("requires_auth", true)
                                 startActivity(intent)
                             }
                         } else {
                             val msg = body?.error ?: "Error"
                             Toast.makeText(this@FrasCompraActivity, msg, Toast.LENGTH_SHORT).show()
                         }
                     } else {
                         Toast.makeText(this@FrasCompraActivity, "Error de conexión: ${response.code()}", Toast.LENGTH_SHORT).show()
                     }
                 } catch (e: Exception) {
                     Toast.makeText(this@FrasCompraActivity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
                 }
             }
        }
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id is the toolbar's up arrow enabled in setupToolbar. It is routed to the back
        // dispatcher so it behaves like the system back action.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
