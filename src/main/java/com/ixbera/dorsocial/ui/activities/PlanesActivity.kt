/*
 * Loads the signed-in user's plans into a list and lets them open related PDFs or read each plan's
 * authorized periods. onCreate builds the toolbar, the list adapter and an observer on the view
 * model's uiState before cargarPlanes requests data, so any Loading, Success or Error state finds
 * the views ready. Each state switches between the progress bar, the list and the empty-text view.
 * The adapter's three tap callbacks lead to abrirPDF, a resolutions dialog or a periods dialog.
 * Both ways of opening a PDF join RetrofitClient.BASE_URL, "serverstorage/" and a stored path, and
 * pass the result to VisorPDFActivity with requires_auth set.
 */
package com.ixbera.dorsocial.ui.activities

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.ixbera.dorsocial.data.network.RetrofitClient
import com.ixbera.dorsocial.databinding.ActivityPlanesBinding
import com.ixbera.dorsocial.ui.adapters.PlanesAdapter
import com.ixbera.dorsocial.ui.pdf.VisorPDFActivity
import com.ixbera.dorsocial.ui.viewmodel.PlanesUiState
import com.ixbera.dorsocial.ui.viewmodel.PlanesViewModel
import com.ixbera.dorsocial.utils.SessionManager

class PlanesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPlanesBinding
    private lateinit var viewModel: PlanesViewModel
    private lateinit var adapter: PlanesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlanesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A new instance is made on every onCreate, so a recreated activity requests the plans
        // again through cargarPlanes.
        viewModel = PlanesViewModel()

        setupToolbar()
        setupRecyclerView()
        setupObservers()
        // Runs after setupObservers, so the state that loadPlanes posts already has an observer to
        // show it.
        cargarPlanes()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Tinting comes after the up button is enabled; the safe call skips it when the toolbar
        // has no navigation icon.
        binding.toolbar.navigationIcon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupRecyclerView() {
        // The historico callback opens only the first entry's urlPdf. A null or empty historico
        // gives null, which abrirPDF reports as unavailable.
        adapter = PlanesAdapter(
            onHistoricoClick = { plan ->
                val urlPdf = plan.historico?.firstOrNull()?.urlPdf
                abrirPDF(urlPdf)
            },
            onResolucionesClick = { plan ->
                mostrarResoluciones(plan)
            },
            onPeriodosClick = { plan ->
                mostrarPeriodos(plan)
            }
        )
        binding.rvPlanes.layoutManager = LinearLayoutManager(this)
        binding.rvPlanes.adapter = adapter
    }

    private fun setupObservers() {
        // Observing with the activity as owner delivers states only while it is started and
        // removes the observer when it is destroyed.
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is PlanesUiState.Loading -> {
                    mostrarLoading(true)
                }
                is PlanesUiState.Success -> {
                    mostrarLoading(false)
                    mostrarPlanes(state.planes)
                }
                is PlanesUiState.Error -> {
                    mostrarLoading(false)
                    mostrarError(state.message)
                }
            }
        }
    }

    private fun cargarPlanes() {
        val token = SessionManager.getToken()
        // A null or empty token makes no request: the user sees a toast and the screen closes.
        if (!token.isNullOrEmpty()) {
            viewModel.loadPlanes(token)
        } else {
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun mostrarPlanes(planes: List<com.ixbera.dorsocial.data.model.Plan>) {
        // With an empty list, submitList is not called, so the adapter keeps whatever items it
        // held before and they stay hidden.
        if (planes.isEmpty()) {
            binding.rvPlanes.visibility = android.view.View.GONE
            binding.tvEmpty.visibility = android.view.View.VISIBLE
            binding.tvEmpty.text = "Non tes plans asignados"
        } else {
            binding.tvEmpty.visibility = android.view.View.GONE
            binding.rvPlanes.visibility = android.view.View.VISIBLE
            adapter.submitList(planes)
        }
    }

    private fun abrirPDF(urlPdf: String?) {
        if (urlPdf.isNullOrEmpty()) {
            Toast.makeText(this, "PDF non dispoñible", Toast.LENGTH_SHORT).show()
            return
        }

        // Relative storage path resolved against the server base URL
        // For urlPdf "plans/a.pdf" this gives BASE_URL followed by "serverstorage/plans/a.pdf",
        // with nothing inserted between the parts.
        val fullUrl = RetrofitClient.BASE_URL + "serverstorage/" + urlPdf

        val intent = Intent(this, VisorPDFActivity::class.java).apply {
            putExtra("pdf_url", fullUrl)
            putExtra("requires_auth", true)
        }
        startActivity(intent)
    }

    private fun mostrarResoluciones(plan: com.ixbera.dorsocial.data.model.Plan) {
        val resoluciones = plan.resoluciones
        if (resoluciones.isNullOrEmpty()) {
            Toast.makeText(this, "Non hai resolucións", Toast.LENGTH_SHORT).show()
            return
        }

        // Nombres de los meses en gallego
        val nombresMeses = arrayOf("", "Xan", "Feb", "Mar", "Abr", "Mai", "Xuñ", "Xul", "Ago", "Set", "Out", "Nov", "Dec")

        // Each label is "fecha - month year". For mes 3 the label uses "Mar", while mes 0 or 13
        // falls back to the number itself. Index 0 of the names array is never read.
        val items = resoluciones.map { resolucion ->
            val nombreMes = if (resolucion.mes in 1..12) {
                nombresMeses[resolucion.mes]
            } else {
                resolucion.mes.toString()
            }
            "${resolucion.fecha} - $nombreMes ${resolucion.ano}"
        }.toTypedArray()

        android.app.AlertDialog.Builder(this)
            .setTitle("📄 Resolucións - ${plan.titulo}")
            .setItems(items) { _, which ->
                val resolucion = resoluciones[which]
                // The URL is built the same way as in abrirPDF, here from the resolution's adxunto
                // path.
                val fullUrl = RetrofitClient.BASE_URL + "serverstorage/" + resolucion.adxunto

                val intent = Intent(this, VisorPDFActivity::class.java).apply {
                    putExtra("pdf_url", fullUrl)
                    putExtra("requires_auth", true)
                }
                startActivity(intent)
            }
            .setNegativeButton("Pechar", null)
            .show()
    }

    private fun mostrarPeriodos(plan: com.ixbera.dorsocial.data.model.Plan) {
        val periodos = plan.periodos
        if (periodos.isNullOrEmpty()) {
            Toast.makeText(this, "Non hai períodos autorizados", Toast.LENGTH_SHORT).show()
            return
        }

        val nombresMeses = arrayOf("", "Xan", "Feb", "Mar", "Abr", "Mai", "Xuñ", "Xul", "Ago", "Set", "Out", "Nov", "Dec")

        val mensaje = StringBuilder()
        // Periods are joined into a single dialog message, each with its month, bank and days
        // lines.
        periodos.forEachIndexed { index, periodo ->
            val mes = periodo.mes
            val nombreMes = if (mes in 1..12) {
                nombresMeses[mes]
            } else {
                mes.toString()
            }
            mensaje.append("📅 $nombreMes ${periodo.ano}\n")
            val banco = periodo.banco
            val mostrarBanco = if (banco == "NINGUNHA SELECCION" || banco.isNullOrEmpty()) {
                "TODOS"
            } else {
                banco
            }
            mensaje.append("   🏦 Banco: $mostrarBanco\n")
            mensaje.append("   📋 Días: ${periodo.transcribe}\n")
            // The separator goes only between blocks. With three periods, it follows the first and
            // second but not the third.
            if (index < periodos.size - 1) {
                mensaje.append("\n──────────────\n\n")
            }
        }

        android.app.AlertDialog.Builder(this)
            .setTitle("📅 Períodos autorizados - ${plan.titulo}")
            .setMessage(mensaje.toString())
            .setPositiveButton("Pechar", null)
            .show()
    }

    /**
     * The red Snackbar goes away after a short time, so the message is also left in tvEmpty with
     * the list hidden.
     */
    private fun mostrarError(mensaje: String) {
        Snackbar.make(binding.root, mensaje, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(Color.parseColor("#F44336"))
            .setTextColor(Color.WHITE)
            .show()
        binding.rvPlanes.visibility = android.view.View.GONE
        binding.tvEmpty.visibility = android.view.View.VISIBLE
        binding.tvEmpty.text = mensaje
    }

    /**
     * Passing false hides only the progress bar. The Success and Error handlers then choose
     * whether the list or tvEmpty is shown.
     */
    private fun mostrarLoading(mostrar: Boolean) {
        binding.progressBar.visibility = if (mostrar) android.view.View.VISIBLE else android.view.View.GONE
        if (mostrar) {
            binding.rvPlanes.visibility = android.view.View.GONE
            binding.tvEmpty.visibility = android.view.View.GONE
        }
    }
}
