/*
 * Shows sale notes for a selected year and, on request, fetches a PDF listing for that year. The
 * view model supplies the available years, the selected year, the notes, a loading flag and
 * errors. onCreate sets up the toolbar, list, spinner, collectors and listing button, then asks
 * the view model to load notes. Note items have an empty click handler, and the PDF reply is
 * handled inline in the button listener.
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
import com.ixbera.dorsocial.databinding.ActivityNotasVendaBinding
import com.ixbera.dorsocial.ui.adapters.NotaVendaAdapter
import com.ixbera.dorsocial.ui.pdf.VisorPDFActivity
import com.ixbera.dorsocial.ui.viewmodel.NotasVendaViewModel
import com.ixbera.dorsocial.utils.SessionManager
import kotlinx.coroutines.launch

class NotasVendaActivity : AppCompatActivity() {

    private val viewModel: NotasVendaViewModel by viewModels()
    lateinit var binding: ActivityNotasVendaBinding
    lateinit var adapter: NotaVendaAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotasVendaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        // The adapter must exist before setupObservers starts the notas collector, which calls
        // adapter.submitList.
        setupRecyclerView()
        setupSpinner()
        setupObservers()
        setupListeners()

        viewModel.cargarNotas()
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
        // The item callback does nothing, so tapping a note has no effect.
        adapter = NotaVendaAdapter { }
        binding.rvNotas.apply {
            layoutManager = LinearLayoutManager(this@NotasVendaActivity)
            adapter = this@NotasVendaActivity.adapter
        }
    }

    private fun setupSpinner() {
        // The year list is read once from anosDisponibles.value; later emissions of that flow
        // never reach this adapter.
        val anos = viewModel.anosDisponibles.value

        val arrayAdapter = ArrayAdapter(this, R.layout.spinner_item, anos)
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.spinnerAno.adapter = arrayAdapter
        // The spinner starts on the view model's selected year, so a recreated screen that gets
        // the same retained view model shows the same year again.
        binding.spinnerAno.setSelection(anos.indexOf(viewModel.anoSeleccionado.value))

        binding.spinnerAno.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long) {
                val anoSeleccionado = anos[position]
                // A callback that reports the year already selected, including the initial one,
                // does not call seleccionarAno again.
                if (anoSeleccionado != viewModel.anoSeleccionado.value) {
                    viewModel.seleccionarAno(anoSeleccionado)
                }
            }
            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
        }
    }

    private fun setupObservers() {
        // Each flow is collected in its own coroutine, because collect suspends as long as the
        // flow keeps emitting.
        lifecycleScope.launch {
            viewModel.notas.collect { notas ->
                if (notas.isEmpty()) {
                    // An empty list hides the RecyclerView but leaves the adapter's previous items
                    // in place; only a non-empty list is submitted.
                    binding.rvNotas.visibility = View.GONE
                    binding.tvEmpty.visibility = View.VISIBLE
                    binding.tvEmpty.text = "Non hai notas de venda"
                } else {
                    binding.rvNotas.visibility = View.VISIBLE
                    binding.tvEmpty.visibility = View.GONE
                    adapter.submitList(notas)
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
                    Toast.makeText(this@NotasVendaActivity, it, Toast.LENGTH_LONG).show()
                }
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

            // The year is read when the button is tapped, and the request covers all of it: for a
            // year Y, the range is Y-01-01 to Y-12-31.
            val ano = viewModel.anoSeleccionado.value
            lifecycleScope.launch {
                try {
                    val response = RetrofitClient.instance.getListadoNotas("Bearer $token", "$ano-01-01", "$ano-12-31")
                    if (response.isSuccessful) {
                        val body = response.body()
                        // A null body and success false both go to the else branch, which shows
                        // the server's error text when there is one and a generic Error otherwise;
                        // success with an empty url shows nothing at all.
                        if (body != null && body.success) {
                            val url = body.url
                            if (!url.isNullOrEmpty()) {
                                val intent = Intent(this@NotasVendaActivity, VisorPDFActivity::class.java)
                                // The viewer receives an absolute URL under the server's
                                // serverstorage path, with the requires_auth extra set to true.
                                intent.putExtra("pdf_url", RetrofitClient.BASE_URL + "serverstorage/" + url)
                                intent.putExtra("requires_auth", true)
                                startActivity(intent)
                            }
                        } else {
                            Toast.makeText(this@NotasVendaActivity, body?.error ?: "Error", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@NotasVendaActivity, "Error de conexión: ${response.code()}", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(this@NotasVendaActivity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow acts like the system back action.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
