/*
 * Shows a list of staff entries loaded through PersonalViewModel with the session token. onCreate
 * builds the binding and view model, then sets up the toolbar, the list and the uiState observer,
 * and only then requests the load. Each Loading, Success or Error state decides which one of the
 * progress bar, the list or the tvEmpty text is visible. Without a token the screen closes.
 */
package com.ixbera.dorsocial.ui.activities

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.ixbera.dorsocial.data.model.Personal
import com.ixbera.dorsocial.databinding.ActivityPersonalBinding
import com.ixbera.dorsocial.ui.adapters.PersonalAdapter
import com.ixbera.dorsocial.ui.viewmodel.PersonalUiState
import com.ixbera.dorsocial.ui.viewmodel.PersonalViewModel
import com.ixbera.dorsocial.utils.SessionManager

class PersonalListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPersonalBinding
    private lateinit var viewModel: PersonalViewModel
    private lateinit var adapter: PersonalAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view model is built directly rather than through a provider, so every onCreate,
        // including one after rotation, gets a new instance and starts a new load.
        viewModel = PersonalViewModel()

        setupToolbar()
        setupRecyclerView()
        setupObservers()
        cargarPersonal()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The navigation icon exists only after the up button is enabled just above, so this tint
        // must follow it; if the icon is null, the safe call skips it.
        binding.toolbar.navigationIcon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupRecyclerView() {
        // Tapping a row only shows a toast with that entry's name.
        adapter = PersonalAdapter { personal ->
            Toast.makeText(this, "Personal: ${personal.nombre}", Toast.LENGTH_SHORT).show()
        }
        binding.rvPersonal.layoutManager = LinearLayoutManager(this)
        binding.rvPersonal.adapter = adapter
    }

    private fun setupObservers() {
        // The observer is tied to this activity's lifecycle, so states are delivered only while it
        // is started.
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is PersonalUiState.Loading -> mostrarLoading(true)
                is PersonalUiState.Success -> {
                    mostrarLoading(false)
                    mostrarPersonal(state.personal)
                }
                is PersonalUiState.Error -> {
                    mostrarLoading(false)
                    mostrarError(state.message)
                }
            }
        }
    }

    private fun cargarPersonal() {
        val token = SessionManager.getToken()
        // A null token and an empty token are both treated as no session.
        if (! token.isNullOrEmpty()) {
            viewModel.loadPersonal(token)
        } else {
            Toast.makeText(this, "Sesión non válida", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun mostrarPersonal(personal: List<Personal>) {
        // For an empty list the adapter is not updated, so any earlier items stay in it but are
        // hidden.
        if (personal.isEmpty()) {
            binding.rvPersonal.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
            binding.tvEmpty.text = "Non hai persoal"
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.rvPersonal.visibility = View.VISIBLE
            adapter.submitList(personal)
        }
    }

    private fun mostrarError(mensaje: String) {
        Snackbar.make(binding.root, mensaje, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(Color.parseColor("#F44336"))
            .setTextColor(Color.WHITE)
            .show()

        // The error text also replaces the list in tvEmpty, so it stays on screen after the
        // snackbar goes.
        binding.rvPersonal.visibility = View.GONE
        binding.tvEmpty.visibility = View.VISIBLE
        binding.tvEmpty.text = mensaje
    }

    private fun mostrarLoading(mostrar: Boolean) {
        // Hiding the progress bar leaves the other views alone, because the Success and Error
        // branches set them right after.
        binding.progressBar.visibility = if (mostrar) View.VISIBLE else View.GONE
        if (mostrar) {
            binding.rvPersonal.visibility = View.GONE
            binding.tvEmpty.visibility = View.GONE
        }
    }
}
