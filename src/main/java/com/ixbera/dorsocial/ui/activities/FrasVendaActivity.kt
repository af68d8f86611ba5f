/*
 * Lists sale invoices for a chosen year and opens their PDFs. The view model holds the invoice
 * list, the loading flag, the error and the selected year; this screen collects those flows in
 * lifecycleScope and pushes list changes into the adapter. The year spinner forwards new choices
 * to the view model. Tapping an invoice requests that invoice's PDF, and the listing button
 * requests one PDF for the selected year. Both requests pass their reply to abrirPdf, which opens
 * the PDF viewer.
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
import com.ixbera.dorsocial.data.network.RetrofitClient
import com.ixbera.dorsocial.databinding.ActivityFrasvendaBinding
import com.ixbera.dorsocial.ui.adapters.FrasVendaAdapter
import com.ixbera.dorsocial.ui.pdf.VisorPDFActivity
import com.ixbera.dorsocial.ui.viewmodel.FrasVendaViewModel
import com.ixbera.dorsocial.utils.SessionManager
import kotlinx.coroutines.launch
import java.util.Calendar

class FrasVendaActivity : AppCompatActivity() {

    private val viewModel: FrasVendaViewModel by viewModels()
    lateinit var binding: ActivityFrasvendaBinding
    lateinit var adapter: FrasVendaAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFrasvendaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        // setupRecyclerView must run before setupObservers, because the facturas collector calls
        // adapter.submitList and adapter is lateinit.
        setupRecyclerView()
        setupSpinner()
        setupObservers()
        setupListeners()

        viewModel.cargarFacturas()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Tints the up arrow white; the safe call skips the tint when the toolbar has no
        // navigation icon.
        binding.toolbar.navigationIcon?.setColorFilter(
            android.graphics.Color.WHITE,
            android.graphics.PorterDuff.Mode.SRC_ATOP
        )
    }

    private fun setupRecyclerView() {
        // The tapped invoice's numeroFactura is the ID sent in the single-invoice PDF request.
        adapter = FrasVendaAdapter { factura ->
            abrirFacturaIndividual(factura.numeroFactura)
        }
        binding.rvFacturas.apply {
            layoutManager = LinearLayoutManager(this@FrasVendaActivity)
            adapter = this@FrasVendaActivity.adapter
        }
    }

    private fun setupSpinner() {
        val anoActual = Calendar.getInstance().get(Calendar.YEAR)
        // Years run from 2020 through the current year, newest first, so indexOf(anoActual) below
        // is 0 whenever the current year is 2020 or later, and the spinner starts on the current
        // year.
        val anos = (2020..anoActual).toList().reversed()

        val arrayAdapter = ArrayAdapter(this, R.layout.spinner_item, anos)
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.spinnerAno.adapter = arrayAdapter
        binding.spinnerAno.setSelection(anos.indexOf(anoActual))

        binding.spinnerAno.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long) {
                val anoSeleccionado = anos[position]
                // A callback for the year the view model already holds, such as the preselected
                // current year, does not call seleccionarAno again.
                if (anoSeleccionado != viewModel.anoSeleccionado.value) {
                    viewModel.seleccionarAno(anoSeleccionado)
                }
            }
            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
        }
    }

    private fun setupObservers() {
        // collect suspends for as long as its flow keeps emitting, so each flow gets its own
        // coroutine; putting two collectors in one launch would leave the second one never
        // started.
        lifecycleScope.launch {
            viewModel.facturas.collect { facturas ->
                if (facturas.isEmpty()) {
                    // An empty list hides the RecyclerView without clearing the adapter; only a
                    // non-empty list is submitted to it.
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
            viewModel.error.collect { error ->
                error?.let {
                    // Null values are skipped, so a cleared error shows no toast.
                    Toast.makeText(this@FrasVendaActivity, it, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Handles the reply of both PDF requests. On success with a non-empty url, it opens
     * VisorPDFActivity at BASE_URL + "serverstorage/" + url with requires_auth set to true; on
     * success with no url, it does nothing; on failure, it shows the server's error text or a
     * generic one. For example, a url of a/b.pdf becomes BASE_URL followed by
     * serverstorage/a/b.pdf.
     */
    private fun abrirPdf(url: String?, error: String?, success: Boolean) {
        if (success) {
            if (!url.isNullOrEmpty()) {
                val intent = Intent(this, VisorPDFActivity::class.java)
                intent.putExtra("pdf_url", RetrofitClient.BASE_URL + "serverstorage/" + url)
                intent.putExtra("requires_auth", true)
                startActivity(intent)
            }
        } else {
            Toast.makeText(this, error ?: "Error", Toast.LENGTH_SHORT).show()
        }
    }

    private fun abrirFacturaIndividual(idFactura: Int) {
        val token = SessionManager.getToken()
        // No request is sent without a stored token, because the request passes the token as a
        // Bearer value.
        if (token.isNullOrEmpty()) {
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
            return
        }

        lifecycleScope.launch {
            try {
                val response = RetrofitClient.instance.getFacturaVentaPDF("Bearer $token", idFactura)
                if (response.isSuccessful) {
                    val body = response.body()
                    // A 2xx reply with a null body reaches abrirPdf with success false and no
                    // error text, which shows the generic Error toast.
                    abrirPdf(body?.url, body?.error, body?.success == true)
                } else {
                    Toast.makeText(this@FrasVendaActivity, "Error de conexión: ${response.code()}", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(this@FrasVendaActivity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupListeners() {
        binding.btnListado.setOnClickListener {
            val token = SessionManager.getToken()
            if (token.isNullOrEmpty()) {
                Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The year is read when the button is tapped, before the coroutine starts, so the
            // request uses the year selected at that moment; for a year Y, the range sent is
            // Y-01-01 to Y-12-31.
            val ano = viewModel.anoSeleccionado.value
            lifecycleScope.launch {
                try {
                    val response = RetrofitClient.instance.getListadoVendas("Bearer $token", "$ano-01-01", "$ano-12-31")
                    if (response.isSuccessful) {
                        val body = response.body()
                        abrirPdf(body?.url, body?.error, body?.success == true)
                    } else {
                        Toast.makeText(this@FrasVendaActivity, "Error de conexión: ${response.code()}", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(this@FrasVendaActivity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow acts like the system back action instead of taking a separate
            // navigation path.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
