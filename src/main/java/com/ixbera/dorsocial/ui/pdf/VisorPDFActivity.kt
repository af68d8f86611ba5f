/*
 * Shows a PDF named by the pdf_url extra as a scrolling column of page images. onCreate sets up
 * the toolbar and reads the extras. cargarPdf then runs descargar and renderizar together on the
 * IO dispatcher and adds one ImageView per rendered page on the main thread. A failure in either
 * step ends in mostrarError, which fills tvError and shows a toast, and the progress bar is hidden
 * on both paths.
 */
package com.ixbera.dorsocial.ui.pdf

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ixbera.dorsocial.databinding.ActivityVisorPdfBinding
import com.ixbera.dorsocial.utils.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

class VisorPDFActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVisorPdfBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisorPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "Documento"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The null-safe call skips tinting when the toolbar has no navigation icon.
        binding.toolbar.navigationIcon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        binding.toolbar.setNavigationOnClickListener { finish() }

        val url = intent.getStringExtra("pdf_url")
        // A missing or empty URL shows the error and returns before the progress bar is ever made
        // visible.
        if (url.isNullOrEmpty()) {
            mostrarError("Non se indicou ningún documento")
            return
        }
        cargarPdf(url, intent.getBooleanExtra("requires_auth", false))
    }

    private fun cargarPdf(url: String, requiresAuth: Boolean) {
        binding.progressBar.visibility = View.VISIBLE
        lifecycleScope.launch {
            try {
                // Download and rendering both run off the main thread and only the finished
                // bitmaps come back, so the view work below runs on the main thread that
                // lifecycleScope uses.
                val paxinas = withContext(Dispatchers.IO) { renderizar(descargar(url, requiresAuth)) }
                binding.progressBar.visibility = View.GONE
                for (bitmap in paxinas) {
                    val imageView = ImageView(this@VisorPDFActivity)
                    imageView.adjustViewBounds = true
                    imageView.setImageBitmap(bitmap)
                    binding.pagesContainer.addView(
                        imageView,
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                }
            } catch (e: Exception) {
                binding.progressBar.visibility = View.GONE
                // The exception text is appended, so a failed status from descargar reads as, for
                // example, HTTP 401 inside the parentheses.
                mostrarError("Non se puido abrir o documento (${e.message})")
            }
        }
    }

    private fun descargar(url: String, requiresAuth: Boolean): File {
        val peticion = Request.Builder().url(url)
        if (requiresAuth) {
            // The header is added only when the caller asked for it, and the token is read from
            // SessionManager at download time.
            peticion.header("Authorization", "Bearer ${SessionManager.getToken()}")
        }
        // use closes the response whether the body is copied or the status check throws; any
        // unsuccessful status becomes an IOException carrying the code, which cargarPdf reports.
        OkHttpClient().newCall(peticion.build()).execute().use { resposta ->
            if (!resposta.isSuccessful) throw IOException("HTTP ${resposta.code}")
            // Every download writes the same file in the cache directory, replacing the previous
            // document.
            val ficheiro = File(cacheDir, "documento.pdf")
            ficheiro.outputStream().use { resposta.body!!.byteStream().copyTo(it) }
            return ficheiro
        }
    }

    private fun renderizar(ficheiro: File): List<Bitmap> {
        val pfd = ParcelFileDescriptor.open(ficheiro, ParcelFileDescriptor.MODE_READ_ONLY)
        // Each page is rendered into a bitmap twice its size in points, so an A4 page of 595 by
        // 842 points becomes 1190 by 1684 pixels, about 8 MB at four bytes per pixel; use closes
        // each page and then the renderer.
        PdfRenderer(pfd).use { renderer ->
            return (0 until renderer.pageCount).map { i ->
                renderer.openPage(i).use { paxina ->
                    val bitmap = Bitmap.createBitmap(paxina.width * 2, paxina.height * 2, Bitmap.Config.ARGB_8888)
                    // The bitmap is filled with white first because render draws only the page
                    // content, which would otherwise sit on a transparent background.
                    bitmap.eraseColor(Color.WHITE)
                    paxina.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmap
                }
            }
        }
    }

    /**
     * Used both for a missing URL and for load failures; the message stays on screen in tvError
     * and is repeated as a long toast.
     */
    private fun mostrarError(mensaje: String) {
        binding.tvError.text = mensaje
        binding.tvError.visibility = View.VISIBLE
        Toast.makeText(this, mensaje, Toast.LENGTH_LONG).show()
    }
}
