/*
 * Covers the app's start and session handling: where MainActivity routes, login with a wrong
 * password, the dashboard for each kind of account, releasing its sounds, the server ping, logout
 * and the Preferencias screen. Each test begins with an empty session from the harness's @Before,
 * and most sign in through the real login screen against the test server.
 */
package com.ixbera.dorsocial

import android.content.Intent
import android.widget.TextView
import com.ixbera.dorsocial.ui.Login.LoginActivity
import com.ixbera.dorsocial.ui.PreferenciasActivity
import com.ixbera.dorsocial.ui.dashboard.DashboardActivity
import com.ixbera.dorsocial.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** Jobs 1-6: route at start, log in, dashboard, server check, log out, Preferencias. */
class StartTest : AppHarness() {

    @Test
    fun startRoutesBySessionAndExpiredTokenBackToLogin() {
        // With no session the start opens Login, and after signing in it opens the dashboard.
        assertTrue(next<android.app.Activity>(startApp()) is LoginActivity)
        dashboard()
        assertTrue(next<android.app.Activity>(startApp()) is DashboardActivity)
        // Saves a token whose first part is Base64 JSON with exp set to 1, long past. The
        // dashboard opened with this token must send the user straight to Login and clear the
        // session.
        SessionManager.saveToken(android.util.Base64.encodeToString("{\"exp\":1}".toByteArray(), android.util.Base64.NO_WRAP) + ".firma")
        val expired: DashboardActivity = next(startApp())
        assertTrue(next<android.app.Activity>(expired) is LoginActivity)
        assertFalse(SessionManager.isLoggedIn())
    }

    @Test
    fun wrongPasswordShowsServerErrorAndKeepsNoSession() {
        // signIn returns the login screen itself when tvError becomes visible and no new activity
        // starts.
        val login = signIn(VESSEL, "wrong") as LoginActivity
        val error = login.requireViewById<TextView>(R.id.tvError).text.toString()
        assertTrue(error, error.isNotEmpty())
        // The same message appears both in tvError and as a toast.
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        assertFalse(SessionManager.isLoggedIn())
        assertTrue(SessionManager.getToken() == null)
    }

    @Test
    fun vesselDashboardShowsRegistrationLineAndAllButtons() {
        val dashboard = dashboard(VESSEL)
        assertTrue(SessionManager.isLoggedIn())
        val buque = SessionManager.getBuque()!!
        assertEquals(buque.nombre, dashboard.binding.tvBuqueNombre.text.toString())
        assertEquals("📌 ${buque.matricula}  |  NIB: ${buque.nib}  |  CCFPO: ${buque.ccfpo}", dashboard.binding.tvBuqueMatricula.text.toString())
        // tvModo reads Offline only when the vessel's offline flag is 1.
        assertEquals(if (buque.offline == 1) "Offline" else "Online", dashboard.binding.tvModo.text.toString())
        val grid = dashboard.binding.gridLayout
        // The vessel account keeps all 22 grid buttons, with btnPersoal in eighth place.
        assertEquals(22, grid.childCount)
        assertEquals(dashboard.binding.btnPersoal, grid.getChildAt(7))
    }

    @Test
    fun destroyedDashboardReleasesItsSounds() {
        dashboard()
        val players = mutableListOf<ShadowMediaPlayer>()
        // Records each MediaPlayer created from this point on, so only the new dashboard's players
        // are seen.
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        Robolectric.buildActivity(DashboardActivity::class.java).setup().destroy()
        // Exactly two players are created, and both must reach END once the dashboard is
        // destroyed.
        assertEquals(listOf(ShadowMediaPlayer.State.END, ShadowMediaPlayer.State.END), players.map { it.state })
    }

    @Test
    fun permitDashboardShowsPermitLineAndNoStaffButtons() {
        val dashboard = dashboard(PERMIT)
        val buque = SessionManager.getBuque()!!
        // A permit account has buqueid 0, and its header line shows only the permit.
        assertEquals(0, buque.buqueid)
        assertEquals("📌 ${buque.permex}", dashboard.binding.tvBuqueMatricula.text.toString())
        val grid = dashboard.binding.gridLayout
        assertEquals(15, grid.childCount)
        assertEquals(dashboard.binding.btnDatos, grid.getChildAt(7))
        // Staff buttons are removed from the grid, so btnNomina has no parent and btnDatos moves
        // up to eighth place among 15 buttons.
        assertEquals(null, dashboard.binding.btnNomina.parent)
    }

    @Test
    fun tappingModeLabelPingsServer() {
        val dashboard = dashboard()
        dashboard.binding.tvModo.performClick()
        waitFor("the ping answer") { ShadowToast.getTextOfLatestToast() == "✅ Servidor activo" }
    }

    @Test
    fun logoutClearsSessionAndShowsLogin() {
        val dashboard = dashboard()
        // Logging out clears the session at once, starts Login and finishes the dashboard.
        shadowOf(dashboard).clickMenuItem(R.id.action_logout)
        assertFalse(SessionManager.isLoggedIn())
        assertTrue(next<android.app.Activity>(dashboard) is LoginActivity)
        assertTrue(dashboard.isFinishing)
    }

    @Test
    fun preferenciasShowsGuildFromLoginAndOpensContacts() {
        val dashboard = dashboard()
        val prefs: PreferenciasActivity = open(dashboard, dashboard.binding.btnPreferencias)
        val login = SessionManager.getLoginResponse()!!.data!!
        val shown = texts(prefs)
        // The company name and CIF come from the stored login response.
        assertTrue(shown.toString(), shown.containsAll(listOf(login.empresa_nombre, login.empresa_cif)))
        assertTrue(shown.any { it.contains("v2.0") })
        // Each tap starts an intent, and the actions are collected in tap order: dial, send-to and
        // view.
        val actions = listOf(R.id.tvTelefono, R.id.tvEmail, R.id.tvWeb).map {
            prefs.requireViewById<TextView>(it).performClick()
            shadowOf(prefs).nextStartedActivity.action
        }
        assertEquals(listOf(Intent.ACTION_DIAL, Intent.ACTION_SENDTO, Intent.ACTION_VIEW), actions)
    }
}
