// Stand-in for the guild's REST server, for tests and local runs; not the real server.
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts.FontName
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.Locale
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class StandInServer(port: Int = 0) {
    private val db = (listOf("/server/datos.json", "/stubs/server/datos.json").firstNotNullOfOrNull { javaClass.getResourceAsStream(it) }
        ?: File("stubs/server/datos.json").inputStream()).reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
        .let { d -> moved(d, LocalDate.now().year - DATE.findAll(d.toString()).maxOf { it.groupValues[1].toInt() }).asJsonObject }
    private val comun = db.getAsJsonObject("comun")
    private val contas = db.getAsJsonArray("contas").map { it.asJsonObject }
    private val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val store = Files.createTempDirectory("standin")
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val pool = Executors.newCachedThreadPool()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val port: Int get() = http.address.port

    fun start(): StandInServer {
        http.createContext("/") { ex -> try { handle(ex) } catch (e: Exception) { runCatching { send(ex, 400, fail("Petición non válida: $e")) } } finally { ex.close() } }
        http.executor = pool
        http.start()
        return this
    }

    fun stop() { http.stop(0); pool.shutdownNow(); store.toFile().deleteRecursively() }

    private fun handle(ex: HttpExchange) {
        val p = ex.requestURI.path.trimStart('/')
        val q = (ex.requestURI.rawQuery ?: "").split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        if (p == "apibuques/ping") return send(ex, 200, jo("success" to true))
        if (p == "apibuques/loginbuque") return login(ex)
        val acc = auth(ex) ?: return send(ex, 401, fail("Sesión non válida ou caducada"))
        val r: JsonElement = when (p) {
            "apibuques/buque" -> dashboard(acc)
            "apisocial/tablon" -> env(list(acc, "tablon").sortedByDescending { it.s("FECHA") })
            "apisocial/personal" -> env(list(acc, "personal").map { it.deepCopy().apply { remove("PERIODOS") } })
            "apisocial/organosg" -> env(obj(acc, "organosg"))
            "apisocial/protecciondatos" -> obj(acc, "protecciondatos").deepCopy().apply { addProperty("success", true) }
            "apisocial/planes" -> jo("success" to true, "planes" to arr(list(acc, "planes")))
            "apisocial/especies" -> env(list(acc, "especies"))
            "apisocial/nominas" -> env(ranged(list(acc, "nominas"), "DATFECHA1", q))
            "apisocial/certificados" -> env(ranged(list(acc, "certificados"), "FECHA", q))
            "apisocial/finiquitos" -> env(ranged(list(acc, "finiquitos"), "fechaBaja", q))
            "apisocial/indemnizaciones" -> env(ranged(list(acc, "indemnizaciones"), "fecha", q))
            "apisocial/contratos" -> env(list(acc, "contratos").filter {
                it.s("DATFINICIO")!! <= (q["fecha_fin"] ?: "9") && (it.s("DATFFIN") ?: "9") >= (q["fecha_inicio"] ?: "") })
            "apisocial/listacobros" -> movs(list(acc, "cobros"), q)
            "apisocial/listapagos" -> movs(list(acc, "pagos"), q)
            "apisocial/cuentasanuais" -> env(ofYear(list(acc, "cuentasanuais"), "ANO", q))
            "apisocial/planespesca" -> env(ofYear(list(acc, "planespesca"), "ANO", q))
            "apisocial/normativa" -> env(ofYear(list(acc, "normativa"), "FECHA", q))
            "apisocial/listassocial" -> env(ofYear(list(acc, "listassocial"), "INTANO", q))
            "apisocial/frascompralista" -> arr(ranged(list(acc, "compras"), "fecha", q))
            "apisocial/frasvendalista" -> arr(ranged(list(acc, "vendas"), "fecha", q))
            "apisocial/datospoxa" -> arr(ranged(list(acc, "notas"), "DATFECHA", q))
            "apisocial/cotizaciones" -> cotizacion(acc, q["cod"], q["mes"]!!.toInt(), q["ano"]!!.toInt())
            "apisocial/prenomina" -> one(acc, "nominas", "INTNUMERO", q["num"], "Nómina")
            "apisocial/imprimirfiniquito" -> one(acc, "finiquitos", "numero", q["num"], "Finiquito")
            "apisocial/imprimirindemnizacion" -> one(acc, "indemnizaciones", "numero", q["num"], "Indemnización")
            "apisocial/recibidas" -> one(acc, "compras", "numeroFactura", q["idnum"], "Factura recibida")
            "apisocial/emitidas" -> one(acc, "vendas", "numeroFactura", q["idnum"], "Factura emitida")
            "apisocial/listadonominas" -> listing(acc, "listadonominas_${q["ano"]!!.toInt()}", "Listado de nóminas ${q["ano"]}", emptyList(),
                ofYear(list(acc, "nominas"), "INTANO", q), listOf("INTNUMERO", "INTMES", "CHRNCOMPLETO", "DOBTOTALDEVENGADO", "DOBTOTALLIQUIDO"), listOf("DOBTOTALDEVENGADO", "DOBTOTALLIQUIDO"))
            "apisocial/listacompras" -> facturas(acc, "compras", "Listado de facturas recibidas", q)
            "apisocial/listaventas" -> facturas(acc, "vendas", "Listado de facturas emitidas", q)
            "apisocial/listanotas" -> listing(acc, "listanotas_${day(q["fecha_inicio"])}_${day(q["fecha_fin"])}", "Listado de notas de venda",
                listOf("Período: ${q["fecha_inicio"]} - ${q["fecha_fin"]}"), importes(ranged(list(acc, "notas"), "DATFECHA", q)), NOTA, listOf("DOBKGS", "IMPORTE"))
            "apisocial/estadillorree" -> estadillo(acc, q)
            else -> {
                val (base, rest) = listOf("serverstorage/", "docs/tablon/", "docs/normativa/").firstOrNull { p.startsWith(it) }
                    ?.let { it to p.removePrefix(it) } ?: return send(ex, 404, fail("Non atopado"))
                val f = store.resolve(rest).normalize()
                val bytes = when {
                    ".." in rest -> null
                    base == "docs/tablon/" -> (list(acc, "tablon") + list(acc, "cuentasanuais") + list(acc, "planespesca"))
                        .firstOrNull { it.s("LINK") == rest }?.let { pdf(it.s("TITULO") ?: it.s("DESCRIPCION")!!, head(acc) + flat(it)) }
                    base == "docs/normativa/" -> list(acc, "normativa").firstOrNull { it.s("RUTA") == rest }?.let { pdf(it.s("TITULO")!!, flat(it)) }
                    rest.startsWith(acc.s("usuario") + "/") && Files.isRegularFile(f) -> Files.readAllBytes(f)
                    rest.endsWith(".pdf") -> find(acc, rest)?.drop(1)?.takeIf { it.isNotEmpty() }?.let { path ->
                        pdf(rest.substringAfterLast('/').removeSuffix(".pdf").replace('_', ' '),
                            head(acc) + path.dropLast(1).flatMap { o -> flat(JsonObject().apply { o.entrySet().filter { it.value.isJsonPrimitive }.forEach { add(it.key, it.value) } }) } + flat(path.last())) }
                    else -> null
                } ?: return send(ex, 404, fail("Documento non atopado"))
                ex.responseHeaders.add("Content-Type", "application/pdf")
                ex.sendResponseHeaders(200, bytes.size.toLong())
                return ex.responseBody.write(bytes)
            }
        }
        send(ex, 200, r)
    }

    private fun login(ex: HttpExchange) {
        val b = runCatching { JsonParser.parseReader(ex.requestBody.reader(Charsets.UTF_8)).asJsonObject }.getOrNull()
        val acc = contas.firstOrNull { b != null && it.s("usuario") == b.s("usuario") && it.s("password") == b.s("password") }
            ?: return send(ex, 200, fail("Usuario ou contrasinal incorrectos"))
        val payload = Base64.getEncoder().encodeToString(
            jo("sub" to acc.s("usuario"), "uid" to acc.getAsJsonObject("login")["uid"], "exp" to System.currentTimeMillis() / 1000 + 12 * 3600).toString().toByteArray())
        send(ex, 200, jo("success" to true, "token" to "$payload.${sign(payload)}", "data" to acc["login"]))
    }

    private fun sign(s: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(s.toByteArray()))

    private fun auth(ex: HttpExchange): JsonObject? = runCatching {
        val parts = ex.requestHeaders.getFirst("Authorization")!!.trim().removePrefix("Bearer ").trim().split(".")
        check(parts.size == 2 && MessageDigest.isEqual(sign(parts[0]).toByteArray(), parts[1].toByteArray()))
        val pl = JsonParser.parseString(String(Base64.getDecoder().decode(parts[0]))).asJsonObject
        contas.firstOrNull { it.s("usuario") == pl.s("sub") && pl["exp"].asLong >= System.currentTimeMillis() / 1000 }
    }.getOrNull()

    private fun dashboard(acc: JsonObject): JsonObject {
        val hoxe = LocalDate.now().toString()
        val certs = list(acc, "certificados").mapNotNull { it.s("FECHA_BAJA") }
        return jo("success" to true, "buque" to acc["buque"], "resumen" to acc.getAsJsonObject("resumen").deepCopy().apply {
            addProperty("tripulacion_activa", list(acc, "personal").count { (it.s("DATFBAJA") ?: "9") >= hoxe })
            add("certificados", jo("proximos" to certs.count { it >= hoxe }, "caducados" to certs.count { it < hoxe }))
        })
    }

    private fun movs(l: List<JsonObject>, q: Map<String, String>): JsonObject {
        val e = q["estado"]?.toInt() ?: -1
        val d = ranged(l, "FECHA", q).filter { e == -1 || it.s("NOMBREESTADO") == listOf("Pendente", "Remesado", "Pagado").getOrNull(e) }
        return jo("success" to true, "data" to arr(d), "total" to eur(d.sumOf { num(it.s("IMPORTE")!!) }) + " €")
    }

    private fun cotizacion(acc: JsonObject, cod: String?, mes: Int, ano: Int): JsonObject {
        val w = list(acc, "personal").firstOrNull { it.s("INTCODIGO") == cod } ?: return fail("Traballador non atopado")
        val m0 = LocalDate.of(ano, mes, 1)
        val m1 = m0.plusMonths(1).minusDays(1)
        val tot = Array(CONC.size) { DoubleArray(3) }
        val tramos = (listOf(w) + (w.getAsJsonArray("PERIODOS")?.map { it.asJsonObject } ?: emptyList())).mapNotNull { r ->
            val a = maxOf(LocalDate.parse(r.s("DATFALTA")), m0)
            val b = minOf(r.s("DATFBAJA")?.let { LocalDate.parse(it) } ?: m1, m1)
            if (a > b) null else Triple(r, a, b)
        }.sortedBy { it.second }.mapIndexed { i, (r, a, b) ->
            val dias = ChronoUnit.DAYS.between(a, b).toInt() + 1
            val cc = rd(r["DOBBASECC"].asDouble * dias / m1.dayOfMonth)
            val cp = rd(r["DOBBASECP"].asDouble * dias / m1.dayOfMonth)
            var cuota = 0.0
            CONC.forEachIndexed { k, (_, _, e, t) ->
                val base = if (k == 0 || k == 1) cc else cp
                val v = doubleArrayOf(base, rd(base * e / 100), rd(base * t / 100))
                v.forEachIndexed { j, x -> tot[k][j] += x }
                cuota += v[1] + v[2]
            }
            jo("num" to i + 1, "fecha_inicio" to a, "fecha_fin" to b, "dias" to dias, "grupo" to r.s("CHRTARIFA"), "contrato" to r["INTCONTRATO"],
                "cnae" to "0311", "ocupacion" to r.s("CHROCUPA"), "base_cc" to cc, "base_cp" to cp, "pec" to "0", "cuota" to rd(cuota))
        }
        if (tramos.isEmpty()) return fail("Sen cotización de ${w.s("CHRNCOMPLETO")} en $mes/$ano")
        val totales = CONC.mapIndexed { k, c -> c.first to c.second to tot[k] } + ("998" to "Total" to doubleArrayOf(tot[0][0], tot.sumOf { it[1] }, tot.sumOf { it[2] }))
        return jo("success" to true, "data" to jo("mes" to mes, "ano" to ano, "tramos" to arr(tramos), "totales" to arr(totales.map { (c, v) ->
            jo("clave" to c.first, "titulo" to c.second, "base" to rd(v[0]), "cuota_e" to rd(v[1]), "cuota_t" to rd(v[2]), "cuota" to rd(v[1] + v[2]))
        })))
    }

    private fun estadillo(acc: JsonObject, q: Map<String, String>): JsonObject {
        val esp = list(acc, "especies").firstOrNull { it.s("codigo") == q["espe"] } ?: return fail("Especie non atopada")
        if (q["cod"] != acc.getAsJsonObject("login").s("uid")) return fail("Código de persoa produtora non válido")
        val ano = q["ano"]!!.toInt()
        val mes = q["mes"]?.toInt() ?: 0
        val per = if (mes == 0) "$ano" else "%d-%02d".format(ano, mes)
        val rows = importes(list(acc, "notas").filter { it.s("CHRESPE") == q["espe"] && it.s("DATFECHA")!!.startsWith(per) })
        return listing(acc, "estadillo_${per}_${q["espe"]}", "Estadillo RREE", listOf("Especie: ${esp.s("nombre")} (${esp.s("codigo")})", "Período: $per"),
            rows, NOTA, listOf("DOBKGS", "IMPORTE"), true)
    }

    private fun facturas(acc: JsonObject, k: String, t: String, q: Map<String, String>) = listing(acc, "lista${k}_${day(q["fecha_inicio"])}_${day(q["fecha_fin"])}", t,
        listOf("Período: ${q["fecha_inicio"]} - ${q["fecha_fin"]}"), ranged(list(acc, k), "fecha", q), listOf("numeroFactura", "fecha", "factura", "base", "impostos", "total"), listOf("base", "impostos", "total"))

    private fun one(acc: JsonObject, k: String, f: String, v: String?, t: String): JsonObject {
        val r = list(acc, k).firstOrNull { it.s(f) == v } ?: return fail("$t $v non atopada")
        return save(acc, "${k}_$v", pdf("$t $v", head(acc) + flat(r)))
    }

    private fun listing(acc: JsonObject, name: String, t: String, sub: List<String>, rows: List<JsonObject>, cols: List<String>, sums: List<String>, empty: Boolean = false): JsonObject {
        if (rows.isEmpty() && !empty) return fail("Non hai rexistros para ese período")
        val lines = head(acc) + sub + "" + cols.joinToString(" | ") + rows.map { r -> cols.joinToString(" | ") { r.s(it) ?: "-" } } +
            (if (rows.isEmpty()) listOf("Sen rexistros no período") else emptyList()) + "" +
            ("TOTAL (${rows.size}): " + sums.joinToString("  ") { s -> "$s ${eur(rows.sumOf { it[s].asDouble })}" })
        return save(acc, name, pdf(t, lines))
    }

    private fun save(acc: JsonObject, name: String, bytes: ByteArray): JsonObject {
        val rel = "${acc.s("usuario")}/${name.replace(Regex("[^A-Za-z0-9_-]"), "")}.pdf"
        Files.createDirectories(store.resolve(rel).parent)
        Files.write(store.resolve(rel), bytes)
        return jo("success" to true, "url" to rel)
    }

    private fun pdf(title: String, lines: List<String>): ByteArray = PDDocument().use { d ->
        val clean = { s: String -> s.map { if (it in ' '..'~' || it in '\u00a0'..'\u00ff' || it == '€') it else '?' }.joinToString("") }
        lines.flatMap { l -> l.chunked(95).ifEmpty { listOf("") } }.chunked(40).ifEmpty { listOf(emptyList()) }.forEach { chunk ->
            val page = PDPage(PDRectangle.A4).also { d.addPage(it) }
            PDPageContentStream(d, page).use { c ->
                c.beginText()
                c.setFont(PDType1Font(FontName.HELVETICA_BOLD), 14f)
                c.setLeading(16f)
                c.newLineAtOffset(50f, 790f)
                c.showText(clean(title))
                c.newLine(); c.newLine()
                c.setFont(PDType1Font(FontName.HELVETICA), 10f)
                chunk.forEach { c.showText(clean(it)); c.newLine() }
                c.endText()
            }
        }
        ByteArrayOutputStream().also { d.save(it) }.toByteArray()
    }

    private fun head(acc: JsonObject) = acc.getAsJsonObject("login").let { listOf("${it.s("empresa_nombre")} (${it.s("empresa_cif")})", "Titular: ${it.s("nombre")} (${it.s("nif")})", "") }

    private fun flat(o: JsonObject, pre: String = ""): List<String> = o.entrySet().flatMap { (k, v) ->
        when {
            v.isJsonObject -> flat(v.asJsonObject, "$pre$k.")
            v.isJsonArray -> v.asJsonArray.flatMapIndexed { i, e -> if (e.isJsonObject) flat(e.asJsonObject, "$pre$k ${i + 1}.") else listOf("$pre$k: ${e.asString}") }
            else -> listOf("$pre$k: ${if (v.isJsonNull) "-" else v.asString}")
        }
    }

    private fun find(e: JsonElement, v: String): List<JsonObject>? = when {
        e.isJsonObject -> e.asJsonObject.let { o ->
            if (o.entrySet().any { it.value.isJsonPrimitive && it.value.asString == v }) listOf(o)
            else o.entrySet().firstNotNullOfOrNull { find(it.value, v) }?.let { listOf(o) + it }
        }
        e.isJsonArray -> e.asJsonArray.firstNotNullOfOrNull { find(it, v) }
        else -> null
    }

    private fun list(acc: JsonObject, k: String) = listOf(acc, comun).flatMap { it.getAsJsonArray(k)?.map { e -> e.asJsonObject } ?: emptyList() }
    private fun obj(acc: JsonObject, k: String) = acc.getAsJsonObject(k) ?: comun.getAsJsonObject(k)
    private fun ranged(l: List<JsonObject>, f: String, q: Map<String, String>) =
        l.filter { r -> r.s(f)?.take(10)?.let { it >= (q["fecha_inicio"] ?: "") && it <= (q["fecha_fin"] ?: "9") } ?: false }
    private fun ofYear(l: List<JsonObject>, f: String, q: Map<String, String>) = q["ano"]!!.toInt().toString().let { a -> l.filter { it.s(f)?.take(4) == a } }
    private fun importes(l: List<JsonObject>) = l.map { it.deepCopy().apply { addProperty("IMPORTE", rd(it["DOBKGS"].asDouble * it["DOBPVC"].asDouble)) } }
    private fun day(s: String?) = LocalDate.parse(s).toString()
    private fun env(d: Any) = jo("success" to true, "data" to d)
    private fun fail(m: String) = jo("success" to false, "error" to m)
    private fun arr(l: List<JsonElement>) = JsonArray().apply { l.forEach { add(it) } }
    private fun jo(vararg kv: Pair<String, Any?>): JsonObject = JsonObject().apply {
        kv.forEach { (k, v) ->
            when (v) {
                null -> {}
                is JsonElement -> add(k, v)
                is List<*> -> add(k, arr(v.map { it as JsonElement }))
                is Number -> addProperty(k, v)
                is Boolean -> addProperty(k, v)
                else -> addProperty(k, v.toString())
            }
        }
    }

    private fun send(ex: HttpExchange, code: Int, body: JsonElement) {
        val b = gson.toJson(body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, b.size.toLong())
        ex.responseBody.write(b)
    }

    private companion object {
        val NOTA = listOf("DATFECHA", "INTLOTE", "CHRNGALEGO01", "CHRNOMBRE", "DOBKGS", "DOBPVC", "IMPORTE")
        val CONC = listOf(
            Quad("101", "Continxencias comúns", 23.60, 4.70), Quad("102", "MEI", 0.67, 0.13), Quad("103", "Accidentes de traballo e EP", 3.15, 0.0),
            Quad("104", "Desemprego", 5.50, 1.55), Quad("105", "FOGASA", 0.20, 0.0), Quad("106", "Formación profesional", 0.60, 0.10))
        /** A date value ("2026-12-15"); the newest one's year is the year the data is written for. */
        val DATE = Regex("\"((?:19|20)\\d\\d)-\\d\\d-\\d\\d\"")
        /** A year in a text, a number or a path ("CE-2026-0412", "11/2026", "buque1_2026_11_rlc.pdf"), not one inside a code ("mar2024"). */
        val YEAR = Regex("(?<![0-9A-Za-z])(19|20)\\d\\d(?![0-9])")
        val YEAR_FIELDS = setOf("ano", "ANO", "INTANO")

        /** [e] with its dates and years moved by [k] years; a bank account's digit groups aren't years. */
        fun moved(e: JsonElement, k: Int, key: String = ""): JsonElement = when {
            k == 0 -> e
            e.isJsonObject -> JsonObject().apply { e.asJsonObject.entrySet().forEach { (n, v) -> add(n, moved(v, k, n)) } }
            e.isJsonArray -> JsonArray().apply { e.asJsonArray.forEach { add(moved(it, k)) } }
            key in YEAR_FIELDS -> JsonPrimitive(e.asInt + k)
            e.isJsonPrimitive && e.asJsonPrimitive.isString && key != "cuenta" -> JsonPrimitive(YEAR.replace(e.asString) { "${it.value.toInt() + k}" })
            else -> e
        }
        fun JsonObject.s(k: String) = get(k)?.takeUnless { it.isJsonNull }?.asString
        fun rd(x: Double) = Math.round(x * 100) / 100.0
        fun num(s: String) = s.replace(".", "").replace(",", ".").toDouble()
        fun eur(x: Double) = String.format(Locale("es", "ES"), "%,.2f", x)
    }

    private data class Quad(val first: String, val second: String, val third: Double, val fourth: Double)
}

fun main(args: Array<String>) {
    val s = StandInServer(args.getOrNull(0)?.toInt() ?: 8080).start()
    println("Stand-in listening on http://127.0.0.1:${s.port}/")
    Thread.currentThread().join()
}
