package com.ixbera.dorsocial.data.network

import com.ixbera.dorsocial.utils.SessionManager

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    // ══════ ÚNICA CONFIGURACIÓN DE ENTORNO — cambiar aquí ══════
    // Producción: DEBUG=false · Desarrollo/local: DEBUG=true y ajustar DEBUG_BASE_URL
    // ══════════════════════════════════════════════════════════
    // ── INFORMACIÓN DE VERSIÓN ──
    const val APP_VERSION   = "v2.0"
    const val FECHA_VERSION = "19/06/2026"
    private const val DEBUG = false

    /**
     * Both base URLs end in a slash, which Retrofit.Builder.baseUrl requires.
     */
    private const val PROD_BASE_URL  = "https://www.fishers-guild.example/"
    private const val DEBUG_BASE_URL = "http://192.168.1.99/"

    /** The system property dorsocial.base_url, when set, points the app at another server (e.g. a local stand-in). */
    val BASE_URL: String get() = System.getProperty("dorsocial.base_url") ?: if (DEBUG) DEBUG_BASE_URL else PROD_BASE_URL

    /** Alias de BASE_URL. */
    val baseUrl: String get() = BASE_URL

    // Añade "Authorization: Bearer <token>" si hay sesión iniciada
    private val authInterceptor = Interceptor { chain ->
        val token = SessionManager.getToken()
        // An empty token counts as no session, so no empty Bearer value is ever sent.
        val request = if (!token.isNullOrEmpty()) {
            chain.request().newBuilder()
                .header("Authorization", "Bearer $token")
                .build()
        } else {
            chain.request()
        }
        chain.proceed(request)
    }

    private val client = OkHttpClient.Builder()
        .addInterceptor(authInterceptor)
        .build()

    /**
     * Built on first access and reused afterwards, so every caller shares one ApiService and one
     * OkHttpClient.
     */
    val instance: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
