/*
 * Stores session data in a private SharedPreferences file: the token, the login flag, and Gson
 * JSON of the buque and the login response. The getters derive ids and names from those stored
 * objects. init must run before any method that touches prefs, because prefs is lateinit. The
 * dashboard-reload flag is held only in memory and is never written to preferences.
 */
package com.ixbera.dorsocial.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.ixbera.dorsocial.data.model.BuqueDetalle
import com.ixbera.dorsocial.data.model.LoginResponse

object SessionManager {

    private const val PREF_NAME = "dorsocial_prefs"
    private const val KEY_TOKEN = "token"
    private const val KEY_BUQUE = "buque"
    private const val KEY_LOGGED_IN = "logged_in"
    private const val KEY_LOGIN_DATA = "login_data"
    private var _debeRecargarDashboard = false

    fun setDebeRecargarDashboard(debe: Boolean) { _debeRecargarDashboard = debe }
    fun debeRecargarDashboard(): Boolean = _debeRecargarDashboard

    private lateinit var prefs: SharedPreferences
    private val gson = Gson()

    fun init(context: Context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    // ========== Token ==========
    fun saveToken(token: String) {
        // apply writes to disk in the background, but getToken sees the new value at once.
        prefs.edit().putString(KEY_TOKEN, token).apply()
    }

    fun getToken(): String? = prefs.getString(KEY_TOKEN, null)

    // ========== Buque ==========
    fun saveBuque(buque: BuqueDetalle) {
        val json = gson.toJson(buque)
        prefs.edit().putString(KEY_BUQUE, json).apply()
    }

    fun getBuque(): BuqueDetalle? {
        val json = prefs.getString(KEY_BUQUE, null) ?: return null
        return gson.fromJson(json, BuqueDetalle::class.java)
    }

    fun saveLoginResponse(loginResponse: LoginResponse) {
        val json = gson.toJson(loginResponse)
        prefs.edit().putString(KEY_LOGIN_DATA, json).apply()
    }

    fun getLoginResponse(): LoginResponse? {
        val json = prefs.getString(KEY_LOGIN_DATA, null) ?: return null
        return gson.fromJson(json, LoginResponse::class.java)
    }

    /**
     * Each of these getters re-reads and re-parses the stored JSON. When nothing is saved, they
     * fall back to 0 or an empty string, except getBuquess, which returns null.
     */
    fun getCdgpr(): Int = getLoginResponse()?.data?.uid ?: 0

    fun getCofradiaNombre(): String = getLoginResponse()?.data?.empresa_nombre ?: ""
    fun getCofradiaCif(): String = getLoginResponse()?.data?.empresa_cif ?: ""
    fun getCbuque(): Int = getBuque()?.buqueid ?: 0
    fun getBuquess(): String? = getBuque()?.idbuquess
    fun getCm9emp(): Int = getBuque()?.cm9emp ?: 0

    fun isOfflineMode(): Boolean {
        // Only offline equal to 1 counts as offline; a missing buque gives false.
        return getBuque()?.offline == 1
    }


    // ========== Login flag ==========
    fun setLoggedIn(loggedIn: Boolean) {
        prefs.edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply()
    }

    fun isLoggedIn(): Boolean = prefs.getBoolean(KEY_LOGGED_IN, false)

    // ========== Clear session ==========
    fun clearSession() {
        // Removes every key in this file, including token, buque and login flag. The in-memory
        // dashboard flag is left as it is.
        prefs.edit().clear().apply()
    }

    // ========== Token validation (local) ==========
    fun isTokenExpired(): Boolean {
        // A missing, empty or unparsable token counts as expired.
        val token = getToken() ?: return true
        if (token.isEmpty()) return true

        return try {
            // Expects exactly two dot-separated parts, the first being a Base64 JSON payload. For
            // example, "abc.def" passes this check and "a.b.c" does not.
            val parts = token.split(".")
            if (parts.size != 2) {
                Log.e("TOKEN", "Formato inválido: ${parts.size} partes (deben ser 2)")
                return true
            }

            val payload = String(android.util.Base64.decode(parts[0], android.util.Base64.DEFAULT))
            val json = org.json.JSONObject(payload)

            if (!json.has("exp")) {
                Log.e("TOKEN", "Payload no tiene campo 'exp'")
                return true
            }

            val exp = json.getLong("exp")
            // exp is compared in seconds since the epoch. A token whose exp equals the current
            // second is not yet expired.
            val now = System.currentTimeMillis() / 1000

            exp < now

        } catch (e: Exception) {
            Log.e("TOKEN", "Error: ${e.message}", e)
            true
        }
    }

    fun logout() {
        // Same as clearSession, so isLoggedIn afterwards returns its default false.
        clearSession()
    }
}
