/*
 * Shows annual accounts for a chosen year. The spinner's selected year and the session token go to
 * CuentasAnuaisViewModel, and its uiState LiveData drives three display paths: loading, list or
 * empty message, and error. Tapping a row opens that entry's document in VisorPDFActivity. The
 * progress bar, the list and the empty text share the screen, so each state handler sets the
 * visibility of every view it needs.
 */
package com.ixbera.dorsocial.ui.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.ixbera.dorsocial.R
import com.ixbera.dorsocial.data.model.CuentaAnual
import com.ixbera.dorsocial.data.network.RetrofitClient
import com.ixbera.dorsocial.databinding.ActivityCuentasAnuaisBinding
import com.ixbera.dorsocial.ui.adapters.CuentasAnuaisAdapter
import com.ixbera.dorsocial.ui.pdf.VisorPDFActivity
import com.ixbera.dorsocial.ui.viewmodel.CuentasAnuaisUiState
import com.ixbera.dorsocial.ui.viewmodel.CuentasAnuaisViewModel
import com.ixbera.dorsocial.utils.SessionManager
import java.util.Calendar

/**
 * Actividade para visualizar contas anuais
 */
class CuentasAnuaisActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCuentasAnuaisBinding
    private lateinit var viewModel: CuentasAnuaisViewModel
    private lateinit var adapter: CuentasAnuaisAdapter

    /**
     * The year is read once, when the activity is constructed. It sets both the top of the spinner
     * range and the default selection.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR)//o ano actual

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCuentasAnuaisBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = CuentasAnuaisViewModel()

        setupToolbar()
        setupSpinner()
        setupRecyclerView()
        // The spinner must exist before cargarCuentas reads its selected item. The adapter must be
        // assigned before any Success state reaches mostrarCuentas.
        setupObservers()

        // Carga inicial
        cargarCuentas()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.navigationIcon?.setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.SRC_ATOP)
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupSpinner() {
        // Años de (2000 .. año actual), en orden descendente (más actual arriba)
        val anos = (2000..year).toList().reversed()

        // The adapter holds Int values, which is what lets cargarCuentas cast selectedItem to Int.
        val adapter = ArrayAdapter(this, R.layout.spinner_item, anos)
        adapter.setDropDownViewResource(R.layout.spinner_item)
        binding.spinnerAno.adapter = adapter

        // El 10 años atras
        val idxAnual = anos.indexOf(year-10)
        // Because the list descends from the current year, year - 10 sits at index 10. It exists
        // only when year - 10 is at least 2000. Otherwise the index is -1, and the spinner keeps
        // index 0, the current year.
        if (idxAnual >= 0) binding.spinnerAno.setSelection(idxAnual)

        binding.spinnerAno.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
                cargarCuentas()//Carga novas cuentas ao seleccionar ano
            }
            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) { }
        }
    }

    private fun setupRecyclerView() {
        // Row clicks are forwarded to abrirPDF with the tapped CuentaAnual.
        adapter = CuentasAnuaisAdapter { cuenta ->
            abrirPDF(cuenta)
        }
        binding.rvCuentas.layoutManager = LinearLayoutManager(this)
        binding.rvCuentas.adapter = adapter
    }

    private fun setupObservers() {
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is CuentasAnuaisUiState.Loading -> mostrarLoading(true)
                is CuentasAnuaisUiState.Success -> {
                    // Hiding the loader does not restore the list; mostrarCuentas then decides
                    // between the list and the empty text.
                    mostrarLoading(false)
                    mostrarCuentas(state.cuentas)
                }
                is CuentasAnuaisUiState.Error -> {
                    mostrarLoading(false)
                    mostrarError(state.message)
                }
            }
        }
    }

    private fun cargarCuentas() {
        val token = SessionManager.getToken()
        // A null or empty token closes the screen with a toast, so no request is made without a
        // session.
        if (!token.isNullOrEmpty()) {
            val ano = binding.spinnerAno.selectedItem as Int
            viewModel.loadCuentasAnuais(token, ano)
        } else {
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * An empty result shows a fixed message instead of the list, and the adapter is not given the
     * empty list.
     */
    private fun mostrarCuentas(cuentas: List<CuentaAnual>) {
        if (cuentas.isEmpty()) {
            binding.rvCuentas.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
            binding.tvEmpty.text = "Non hai contas anuais para este ano"
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.rvCuentas.visibility = View.VISIBLE
            adapter.submitList(cuentas)
        }
    }

    private fun abrirPDF(cuenta: CuentaAnual) {
        val nome = cuenta.link
        if (!nome.isNullOrEmpty()) {
            // The link is used as a file name under docs/tablon/. It is joined by plain
            // concatenation, with no separator added after BASE_URL.
            val pdfUrl = RetrofitClient.BASE_URL + "docs/tablon/" + nome
            val intent = Intent(this, VisorPDFActivity::class.java).apply {
                putExtra("pdf_url", pdfUrl)
                // The viewer receives the URL and a true requires_auth flag under these extra
                // keys, so the key names must match what VisorPDFActivity reads.
                putExtra("requires_auth", true)
            }
            startActivity(intent)
        } else {
            Toast.makeText(this, "PDF non dispoñible", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Errors appear twice: as a short red snackbar, and as the same message left in the empty-text
     * view in place of the list.
     */
    private fun mostrarError(mensaje: String) {
        Snackbar.make(binding.root, mensaje, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(Color.parseColor("#F44336"))
            .setTextColor(Color.WHITE)
            .show()
        binding.rvCuentas.visibility = View.GONE
        binding.tvEmpty.visibility = View.VISIBLE
        binding.tvEmpty.text = mensaje
    }

    private fun mostrarLoading(mostrar: Boolean) {
        // Passing false only hides the progress bar; the Success or Error handler then sets the
        // visibility of the list and the empty text.
        binding.progressBar.visibility = if (mostrar) View.VISIBLE else View.GONE
        if (mostrar) {
            binding.rvCuentas.visibility = View.GONE
            binding.tvEmpty.visibility = View.GONE
        }
    }
}
