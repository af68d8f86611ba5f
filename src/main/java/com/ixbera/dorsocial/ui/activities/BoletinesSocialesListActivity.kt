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
import com.ixbera.dorsocial.data.model.BoletinSocial
import com.ixbera.dorsocial.data.network.RetrofitClient
import com.ixbera.dorsocial.databinding.ActivityBoletinesSocialesBinding
import com.ixbera.dorsocial.ui.adapters.BoletinSocialAdapter
import com.ixbera.dorsocial.ui.pdf.VisorPDFActivity
import com.ixbera.dorsocial.ui.viewmodel.BoletinSocialUiState
import com.ixbera.dorsocial.ui.viewmodel.BoletinSocialViewModel
import com.ixbera.dorsocial.utils.SessionManager
import java.util.Calendar

/**
 * Actividad que muestra la lista de boletines sociales filtrados por año.
 *
 * Maneja:
 *   - Carga de boletines por año
 *   - Filtrado por año (spinner)
 *   - Visualización en RecyclerView con acciones RLC y RNT por cada boletín
 *   - Estados de carga, lista vacía y error
 *   - Apertura del PDF correspondiente a la acción elegida
 *   - Cierre de la actividad desde el toolbar
 */
class BoletinesSocialesListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBoletinesSocialesBinding
    private lateinit var viewModel: BoletinSocialViewModel
    private lateinit var adapter: BoletinSocialAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBoletinesSocialesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = BoletinSocialViewModel()

        // The order matters: the spinner needs its adapter before cargarBoletines reads
        // selectedItem, and the list adapter must exist before the observer submits data.
        setupToolbar()
        setupSpinner()
        setupRecyclerView()
        setupObservers()

        // Carga inicial con los datos de la sesión guardada
        cargarBoletines()
    }

    /**
     * Configura el toolbar con botón de retroceso en blanco que cierra la actividad.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // Enabling home-as-up is what sets the toolbar's navigation icon, so the white tint below
        // only has an icon to tint after this call.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Flecha de retroceso en blanco
        binding.toolbar.navigationIcon?.setColorFilter(
            Color.WHITE,
            PorterDuff.Mode.SRC_ATOP
        )

        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * Configura el spinner de selección de año con el rango 2020..año actual.
     * Selecciona por defecto el año actual.
     */
    private fun setupSpinner() {
        val anoActual = Calendar.getInstance().get(Calendar.YEAR)

        // Genera lista de años del 2020 al actual, en orden descendente
        val anos = (2020..anoActual).reversed().toList()

        val adapterSpinner = ArrayAdapter(
            this,
            R.layout.spinner_item,
            anos
        )
        adapterSpinner.setDropDownViewResource(R.layout.spinner_item)
        binding.spinnerAno.adapter = adapterSpinner

        // Selecciona por defecto el año actual
        val indexAnoActual = anos.indexOf(anoActual)
        // Because the list is descending, the current year sits at index 0. The -1 case arises
        // only when the range is empty, which happens when the current year is before 2020.
        if (indexAnoActual >= 0) {
            binding.spinnerAno.setSelection(indexAnoActual)
        }

        // Al cambiar el año, recarga la lista
        binding.spinnerAno.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                cargarBoletines()
            }
            // Nothing is reloaded when the selection clears, so the last loaded list stays on
            // screen.
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Configura el RecyclerView con el adapter y el LayoutManager.
     */
    private fun setupRecyclerView() {
        adapter = BoletinSocialAdapter { boletin, tipo ->
            abrirPDF(boletin, tipo)
        }
        binding.rvBoletines.layoutManager = LinearLayoutManager(this)
        binding.rvBoletines.adapter = adapter
    }

    /**
     * Observa los cambios de estado del ViewModel y actualiza la UI en consecuencia.
     */
    private fun setupObservers() {
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is BoletinSocialUiState.Loading -> mostrarLoading(true)
                is BoletinSocialUiState.Success -> {
                    // Loading is hidden first because mostrarLoading(false) restores no
                    // visibility; the next call decides whether the list or the empty text shows.
                    mostrarLoading(false)
                    mostrarBoletines(state.boletines)
                }
                is BoletinSocialUiState.Error -> {
                    mostrarLoading(false)
                    mostrarError(state.message)
                }
            }
        }
    }

    /**
     * Inicia la carga de boletines con los datos de la sesión y el año seleccionado.
     */
    private fun cargarBoletines() {
        val token = SessionManager.getToken()

        // Without a token no list can be loaded, so the screen closes, unlike abrirPDF, which only
        // warns.
        if (token.isNullOrEmpty()) {
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // Obtiene el año seleccionado en el spinner
        val anoSeleccionado = binding.spinnerAno.selectedItem.toString().toInt()

        // The spinner holds only the Int years from setupSpinner, so the toString().toInt() round
        // trip above always parses.
        viewModel.loadBoletines(token, anoSeleccionado)
    }

    /**
     * Renderiza la lista de boletines o el estado vacío.
     */
    private fun mostrarBoletines(boletines: List<BoletinSocial>) {
        if (boletines.isEmpty()) {
            binding.rvBoletines.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
            binding.tvEmpty.text = "Non hai boletíns para este ano"
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.rvBoletines.visibility = View.VISIBLE
            adapter.submitList(boletines)
        }
    }

    /**
     * Lanza la actividad de visualización de PDF con la URL correspondiente al botón presionado.
     * Construye la URL completa: {BASE_URL}serverstorage/{pdf_path}
     *
     * @param boletin El boletín seleccionado
     * @param tipo "RLC" o "RNT" según el botón presionado
     */
    private fun abrirPDF(boletin: BoletinSocial, tipo: String) {
        val token = SessionManager.getToken()

        // Only the token's presence is checked here; the token itself is not put into the intent.
        if (token.isNullOrEmpty()) {
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
            return
        }

        // Any type other than "RLC" or "RNT" maps to null and gets the same "not available"
        // message as a missing path.
        val rutaPDF = when (tipo) {
            "RLC" -> boletin.pdfRLC
            "RNT" -> boletin.pdfRNT
            else -> null
        }

        if (rutaPDF.isNullOrEmpty()) {
            Toast.makeText(this, "PDF non dispoñible", Toast.LENGTH_SHORT).show()
            return
        }

        // Construye la URL completa del PDF en el servidor
        val urlPDF = RetrofitClient.BASE_URL + "serverstorage/" + rutaPDF

        // The viewer receives the full URL and a flag asking it to authenticate the request.
        val intent = Intent(this, VisorPDFActivity::class.java).apply {
            putExtra("pdf_url", urlPDF)
            putExtra("requires_auth", true)
        }
        startActivity(intent)
    }

    /**
     * Muestra un mensaje de error en un Snackbar y oculta la lista.
     */
    private fun mostrarError(mensaje: String) {
        Snackbar.make(binding.root, mensaje, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(Color.parseColor("#F44336"))
            .setTextColor(Color.WHITE)
            .show()
        // The message is also written to the empty-state text, so it stays visible after the
        // Snackbar disappears.
        binding.rvBoletines.visibility = View.GONE
        binding.tvEmpty.visibility = View.VISIBLE
        binding.tvEmpty.text = mensaje
    }

    /**
     * Muestra u oculta el indicador de carga.
     */
    private fun mostrarLoading(mostrar: Boolean) {
        binding.progressBar.visibility = if (mostrar) View.VISIBLE else View.GONE
        // Both content views are hidden only when loading starts; on false they stay hidden until
        // the success or error branch shows one of them.
        if (mostrar) {
            binding.rvBoletines.visibility = View.GONE
            binding.tvEmpty.visibility = View.GONE
        }
    }
}
