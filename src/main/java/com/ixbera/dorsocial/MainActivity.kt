package com.ixbera.dorsocial

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ixbera.dorsocial.ui.Login.LoginActivity
import com.ixbera.dorsocial.ui.dashboard.DashboardActivity
import com.ixbera.dorsocial.utils.SessionManager

/**
 * Activity de entrada que decide el flujo inicial:
 * Si hay sesión activa → DashboardActivity. Si no → LoginActivity.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize before the isLoggedIn and clearSession calls below.
        SessionManager.init(this)

        val target = if (SessionManager.isLoggedIn()) {
            DashboardActivity::class.java
        } else {
            // Limpiar cualquier residuo de sesión previa
            SessionManager.clearSession()
            LoginActivity::class.java
        }

        startActivity(Intent(this, target))
        // Finishing removes this routing screen, so Back from the target leaves the app instead of
        // returning here.
        finish()
    }
}
