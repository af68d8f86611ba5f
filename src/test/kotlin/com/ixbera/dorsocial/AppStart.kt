package com.ixbera.dorsocial

import com.ixbera.dorsocial.ui.dashboard.DashboardActivity
import org.junit.Test

/**
 * The README's start: runs the app from MainActivity under Robolectric against the server at
 * -Ddorsocial.base_url, prints what the screen shows and, given -Dusuario and -Dpassword, signs in
 * through the login screen and prints the screen it reaches. Surefire runs it only when asked for.
 */
class AppStart : AppHarness() {
    @Test
    fun start() {
        val usuario = System.getProperty("usuario")
        val first = next<android.app.Activity>(startApp())
        println("== ${first.javaClass.simpleName}: ${texts(first)}")
        if (usuario != null) {
            val reached = signIn(usuario, System.getProperty("password", ""))
            if (reached is DashboardActivity) waitFor("the dashboard") { reached.binding.tvModo.text.isNotEmpty() }
            println("== ${reached.javaClass.simpleName}: ${texts(reached)}")
        }
    }
}
