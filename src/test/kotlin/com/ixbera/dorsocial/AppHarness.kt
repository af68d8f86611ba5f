package com.ixbera.dorsocial

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ixbera.dorsocial.ui.Login.LoginActivity
import com.ixbera.dorsocial.ui.dashboard.DashboardActivity
import com.ixbera.dorsocial.ui.pdf.VisorPDFActivity
import com.ixbera.dorsocial.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer
import java.time.LocalDate

/** Runs the app from MainActivity against the stand-in server, as the host does. */
@RunWith(RobolectricTestRunner::class)
abstract class AppHarness {

    companion object {
        const val VESSEL = "buque1"
        const val PERMIT = "permiso1"
        val PASSWORDS = mapOf(VESSEL to "mar2024", PERMIT to "porto2024")

        /** The current year: the stand-in moves its data's newest year to it. */
        val YEAR = LocalDate.now().year

        /** One stand-in per JVM; the app's RetrofitClient reads its address once. */
        fun baseUrl(): String = System.getProperty("dorsocial.base_url")
            ?: "http://127.0.0.1:${StandInServer().start().port}/".also { System.setProperty("dorsocial.base_url", it) }

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Lets the replies already asked for arrive (the year screens load twice), so none lands after a later choice. */
        fun settle() = repeat(15) { idle(); Thread.sleep(20) }

        /** Lets the replies already asked for arrive, then selects the item [value] of [spinner]. */
        fun pick(spinner: Spinner, value: Any) {
            settle()
            spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == value })
        }

        fun waitFor(what: String, condition: () -> Boolean) {
            repeat(300) {
                idle()
                if (condition()) return
                Thread.sleep(20)
            }
            fail("Timed out waiting for $what (last toast: ${ShadowToast.getTextOfLatestToast()})")
        }

        @Suppress("UNCHECKED_CAST")
        fun <T : Activity> launch(intent: Intent): T =
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

        /** The screen that [from] started, launched as the system would. */
        fun <T : Activity> next(from: Activity): T {
            waitFor("an activity started from ${from.javaClass.simpleName}") { shadowOf(from).peekNextStartedActivity() != null }
            return launch(shadowOf(from).nextStartedActivity)
        }

        /** The texts that the screen shows, in view order. */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is EditText -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString())
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }.filter { it.isNotBlank() }

        fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

        fun startApp(): Activity {
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
            return Robolectric.buildActivity(MainActivity::class.java).setup().get()
        }

        /** Signs in through the login screen that the start shows; returns the screen it reaches. */
        fun signIn(usuario: String, password: String): Activity {
            val login: LoginActivity = next(startApp())
            login.requireViewById<EditText>(R.id.etUsuario).setText(usuario)
            login.requireViewById<EditText>(R.id.etPassword).setText(password)
            login.requireViewById<View>(R.id.btnLogin).performClick()
            waitFor("the login answer") {
                shadowOf(login).peekNextStartedActivity() != null ||
                    login.requireViewById<View>(R.id.tvError).visibility == View.VISIBLE
            }
            return if (shadowOf(login).peekNextStartedActivity() != null) next(login) else login
        }
    }

    @Before
    fun resetSession() {
        baseUrl()
        SessionManager.init(ApplicationProvider.getApplicationContext())
        SessionManager.clearSession()
    }

    /** Signs in and waits until the dashboard shows the vessel it loaded. */
    fun dashboard(usuario: String = VESSEL): DashboardActivity {
        val dashboard = signIn(usuario, PASSWORDS.getValue(usuario)) as DashboardActivity
        waitFor("the dashboard") { dashboard.binding.tvModo.text.isNotEmpty() }
        return dashboard
    }

    /** Row [i] of [rv], created and bound by the list's own adapter. */
    @Suppress("UNCHECKED_CAST")
    fun row(rv: RecyclerView, i: Int): View {
        val a = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return a.onCreateViewHolder(rv, a.getItemViewType(i)).also { a.onBindViewHolder(it, i) }.itemView
    }

    /** Launches the viewer that [from] started and waits until it shows the document's pages. */
    fun opensPdf(from: Activity): VisorPDFActivity {
        val viewer: VisorPDFActivity = next(from)
        waitFor("the document's pages") { viewer.requireViewById<ViewGroup>(R.id.pagesContainer).childCount > 0 }
        return viewer
    }

    /** Taps a dashboard button and launches the screen it opens. */
    fun <T : Activity> open(dashboard: DashboardActivity, button: View): T {
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        return next(dashboard)
    }
}
