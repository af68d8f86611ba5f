/*
 * Checks that VisorPDFActivity fetches its document itself. With the session's token it shows one
 * page view per PDF page; without a valid token it shows the server's 401 and no pages. Each test
 * first signs in through dashboard() so that SessionManager holds a token.
 */
package com.ixbera.dorsocial

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ixbera.dorsocial.data.network.RetrofitClient
import com.ixbera.dorsocial.ui.pdf.VisorPDFActivity
import com.ixbera.dorsocial.utils.SessionManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.apache.pdfbox.Loader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 28: the PDF viewer downloads the document itself, with the session's token when asked. */
class DocumentsTest : AppHarness() {

    /**
     * A getter, so the URL is built on each use from RetrofitClient.BASE_URL and the current YEAR.
     */
    private val url get() = RetrofitClient.BASE_URL + "docs/normativa/$YEAR/veda_polbo.pdf"

    private fun viewer(requiresAuth: Boolean): VisorPDFActivity = launch(
        Intent(ApplicationProvider.getApplicationContext(), VisorPDFActivity::class.java)
            .putExtra("pdf_url", url).putExtra("requires_auth", requiresAuth)
    )

    private fun pages(viewer: VisorPDFActivity) = viewer.requireViewById<LinearLayout>(R.id.pagesContainer)

    private fun error(viewer: VisorPDFActivity) = viewer.requireViewById<TextView>(R.id.tvError)

    @Test
    fun viewerShowsEveryPageOfADocumentThatNeedsTheToken() {
        dashboard()
        // Fetches the same document directly with the token and counts its pages with PDFBox,
        // giving the number of page views the viewer must show.
        val served = OkHttpClient().newCall(
            Request.Builder().url(url).header("Authorization", "Bearer ${SessionManager.getToken()}").build()
        ).execute().use { Loader.loadPDF(it.body!!.bytes()).use { pdf -> pdf.numberOfPages } }
        val viewer = viewer(requiresAuth = true)
        waitFor("the pages") { pages(viewer).childCount > 0 }
        assertEquals(served, pages(viewer).childCount)
        assertEquals(View.GONE, error(viewer).visibility)
    }

    @Test
    fun viewerShowsTheErrorWithoutAValidToken() {
        dashboard()
        val withoutToken = viewer(requiresAuth = false)
        // The first viewer was launched before this token is saved and sends no token at all; the
        // second sends this token, which the server rejects.
        SessionManager.saveToken("e30=.forxada")
        val forgedToken = viewer(requiresAuth = true)
        // Both viewers load at the same time, and each must end with a visible error naming 401
        // and an empty pages container.
        for (viewer in listOf(withoutToken, forgedToken)) {
            waitFor("the error") { error(viewer).visibility == View.VISIBLE }
            assertTrue(error(viewer).text.toString(), error(viewer).text.contains("401"))
            assertEquals(0, pages(viewer).childCount)
        }
    }
}
