// Stand-in for the host's PDF renderer (native pdfium) under Robolectric: reads page count and size, renders blank pages.
package stubs.pdf

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.apache.pdfbox.Loader
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.FileInputStream
import java.io.IOException

@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject
    private lateinit var realRenderer: PdfRenderer
    private var pageSizes: List<IntArray> = emptyList()

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        // Closing this stream closes the descriptor in the JDK; ParcelFileDescriptor.close would
        // need java.io opened to reflection.
        val bytes = FileInputStream(input.fileDescriptor).use { it.readBytes() }
        pageSizes = try {
            Loader.loadPDF(bytes).use { doc ->
                doc.pages.map { intArrayOf(it.mediaBox.width.toInt(), it.mediaBox.height.toInt()) }
            }
        } catch (e: IOException) {
            throw IOException("file not in PDF format or corrupted", e)
        }
    }

    @Implementation
    fun getPageCount(): Int = pageSizes.size

    /**
     * Skips the platform's checks for an already open page and for the index range; a bad index
     * fails later, in ShadowPage's list lookup.
     */
    @Implementation
    fun openPage(index: Int): PdfRenderer.Page =
        ReflectionHelpers.callConstructor(
            PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, realRenderer),
            ClassParameter.from(Int::class.java, index)
        )

    @Implementation
    fun close() {
    }

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        private var pageIndex = 0
        private var pageWidth = 0
        private var pageHeight = 0

        @Implementation
        fun __constructor__(renderer: PdfRenderer, index: Int) {
            val size = Shadow.extract<ShadowPdfRenderer>(renderer).pageSizes[index]
            pageIndex = index
            pageWidth = size[0]
            pageHeight = size[1]
        }

        @Implementation
        fun getIndex(): Int = pageIndex

        @Implementation
        fun getWidth(): Int = pageWidth

        @Implementation
        fun getHeight(): Int = pageHeight

        /**
         * Leaves the bitmap untouched, so pages stay blank, whereas the platform draws the page
         * content into it.
         */
        @Implementation
        fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
        }

        @Implementation
        fun close() {
        }
    }
}
