/*
 * Drives the purchase invoice, sales invoice, sale note, collection, payment and estadillo screens
 * from the dashboard and checks what each one lists. Each test builds its own dashboard and opens
 * a screen through one of its buttons. It then reads the list through rows, which waits for the
 * adapter to reach an exact count before taking each row's texts, so an assertion never sees a
 * half-filled list. Clicks on a row or on a listing button are followed by opensPdf, and total
 * reads the tvTotal label.
 */
package com.ixbera.dorsocial

import android.app.Activity
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixbera.dorsocial.ui.activities.CobrosListActivity
import com.ixbera.dorsocial.ui.activities.EstadilloActivity
import com.ixbera.dorsocial.ui.activities.FrasCompraActivity
import com.ixbera.dorsocial.ui.activities.FrasVendaActivity
import com.ixbera.dorsocial.ui.activities.NotasVendaActivity
import com.ixbera.dorsocial.ui.activities.PagosListActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Jobs 17-22: Facturas de compra and venda, Notas de venda, Cobros, Pagos, Estadillo RREE. */
class TradeScreensTest : AppHarness() {

    /** Waits until the list holds [n] rows and gives the texts of each. */
    private fun rows(a: Activity, id: Int, n: Int): List<List<String>> {
        val rv = a.requireViewById<RecyclerView>(id)
        // Waits for an exact count rather than at least n, so after a filter or year change it
        // also covers a list shrinking from its earlier size, as from 5 rows to 3 in the cobros
        // test.
        waitFor("$n rows") { rv.adapter!!.itemCount == n }
        // Index 0 is the top row, and each row becomes the list of its texts, so callers pick
        // columns by position: it[0], it[1] or it.last().
        return (0 until n).map { texts(row(rv, it)) }
    }

    private fun total(a: Activity) = a.requireViewById<TextView>(R.id.tvTotal).text.toString()

    @Test
    fun comprasShowYearInvoicesAndOpenRowAndListingPdfs() {
        val d = dashboard()
        val s: FrasCompraActivity = open(d, d.binding.btnCompras)
        // Reading the three rows first also waits for the load, so the click below lands on a
        // bound row.
        assertEquals(listOf("Factura #612", "Factura #611", "Factura #610"), rows(s, R.id.rvFacturas, 3).map { it[0] })
        row(s.binding.rvFacturas, 0).performClick()
        opensPdf(s)
        settle()
        // Index 1 is the spinner's second year, and the list must drop from three rows to two,
        // which the wait in rows covers.
        s.binding.spinnerAno.setSelection(1)
        assertEquals(listOf("Factura #590", "Factura #581"), rows(s, R.id.rvFacturas, 2).map { it[0] })
        s.binding.btnListado.performClick()
        opensPdf(s)
    }

    @Test
    fun vendasShowYearInvoicesAndOpenRowAndListingPdfs() {
        val d = dashboard()
        val s: FrasVendaActivity = open(d, d.binding.btnVendas)
        assertEquals(listOf("Factura #712", "Factura #711"), rows(s, R.id.rvFacturas, 2).map { it[0] })
        // Clicks the second row, #711, so the PDF path is taken for a row other than the first.
        row(s.binding.rvFacturas, 1).performClick()
        opensPdf(s)
        s.binding.btnListado.performClick()
        opensPdf(s)
    }

    @Test
    fun notasShowYearSaleNotesAndOpenListingPdf() {
        val d = dashboard()
        val s: NotasVendaActivity = open(d, d.binding.btnpoxa)
        val notas = rows(s, R.id.rvNotas, 6)
        // The top row's first four texts are date, lot, species and buyer; the date is built from
        // YEAR rather than from a fixed year.
        assertEquals(listOf("24/11/$YEAR", "Lote 88412", "PERCEBE", "MARISCOS DA RÍA S.L."), notas[0].take(4))
        // The lots must appear in descending order, from 88412 down to 85120, so this checks the
        // sort as well as the content.
        assertEquals(listOf(88412, 88301, 88190, 88044, 87802, 85120).map { "Lote $it" }, notas.map { it[1] })
        s.binding.btnListado.performClick()
        opensPdf(s)
    }

    @Test
    fun cobrosShowThisYearsCollectionsAndTotal() {
        val d = dashboard()
        val s: CobrosListActivity = open(d, d.binding.btnCobros)
        assertEquals(listOf("Cuota de socio decembro", "Cuota de socio novembro", "Servizo de lonxa outubro", "Cuota de socio setembro",
            "Xestión de nóminas 1º trimestre"), rows(s, R.id.rvCobros, 5).map { it[1] })
        // The amount uses a dot for thousands and a comma for decimals, as in 1.936,03 €.
        assertEquals("Total: 1.936,03 €", total(s))
    }

    @Test
    fun pagosShowThisYearsPaymentsAndTotal() {
        val d = dashboard()
        val s: PagosListActivity = open(d, d.binding.btnPagos)
        assertEquals(listOf("Liquidación vendas semana 48", "Liquidación vendas semana 47", "Liquidación vendas outubro"),
            rows(s, R.id.rvPagos, 3).map { it[1] })
        assertEquals("Total: 12.797,09 €", total(s))
    }

    @Test
    fun cobrosAndPagosFilterByEstadoAndTotalTheSelection() {
        val d = dashboard()
        val c: CobrosListActivity = open(d, d.binding.btnCobros)
        // Loads the unfiltered five rows first, so the filter below changes a list that is already
        // shown.
        rows(c, R.id.rvCobros, 5)
        settle()
        // Index 3 must leave three rows, each ending in Pagado, and the total falls from 1.936,03
        // € to 1.766,03 €, so the two other rows hold 170,00 €.
        c.requireViewById<Spinner>(R.id.spinnerEstado).setSelection(3)
        assertEquals(List(3) { "Pagado" }, rows(c, R.id.rvCobros, 3).map { it.last() })
        assertEquals("Total: 1.766,03 €", total(c))
        // Opens a second screen from the same dashboard.
        val p: PagosListActivity = open(d, d.binding.btnPagos)
        rows(p, R.id.rvPagos, 3)
        settle()
        // Index 2 must leave only the Remesado payment, 2.410,55 € of the 12.797,09 € unfiltered
        // total.
        p.requireViewById<Spinner>(R.id.spinnerEstado).setSelection(2)
        assertEquals(listOf("Remesado"), rows(p, R.id.rvPagos, 1).map { it.last() })
        assertEquals("Total: 2.410,55 €", total(p))
    }

    @Test
    fun estadilloListsServerSpeciesAndOpensGeneratedPdf() {
        val d = dashboard()
        val s: EstadilloActivity = open(d, d.binding.btnEstadi)
        val especie = s.requireViewById<Spinner>(R.id.spinnerEspecie)
        // The species entries arrive after the screen opens, so this waits for all five before
        // reading the selection.
        waitFor("the species") { especie.adapter?.count == 5 }
        // Checks the default selection before the picks below set year, month and species
        // explicitly.
        assertEquals("PERCEBE", especie.selectedItem)
        pick(s.requireViewById(R.id.spinnerAno), YEAR)
        pick(s.requireViewById(R.id.spinnerMes), "Novembro")
        pick(especie, "PERCEBE")
        s.requireViewById<View>(R.id.btnGenerar).performClick()
        opensPdf(s)
    }

    @Test
    fun permitHolderSeesOwnSaleNotes() {
        // With PERMIT passed to dashboard, the list must hold four lots that share none with the
        // six in notasShowYearSaleNotesAndOpenListingPdf.
        val d = dashboard(PERMIT)
        val s: NotasVendaActivity = open(d, d.binding.btnpoxa)
        assertEquals(listOf(88520, 88233, 88101, 87650).map { "Lote $it" }, rows(s, R.id.rvNotas, 4).map { it[1] })
    }
}
