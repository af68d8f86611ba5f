/*
 * Shows the sign-in form and trades the entered username and password for a session token. A click
 * first checks the fields locally, then a lifecycle-scoped coroutine sends the login request. On
 * success, the token, the full response and the logged-in flag are stored in SessionManager, then
 * the dashboard opens and this screen finishes. A rejected login, an HTTP error and any other
 * exception all end in mostrarError, and the finally block restores the progress bar and the
 * button.
 */
package com.ixbera.dorsocial.ui.Login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.ixbera.dorsocial.data.model.LoginRequest
import com.ixbera.dorsocial.data.model.LoginResponse
import com.ixbera.dorsocial.data.network.RetrofitClient
import com.ixbera.dorsocial.databinding.ActivityLoginBinding
import com.ixbera.dorsocial.ui.dashboard.DashboardActivity
import com.ixbera.dorsocial.utils.SessionManager
import kotlinx.coroutines.launch
import retrofit2.HttpException

class LoginActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SessionManager is set up before the success path below stores the session through it.
        SessionManager.init(this)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnLogin.setOnClickListener { iniciarSesion() }
    }

    private fun iniciarSesion() {
        // Only the username is trimmed; the password is sent exactly as typed, so leading or
        // trailing spaces in it count.
        val usuario = binding.etUsuario.text.toString().trim()
        val password = binding.etPassword.text.toString()
        if (usuario.isEmpty() || password.isEmpty()) {
            mostrarError("Introduce o usuario e o contrasinal")
            return
        }

        binding.tvError.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        // Disabling the button stops a second tap from starting another request while this one is
        // running.
        binding.btnLogin.isEnabled = false

        lifecycleScope.launch {
            try {
                val response = RetrofitClient.instance.login(LoginRequest(usuario, password))
                // A success flag alone is not enough: a null or empty token also goes to the error
                // branch.
                if (response.success && !response.token.isNullOrEmpty()) {
                    SessionManager.saveToken(response.token)
                    SessionManager.saveLoginResponse(response)
                    SessionManager.setLoggedIn(true)
                    startActivity(Intent(this@LoginActivity, DashboardActivity::class.java))
                    finish()
                } else {
                    mostrarError(response.error ?: "Usuario ou contrasinal incorrectos")
                }
            } catch (e: HttpException) {
                // A non-2xx reply still carries the server's LoginResponse in its error body.
                val error = try {
                    // If the error body is absent, empty or not valid JSON, this yields null, and
                    // the fallback message with the HTTP code is shown instead.
                    Gson().fromJson(e.response()?.errorBody()?.string(), LoginResponse::class.java)?.error
                } catch (ex: Exception) {
                    null
                }
                mostrarError(error ?: "Erro do servidor (${e.code()})")
            } catch (e: Exception) {
                mostrarError("Non se puido conectar co servidor")
            } finally {
                binding.progressBar.visibility = View.GONE
                binding.btnLogin.isEnabled = true
            }
        }
    }

    private fun mostrarError(mensaje: String) {
        binding.tvError.text = mensaje
        binding.tvError.visibility = View.VISIBLE
        // The message appears both in the inline error view and in a long toast.
        Toast.makeText(this, mensaje, Toast.LENGTH_LONG).show()
    }
}
