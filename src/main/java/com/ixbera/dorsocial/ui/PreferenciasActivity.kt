/*
 * Shows a preferences screen with the app version, the name and CIF values from SessionManager,
 * and contact rows that open a dialer, a mail app or a browser through implicit intents. onCreate
 * assigns the lateinit binding before any setup step reads it, and the toolbar's up arrow closes
 * the screen.
 */
package com.ixbera.dorsocial.ui

import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.ixbera.dorsocial.data.network.RetrofitClient
import com.ixbera.dorsocial.databinding.ActivityPreferenciasBinding
import com.ixbera.dorsocial.utils.SessionManager

class PreferenciasActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPreferenciasBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreferenciasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setupContactos()
        actualizarVersion()
    }
    private fun actualizarVersion() {
        // The version label reads RetrofitClient.APP_VERSION, so it shows whatever value that
        // object holds rather than the package metadata.
        binding.tvVersion.text = "DorSocial ${RetrofitClient.APP_VERSION} · © Entidad Ejemplo"
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up icon exists only once home-as-up is enabled above, so the tint comes after it.
        binding.toolbar.navigationIcon?.setColorFilter(
            android.graphics.Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        supportActionBar?.title = "Preferencias"
    }

    private fun setupContactos() {
        // Either getter may return null, and the elvis fallbacks keep both labels from being left
        // blank.
        val nombre = SessionManager.getCofradiaNombre() ?: "ENTIDAD EJEMPLO"
        val cif    = SessionManager.getCofradiaCif()    ?: "G00000000"

        binding.tvEmpresaNombre.text = nombre
        binding.tvEmpresaCif.text    = cif

        // Teléfono clickable
        binding.tvTelefono.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number prefilled, so no call permission
            // is needed.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:600000000")))
        }

        // Email clickable
        binding.tvEmail.setOnClickListener {
            // ACTION_SENDTO with a mailto URI limits the handlers to email apps.
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:contacto@entidad.example")))
        }

        // Web clickable
        binding.tvWeb.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.entidad.example")))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled in setupToolbar, and finishing returns to the
        // previous screen.
        if (item.itemId == android.R.id.home) { finish(); return true }
        return super.onOptionsItemSelected(item)
    }
}
