/*
 * Drives the guild information screens from the dashboard, signed in as either the vessel account
 * or the permit account, and checks what their lists, cards and dialogs show. A row is read as the
 * texts of views that the list's own adapter creates and binds, so hidden buttons drop out of the
 * row. Year-based screens are switched with year(), which lets pending replies land first.
 * Document buttons pass only when the viewer renders pages.
 */
package com.ixbera.dorsocial

import android.app.Activity
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixbera.dorsocial.ui.activities.CuentasAnuaisActivity
import com.ixbera.dorsocial.ui.activities.NormativaActivity
import com.ixbera.dorsocial.ui.activities.OrganosGobiernoActivity
import com.ixbera.dorsocial.ui.activities.PlanesActivity
import com.ixbera.dorsocial.ui.activities.PlanesPescaActivity
import com.ixbera.dorsocial.ui.activities.ProteccionDatosActivity
import com.ixbera.dorsocial.ui.activities.TablonActivity
import com.ixbera.dorsocial.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Jobs 15, 16 and 23-27: the guild's information screens, for both kinds of account. */
class GuildScreensTest : AppHarness() {

    /**
     * Returns an empty list while the RecyclerView is hidden, so waitFor can poll until data
     * arrives; each row is created and bound afresh and keeps only its visible, non-blank texts.
     */
    private fun rows(rv: RecyclerView) =
        if (rv.visibility != View.VISIBLE) emptyList() else (0 until (rv.adapter?.itemCount ?: 0)).map { texts(row(rv, it)) }

    /**
     * pick compares spinner items with ==, so the year goes in as an Int and matches only Int
     * items; with no match, first throws.
     */
    private fun year(screen: Activity, ano: Int) = pick(screen.requireViewById<Spinner>(R.id.spinnerAno), ano)

    /**
     * Passes only when the tap starts VisorPDFActivity and that viewer renders at least one page.
     */
    private fun tapPdf(screen: Activity, row: View) {
        row.requireViewById<View>(R.id.btnVerPdf).performClick()
        opensPdf(screen)
    }

    @Test
    fun organosShowsTheMandateAndItsOfficers() {
        val d = dashboard(PERMIT)
        val s: OrganosGobiernoActivity = open(d, d.binding.btnOrganos)
        val rv = s.requireViewById<RecyclerView>(R.id.rvDirectivos)
        waitFor("the officers") { rows(rv).isNotEmpty() }
        // The mandate runs from the year before the current one to three years after it.
        assertEquals("Mandato ${YEAR - 1}-${YEAR + 3}", s.requireViewById<TextView>(R.id.tvMandato).text.toString())
        // The second text of each row is the office. The third row also carries its index, a name
        // and three labelled fields, with "-" for an empty modality.
        assertEquals(listOf("Patrón maior", "Vicepatroa", "Secretario", "Tesoureira"), rows(rv).map { it[1] })
        assertEquals(listOf("#3", "Secretario", "XOSÉ PAZ CASTRO", "Agrupación: Flota", "Sector: Cerco", "Modalidade: -"), rows(rv)[2])
    }

    @Test
    fun proteccionDatosShowsOnlyTheCardsTheAccountHas() {
        // The vessel account shows the partner card with vessel details and the provider card with
        // its bank account. The permit account shows the client card instead, hides the provider
        // card and shows "Sen asignar" for the vessel.
        val d = dashboard(VESSEL)
        val v: ProteccionDatosActivity = open(d, d.binding.btnDatos)
        waitFor("the vessel's cards") { v.requireViewById<View>(R.id.cardProvedor).visibility == View.VISIBLE }
        assertEquals(
            listOf("Nome: PESQUEIRAS NOVO MAR S.L.", "NIF: B36999111", "Dirección: Rúa do Porto 14, 36990 Ribeira Vella",
                "Teléfono: 986000111", "🚢 Buque: NOVO MAR", "Matrícula: VI-2-1234-05", "Lista: 3ª"),
            texts(v.requireViewById<View>(R.id.cardSocio)))
        assertEquals("Conta: ES12 2080 0000 0000 0000 1111", v.requireViewById<TextView>(R.id.tvProvedorCuenta).text.toString())

        // Clearing the session lets the second dashboard() call sign in afresh as the permit
        // account.
        SessionManager.clearSession()
        val p = dashboard(PERMIT)
        val s: ProteccionDatosActivity = open(p, p.binding.btnDatos)
        waitFor("the permit holder's cards") { s.requireViewById<View>(R.id.cardCliente).visibility == View.VISIBLE }
        assertEquals(listOf("Nome: MARÍA PÉREZ LOSADA", "NIF: 22334455X", "Dirección: Camiño da Area 3, 36991 Ribeira Vella",
            "Teléfono: 666000222", "🚢 Buque: Sen asignar"), texts(s.requireViewById<View>(R.id.cardSocio)))
        assertEquals("Conta: ES76 0049 0000 0000 0000 2222", s.requireViewById<TextView>(R.id.tvClienteCuenta).text.toString())
        assertEquals(View.GONE, s.requireViewById<View>(R.id.cardProvedor).visibility)
    }

    @Test
    fun contasAnuaisShowsTheChosenYearAndOpensItsDocument() {
        val d = dashboard(VESSEL)
        val s: CuentasAnuaisActivity = open(d, d.binding.btnTrans)
        val rv = s.requireViewById<RecyclerView>(R.id.rvCuentas)
        // Choosing the previous year must leave a single row, and its accounts describe the
        // exercise one year earlier still.
        year(s, YEAR - 1)
        waitFor("last year's accounts") { rows(rv).singleOrNull()?.get(1) == "${YEAR - 1}" }
        assertEquals(listOf("${YEAR - 1}-06-27", "${YEAR - 1}", "Contas anuais do exercicio ${YEAR - 2}", "Ver PDF"), rows(rv)[0])
        tapPdf(s, row(rv, 0))
    }

    @Test
    fun plansShowHistoryResolutionsAndPeriods() {
        val d = dashboard(VESSEL)
        val s: PlanesActivity = open(d, d.binding.btnPlans)
        val rv = s.requireViewById<RecyclerView>(R.id.rvPlanes)
        waitFor("the plans") { rows(rv).isNotEmpty() }
        // Only the first plan has resolution and period buttons; the second row's texts stop at
        // Histórico because hidden buttons are left out.
        assertEquals(listOf(listOf("Plan de explotación de polbo con nasa", "Histórico", "Resolucións", "Períodos"),
            listOf("Plan de percebe de Sálvora", "Histórico")), rows(rv))
        val plan = row(rv, 0)
        plan.requireViewById<View>(R.id.btnHistorico).performClick()
        opensPdf(s)

        // The periods dialog lists one three-line block per period, running from November to
        // December of the current year.
        plan.requireViewById<View>(R.id.btnPeriodos).performClick()
        val periodos = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
        assertTrue(periodos, periodos.startsWith("📅 Nov $YEAR\n   🏦 Banco: TODOS\n   📋 Días: 1-30\n"))
        assertTrue(periodos, periodos.endsWith("📅 Dec $YEAR\n   🏦 Banco: Bancos de Ons\n   📋 Días: 1-20\n"))

        plan.requireViewById<View>(R.id.btnResoluciones).performClick()
        val resolucions = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        // Resolutions are listed newest first, and tapping the second one, from last year, must
        // open its document.
        assertEquals(listOf("$YEAR-03-02 - Mar $YEAR", "${YEAR - 1}-02-27 - Mar ${YEAR - 1}"), resolucions.items.map { it.toString() })
        resolucions.clickOnItem(1)
        opensPdf(s)
    }

    @Test
    fun plansDePescaShowTheChosenYearAndOpenItsDocument() {
        val d = dashboard(PERMIT)
        val s: PlanesPescaActivity = open(d, d.binding.btnPlanex)
        val rv = s.requireViewById<RecyclerView>(R.id.rvPlanesPesca)
        // Uses the permit account; this year's single plan is checked and its PDF is opened.
        year(s, YEAR)
        waitFor("this year's plans") { rows(rv).singleOrNull()?.get(1) == "$YEAR" }
        assertEquals(listOf("$YEAR-02-10", "$YEAR", "Plan de xestión do polbo $YEAR", "Ver PDF"), rows(rv)[0])
        tapPdf(s, row(rv, 0))
    }

    @Test
    fun normativaFollowsTheChosenYearAndOpensARule() {
        val d = dashboard(VESSEL)
        val s: NormativaActivity = open(d, d.binding.btnNorma)
        val rv = s.requireViewById<RecyclerView>(R.id.rvNormativa)
        year(s, YEAR)
        // The row count shows which year's reply has landed: two rules for this year, then one
        // rule for last year after the switch.
        waitFor("this year's rules") { rows(rv).size == 2 }
        assertEquals(listOf("DOG nº 176", "DOG nº 13"), rows(rv).map { it[1] })
        year(s, YEAR - 1)
        waitFor("last year's rules") { rows(rv).size == 1 }
        assertEquals(listOf("${YEAR - 1}-06-30", "DOG nº 123", "Resolución de tallas mínimas", "Ver PDF"), rows(rv)[0])
        tapPdf(s, row(rv, 0))
    }

    @Test
    fun taboleiroShowsTheNoticesNewestFirstAndOpensOne() {
        val d = dashboard(PERMIT)
        val s: TablonActivity = open(d, d.binding.btnTablon)
        val rv = s.requireViewById<RecyclerView>(R.id.rvAnuncios)
        waitFor("the notices") { rows(rv).isNotEmpty() }
        // Notices come newest first by date, across the year boundary; the oldest has no PDF
        // button, so its row ends after its title.
        assertEquals(listOf("$YEAR-12-15", "$YEAR-12-02", "$YEAR-11-20", "${YEAR - 1}-10-01"), rows(rv).map { it[0] })
        assertEquals(listOf("$YEAR-12-02", "PERMEX", "Cambio de quendas de marisqueo a pé na zona 3", "Ver PDF"), rows(rv)[1])
        assertEquals(listOf("${YEAR - 1}-10-01", "XERAL", "Horario de inverno da oficina"), rows(rv)[3])
        tapPdf(s, row(rv, 1))
    }
}
