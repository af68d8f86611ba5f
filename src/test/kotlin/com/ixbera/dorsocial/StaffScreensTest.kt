/*
 * Opens each staff and payroll screen from the vessel account's dashboard and checks the rows each
 * list binds and the documents its buttons open. rows waits until a list holds exactly the
 * expected count and is visible, then binds each row through the adapter. pdf taps a button, waits
 * for VisorPDFActivity to render pages and returns the pdf_url it was started with, so tests
 * compare file names rather than page contents.
 */
package com.ixbera.dorsocial

import android.app.Activity
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixbera.dorsocial.data.network.RetrofitClient
import com.ixbera.dorsocial.databinding.ActivityDashboardBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 7-14: the staff and payroll screens of a vessel, opened from its dashboard. */
class StaffScreensTest : AppHarness() {

    /**
     * Returns the text of the TextView with this id inside the receiver; requireViewById throws
     * when the id is absent.
     */
    private fun View.t(id: Int) = requireViewById<TextView>(id).text.toString()

    /** The [n] rows that the list [id] of [screen] shows, each bound as the list binds it. */
    private fun rows(screen: Activity, id: Int, n: Int): List<View> {
        val rv = screen.requireViewById<RecyclerView>(id)
        // Polls until the adapter holds exactly n items and the list is visible; any other count
        // times out, and the failure reports the last toast.
        waitFor("$n rows") { rv.adapter?.itemCount == n && rv.visibility == View.VISIBLE }
        return (0 until n).map { row(rv, it) }
    }

    /** Taps [button], waits for the viewer to show the document's pages; returns the URL it showed. */
    private fun pdf(screen: Activity, button: View): String {
        button.performClick()
        // The URL comes from the viewer's own intent, so the assertion checks which document the
        // screen asked for.
        return opensPdf(screen).intent.getStringExtra("pdf_url")!!
    }

    /**
     * Signs in as the vessel account and taps whichever dashboard button the lambda picks from the
     * binding.
     */
    private fun <T : Activity> screen(button: (ActivityDashboardBinding) -> View): T {
        val d = dashboard(VESSEL)
        return open(d, button(d.binding))
    }

    @Test
    fun nominasListTheYearsPayslipsAndOpenPayslipAndListing() {
        val s: Activity = screen { it.btnNomina }
        val r = rows(s, R.id.rvNominas, 6)
        // The current year has six payslips, and the first one is for November.
        assertEquals(listOf("#1201", "#1202", "#1203", "#1204", "#1101", "#1102"), r.map { it.t(R.id.tvNumero) })
        assertEquals(listOf("Noviembre $YEAR", "XOÁN CASTRO RIAL"), listOf(r[0].t(R.id.tvPeriodo), r[0].t(R.id.tvTrabajador)))
        assertTrue(pdf(s, r[0].requireViewById(R.id.btnVerPDF)).endsWith("/nominas_1201.pdf"))
        assertTrue(pdf(s, s.requireViewById(R.id.btnListado)).endsWith("/listadonominas_$YEAR.pdf"))
    }

    @Test
    fun changingTheYearReloadsTheList() {
        val s: Activity = screen { it.btnNomina }
        rows(s, R.id.rvNominas, 6)
        val spinner = s.requireViewById<Spinner>(R.id.spinnerAno)
        // Settling first keeps a late reply for the current year from overwriting the list after
        // the new selection.
        settle()
        // Positions count back from the current year. Position 1 is last year, with two payslips
        // in descending number order; position 2 is two years ago, with none.
        spinner.setSelection(1)
        assertEquals(listOf("#902", "#901"), rows(s, R.id.rvNominas, 2).map { it.t(R.id.tvNumero) })
        spinner.setSelection(2)
        waitFor("no payslips in ${YEAR - 2}") { s.requireViewById<TextView>(R.id.tvEmpty).text == "Non hai nóminas para este ano" }
        // With no payslips, the empty message is shown and the list is hidden.
        assertEquals(View.GONE, s.requireViewById<View>(R.id.rvNominas).visibility)
    }

    @Test
    fun contratosListTheYearsContractsWithTheirDocuments() {
        val s: Activity = screen { it.btnContratos }
        val r = rows(s, R.id.rvContratos, 4)
        assertEquals(listOf("ANTÓN LÓPEZ VILAS", "IAGO REI SOUTO", "ANTÓN LÓPEZ VILAS", "BRAIS OTERO PAZ"), r.map { it.t(R.id.tvTrabajador) })
        val buttons = listOf(R.id.btnContratoOriginal, R.id.btnRegistroSepe, R.id.btnAltaSS, R.id.btnBajaSS)
        // The third contract has its original, alta and baixa documents but no SEPE registration,
        // so that button is hidden.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE), buttons.map { r[2].requireViewById<View>(it).visibility })
        assertEquals(RetrofitClient.BASE_URL + "serverstorage/contratos/2102_baixa.pdf", pdf(s, r[2].requireViewById(R.id.btnBajaSS)))
    }

    @Test
    fun certificadosListTheYearsCertificatesAndOpenOne() {
        val s: Activity = screen { it.btnCertEmp }
        val r = rows(s, R.id.rvCertificados, 2)
        assertEquals(listOf("Nº: CE-$YEAR-0412", "Nº: CE-$YEAR-0411"), r.map { it.t(R.id.tvNumero) })
        // A certificate's period can span two years, with the alta last year and the baixa this
        // year.
        assertEquals("Alta: ${YEAR - 1}-02-01 - Baixa: $YEAR-11-15", r[0].t(R.id.tvPeriodo))
        assertTrue(pdf(s, r[0].requireViewById(R.id.btnVerPdf)).endsWith("/certificados/3102.pdf"))
    }

    @Test
    fun finiquitosListTheYearsSettlementsAndOpenOne() {
        val s: Activity = screen { it.btnFiniq }
        val r = rows(s, R.id.rvFiniquitos, 2)
        assertEquals(listOf("BRAIS OTERO PAZ", "ANTÓN LÓPEZ VILAS"), r.map { it.t(R.id.tvTrabajador) })
        // The net amount is shown as the plain number with a euro sign, and the period as
        // month/year.
        assertEquals(listOf("1312.4 €", "11/$YEAR"), listOf(r[0].t(R.id.tvNeto), r[0].t(R.id.tvPeriodo)))
        assertTrue(pdf(s, r[0].requireViewById(R.id.btnVerPdf)).endsWith("/finiquitos_4102.pdf"))
    }

    @Test
    fun indemnizacionsListTheYearsCompensationsAndOpenOne() {
        val s: Activity = screen { it.btnIndem }
        val r = rows(s, R.id.rvIndemnizaciones, 1)
        assertEquals(listOf("BRAIS OTERO PAZ", "Antigüidade: ${YEAR - 1}-02-01"), listOf(r[0].t(R.id.tvTrabajador), r[0].t(R.id.tvFechaAntiguedad)))
        assertTrue(pdf(s, r[0].requireViewById(R.id.btnVerPdf)).endsWith("/indemnizaciones_5101.pdf"))
    }

    @Test
    fun persoalListsTheCrew() {
        val s: Activity = screen { it.btnPersoal }
        val r = rows(s, R.id.rvPersonal, 4)
        assertEquals(listOf("XOÁN CASTRO RIAL", "ANTÓN LÓPEZ VILAS", "BRAIS OTERO PAZ", "IAGO REI SOUTO"), r.map { it.t(R.id.tvNombre) })
        // The third crew member has left, so the baixa date and state are shown; the first has no
        // baixa, so that field is hidden.
        assertEquals(listOf("Baixa: $YEAR-11-15", "Baixa"), listOf(r[2].t(R.id.tvFecBaja), r[2].t(R.id.tvEstado)))
        assertEquals(View.GONE, r[0].requireViewById<View>(R.id.tvFecBaja).visibility)
    }

    @Test
    fun boletinsListTheYearsBulletinsAndOpenRlcAndRnt() {
        val s: Activity = screen { it.btnSocial }
        val r = rows(s, R.id.rvBoletines, 3)
        assertEquals(listOf("Noviembre $YEAR", "Octubre $YEAR", "Septiembre $YEAR"), r.map { it.t(R.id.tvPeriodo) })
        assertEquals("Liq: 362026110004", r[0].t(R.id.tvNumLiquidacion))
        // The RLC and RNT files are named by account, year and two-digit month of the bulletin.
        assertTrue(pdf(s, r[0].requireViewById(R.id.btnRLC)).endsWith("/boletins/buque1_${YEAR}_11_rlc.pdf"))
        assertTrue(pdf(s, r[0].requireViewById(R.id.btnRNT)).endsWith("/boletins/buque1_${YEAR}_11_rnt.pdf"))
    }

    @Test
    fun cotizacionsShowTheWorkersStretchesAndTheGrandTotal() {
        val s: Activity = screen { it.btnCotiza }
        val workers = s.requireViewById<Spinner>(R.id.spinnerTrabajador)
        // Waits until the worker spinner holds all four crew members before picking one by name.
        waitFor("the crew in the worker spinner") { workers.adapter?.count == 4 }
        pick(workers, "ANTÓN LÓPEZ VILAS")
        pick(s.requireViewById(R.id.spinnerMes), "Novembro")
        pick(s.requireViewById(R.id.spinnerAno), YEAR)
        s.requireViewById<View>(R.id.btnCalcular).performClick()
        val tramos = rows(s, R.id.rvTramos, 2)
        assertEquals(listOf("$YEAR-11-01 - $YEAR-11-15", "$YEAR-11-16 - $YEAR-11-30"), tramos.map { it.t(R.id.tvPeriodo) })
        // November splits into two stretches of 15 days each.
        assertEquals(listOf("Días: 15", "Días: 15"), tramos.map { it.t(R.id.tvDias) })
        val totales = rows(s, R.id.rvTotales, 7)
        assertEquals(listOf("101", "102", "103", "104", "105", "106", "998"), totales.map { it.t(R.id.tvClave) })
        // Only the first and last totals rows are checked: the divider is hidden on the first row
        // and shown on the 998 total row.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(totales[0], totales[6]).map { it.requireViewById<View>(R.id.divider).visibility })
        // Turns a shown amount into an integer by keeping only its digits, so "1.234,56 €" becomes
        // 123456; sums are then compared in these units.
        val cents = { v: View, id: Int -> v.t(id).filter { it.isDigit() }.toLong() }
        assertEquals(totales.take(6).sumOf { cents(it, R.id.tvCuota) }, cents(totales[6], R.id.tvCuota))
        // The total row repeats the first row's base instead of summing the bases.
        assertEquals(cents(totales[0], R.id.tvBase), cents(totales[6], R.id.tvBase))
    }
}
