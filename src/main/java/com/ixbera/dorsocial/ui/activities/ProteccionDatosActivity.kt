/*
 * Shows the signed-in user's stored personal records for a data-protection screen, in up to three
 * cards: member (with an optional boat), client and supplier. onCreate inflates the layout,
 * creates the view model, sets up the toolbar and subscribes to the view model's uiState before
 * asking it to load with the session token. A Loading state shows the progress bar, Success hides
 * it and fills the cards for the non-null records, and Error hides it and shows a red snackbar.
 * Without a usable token the screen closes before any load starts.
 */
package com.ixbera.dorsocial.ui.activities

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.ixbera.dorsocial.data.model.DatosCliente
import com.ixbera.dorsocial.data.model.DatosProvedor
import com.ixbera.dorsocial.data.model.DatosSociales
import com.ixbera.dorsocial.databinding.ActivityProteccionDatosBinding
import com.ixbera.dorsocial.ui.viewmodel.ProteccionDatosUiState
import com.ixbera.dorsocial.ui.viewmodel.ProteccionDatosViewModel
import com.ixbera.dorsocial.utils.SessionManager

class ProteccionDatosActivity : AppCompatActivity() {

    private lateinit var binding: ActivityProteccionDatosBinding
    private lateinit var viewModel: ProteccionDatosViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProteccionDatosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Built with its constructor, so each onCreate, including a recreation of the activity,
        // gets a fresh instance and runs the load again.
        viewModel = ProteccionDatosViewModel()

        setupToolbar()
        setupObservers()
        cargarDatos()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // SRC_ATOP paints white only over the icon's opaque pixels, so the arrow keeps its shape.
        binding.toolbar.navigationIcon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupObservers() {
        // Updates arrive only while this activity is at least started, and the observer is removed
        // when it is destroyed.
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is ProteccionDatosUiState.Loading -> mostrarLoading(true)
                is ProteccionDatosUiState.Success -> {
                    mostrarLoading(false)
                    mostrarDatos(state.socio, state.cliente, state.provedor)
                }
                is ProteccionDatosUiState.Error -> {
                    mostrarLoading(false)
                    mostrarError(state.message)
                }
            }
        }
    }

    private fun cargarDatos() {
        val token = SessionManager.getToken()
        // A null token and an empty token are both treated as no session: a toast is shown and the
        // activity finishes without calling the view model.
        if (!token.isNullOrEmpty()) {
            viewModel.loadProteccionDatos(token)
        } else {
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Each record is handled on its own. A card is only ever set to visible here, so a null record
     * leaves its card as the layout defines it.
     */
    private fun mostrarDatos(socio: DatosSociales?, cliente: DatosCliente?, provedor: DatosProvedor?) {
        // Datos Sociales
        if (socio != null) {
            binding.cardSocio.visibility = View.VISIBLE

            binding.tvSocioNombre.text = "Nome: ${socio.nombre}"
            binding.tvSocioDocumento.text = "NIF: ${socio.documento}"
            binding.tvSocioDireccion.text = "Dirección: ${socio.direccion}, ${socio.cp} ${socio.poblacion}"
            binding.tvSocioTelefono.text = "Teléfono: ${socio.telefono}"

            val buque = socio.buque
            // With no boat, the name row shows a placeholder and the registration and list rows
            // are hidden.
            if (buque != null) {
                binding.tvSocioBuque.text = "🚢 Buque: ${buque.nombre}"
                binding.tvSocioMatricula.text = "Matrícula: ${buque.matricula}"
                binding.tvSocioLista.text = "Lista: ${buque.lista}"
            } else {
                binding.tvSocioBuque.text = "🚢 Buque: Sen asignar"
                binding.tvSocioMatricula.visibility = View.GONE
                binding.tvSocioLista.visibility = View.GONE
            }
        }

        // Datos de Cliente
        if (cliente != null) {
            binding.cardCliente.visibility = View.VISIBLE

            binding.tvClienteNombre.text = "Nome: ${cliente.nombre}"
            binding.tvClienteDocumento.text = "NIF: ${cliente.documento}"
            binding.tvClienteDireccion.text = "Dirección: ${cliente.direccion}, ${cliente.cp} ${cliente.poblacion}"
            binding.tvClienteTelefono.text = "Teléfono: ${cliente.telefono}"
            binding.tvClienteCuenta.text = "Conta: ${cliente.cuenta}"
        }

        // Datos de Proveedor
        if (provedor != null) {
            binding.cardProvedor.visibility = View.VISIBLE

            binding.tvProvedorNombre.text = "Nome: ${provedor.nombre}"
            binding.tvProvedorDocumento.text = "NIF: ${provedor.documento}"
            binding.tvProvedorDireccion.text = "Dirección: ${provedor.direccion}, ${provedor.cp} ${provedor.poblacion}"
            binding.tvProvedorTelefono.text = "Teléfono: ${provedor.telefono}"
            binding.tvProvedorCuenta.text = "Conta: ${provedor.cuenta}"
        }
    }

    private fun mostrarError(mensaje: String) {
        // The message from the Error state is shown unchanged in a short snackbar anchored to the
        // root view.
        Snackbar.make(binding.root, mensaje, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(Color.parseColor("#F44336"))
            .setTextColor(Color.WHITE)
            .show()
    }

    private fun mostrarLoading(mostrar: Boolean) {
        // GONE rather than INVISIBLE, so the bar stops taking up layout space once loading ends.
        binding.progressBar.visibility = if (mostrar) View.VISIBLE else View.GONE
    }
}
