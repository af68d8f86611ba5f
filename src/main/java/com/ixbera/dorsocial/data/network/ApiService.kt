/*
 * Declares the HTTP endpoints the app calls; Retrofit turns them into suspend functions through
 * RetrofitClient.instance, and Gson maps each JSON body onto the model classes. Control starts
 * with login, which posts a LoginRequest to apibuques. The other calls read from apisocial or
 * apibuques, and most of them take the token as an explicit Authorization header. When
 * SessionManager holds a token, the RetrofitClient interceptor sets that header itself, and
 * because OkHttp's header() replaces an existing value, its Bearer value overrides whatever string
 * a caller passes. Query filters go out as URL parameters, and Retrofit leaves out any parameter
 * whose value is null.
 */
package com.ixbera.dorsocial.data.network

import com.ixbera.dorsocial.data.model.AnuncioResponse
import com.ixbera.dorsocial.data.model.BoletinSocialResponse
import com.ixbera.dorsocial.data.model.CertificadoResponse
import com.ixbera.dorsocial.data.model.CobrosResponse
import com.ixbera.dorsocial.data.model.ContratoResponse
import com.ixbera.dorsocial.data.model.CotizacionResponse
import com.ixbera.dorsocial.data.model.CuentasAnuaisResponse
import com.ixbera.dorsocial.data.model.DashboardResponse
import com.ixbera.dorsocial.data.model.EspeciesResponse
import com.ixbera.dorsocial.data.model.EstadilloResponse
import com.ixbera.dorsocial.data.model.FacturaCompraPDFResponse
import com.ixbera.dorsocial.data.model.FacturaEmitidaPDFResponse
import com.ixbera.dorsocial.data.model.FiniquitoPDFResponse
import com.ixbera.dorsocial.data.model.FiniquitoResponse
import com.ixbera.dorsocial.data.model.FrasCompra
import com.ixbera.dorsocial.data.model.FrasVenda
import com.ixbera.dorsocial.data.model.IndemnizacionPDFResponse
import com.ixbera.dorsocial.data.model.IndemnizacionResponse
import com.ixbera.dorsocial.data.model.ListadoComprasResponse
import com.ixbera.dorsocial.data.model.ListadoNotasResponse
import com.ixbera.dorsocial.data.model.ListadoVentasResponse
import com.ixbera.dorsocial.data.model.LoginRequest
import com.ixbera.dorsocial.data.model.LoginResponse
import com.ixbera.dorsocial.data.model.NominaListadoResponse
import com.ixbera.dorsocial.data.model.NominaPDFResponse
import com.ixbera.dorsocial.data.model.NominaResponse
import com.ixbera.dorsocial.data.model.NormativaResponse
import com.ixbera.dorsocial.data.model.NotaVenda
import com.ixbera.dorsocial.data.model.OrganosGobiernoResponse
import com.ixbera.dorsocial.data.model.PagosResponse
import com.ixbera.dorsocial.data.model.PersonalResponse
import com.ixbera.dorsocial.data.model.PlanesPescaResponse
import com.ixbera.dorsocial.data.model.PlanesResponse
import com.ixbera.dorsocial.data.model.ProteccionDatosResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Methods that return Response<T> hand back error statuses as values, so callers must check
 * isSuccessful and expect a null body on failure. login and getDashboard return the body type
 * directly, so a non-2xx status throws HttpException from the suspend call instead. getDashboard
 * and ping take no token argument and only get a header from the interceptor. In getPagos and
 * getCobros, the defaulted estado of -1 sits before required parameters, so callers that skip it
 * must name fechaInicio and fechaFin. The emitidas path begins with a slash, so it resolves from
 * the host root rather than under the base URL's path.
 */
interface ApiService {

    // ── Auth ──────────────────────────────────────────────────
    @POST("apibuques/loginbuque")
    suspend fun login(@Body request: LoginRequest): LoginResponse

    // ── Perfil socio ──────────────────────────────────────────
    @GET("apisocial/planes")
    suspend fun getPlanesSocio(@Header("Authorization") token: String): Response<PlanesResponse>

    // ── Buque ─────────────────────────────────────────────────
    @GET("apibuques/buque")
    suspend fun getDashboard(): DashboardResponse

    // ── Tablón de anuncios ────────────────────────────────────
    @GET("apisocial/tablon")
    suspend fun getAnuncios(
        @Header("Authorization") token: String
    ): Response<AnuncioResponse>

    // ── Indemnizaciones ───────────────────────────────────────
    @GET("apisocial/indemnizaciones")
    suspend fun getIndemnizaciones(
        @Header("Authorization") token: String,
        @Query("fecha_inicio") fechaInicio: String,
        @Query("fecha_fin")    fechaFin: String
    ): Response<IndemnizacionResponse>

    /**
     * Unlike the date-ranged listing above it, this call takes a single integer, sent as num, so a
     * call with 7 requests apisocial/imprimirindemnizacion?num=7. An unknown number comes back as
     * a non-successful Response or as whatever body the server returns; nothing on this side
     * checks it.
     */
    @GET("apisocial/imprimirindemnizacion")
    suspend fun getIndemnizacionPDF(
        @Header("Authorization") token: String,
        @Query("num") num: Int
    ): Response<IndemnizacionPDFResponse>

    // ── Personal ──────────────────────────────────────────────
    @GET("apisocial/personal")
    suspend fun getPersonal(
        @Header("Authorization") token: String
    ): Response<PersonalResponse>

    // ── Órganos de gobierno ───────────────────────────────────
    @GET("apisocial/organosg")
    suspend fun getOrganosGobierno(
        @Header("Authorization") token: String
    ): Response<OrganosGobiernoResponse>

    // ── Certificados ──────────────────────────────────────────
    @GET("apisocial/certificados")
    suspend fun getCertificados(
        @Header("Authorization") token: String,
        @Query("fecha_inicio") fechaInicio: String,
        @Query("fecha_fin")    fechaFin: String
    ): Response<CertificadoResponse>

    // ── Contratos ─────────────────────────────────────────────
    @GET("apisocial/contratos")
    suspend fun getContratos(
        @Header("Authorization") token: String,
        @Query("fecha_inicio") fechaInicio: String,
        @Query("fecha_fin")    fechaFin: String
    ): Response<ContratoResponse>

    // ── Finiquitos ────────────────────────────────────────────
    @GET("apisocial/finiquitos")
    suspend fun getFiniquitos(
        @Header("Authorization") token: String,
        @Query("fecha_inicio") fechaInicio: String,
        @Query("fecha_fin")    fechaFin: String
    ): Response<FiniquitoResponse>

    /**
     * This call has the same shape as getIndemnizacionPDF: one num query value and a Response
     * wrapper. The path name is the only thing that tells the two PDF requests apart, so swapping
     * paths would silently return the other document type into the wrong model class.
     */
    @GET("apisocial/imprimirfiniquito")
    suspend fun getFiniquitoPDF(
        @Header("Authorization") token: String,
        @Query("num") num: Int
    ): Response<FiniquitoPDFResponse>

    // ── Nóminas ───────────────────────────────────────────────
    @GET("apisocial/nominas")
    suspend fun getNominas(
        @Header("Authorization") token: String,
        @Query("fecha_inicio") fechaInicio: String,
        @Query("fecha_fin")    fechaFin: String
    ): Response<NominaResponse>

    /**
     * This call filters by the integer ano alone, not by a fecha_inicio and fecha_fin pair as
     * getNominas does, so the two payroll listings cannot share a caller's date-range arguments.
     * The value is sent unchecked, so zero or a negative number reaches the server as is.
     */
    @GET("apisocial/listadonominas")
    suspend fun getListadoNominas(
        @Header("Authorization") token: String,
        @Query("ano") ano: Int
    ): Response<NominaListadoResponse>

    /**
     * The endpoint path is prenomina, not a name matching the method, so anyone searching for the
     * server route must look for that path. The call takes the same single num parameter as the
     * other PDF requests, and Gson maps the reply onto NominaPDFResponse.
     */
    @GET("apisocial/prenomina")
    suspend fun getNominaPDF(
        @Header("Authorization") token: String,
        @Query("num") num: Int
    ): Response<NominaPDFResponse>

    // ── Pagos ─────────────────────────────────────────────────
    @GET("apisocial/listapagos")
    suspend fun getPagos(
        @Header("Authorization") token: String,
        @Query("estado") estado: Int = -1,
        @Query("fecha_inicio") fechaInicio: String,
        @Query("fecha_fin")    fechaFin: String
    ): Response<PagosResponse>

    // ── Cobros ────────────────────────────────────────────────
    @GET("apisocial/listacobros")
    suspend fun getCobros(
        @Header("Authorization") token: String,
        @Query("estado") estado: Int = -1,
        @Query("fecha_inicio") fechaInicio: String,
        @Query("fecha_fin")    fechaFin: String
    ): Response<CobrosResponse>

    // ── Facturas emitidas con PDF ─────────────────────────────
    @GET("/apisocial/emitidas")
    suspend fun getFacturaVentaPDF(
        @Header("Authorization") token: String,
        @Query("idnum") idFactura: Int
    ): Response<FacturaEmitidaPDFResponse>

    // ── Cuentas anuales ───────────────────────────────────────
    @GET("apisocial/cuentasanuais")
    suspend fun getCuentasAnuais(
        @Header("Authorization") token: String,
        @Query("ano") ano: Int
    ): Response<CuentasAnuaisResponse>

    // ══ Prueba de conectividad ══
    @GET("apibuques/ping")
    suspend fun ping(): Response<Void>

    // ── Listados de facturas y notas ──────────────────────────
    @GET("apisocial/listacompras")
    suspend fun getListadoCompras(
        @Header("Authorization") token: String,
        @Query("fecha_inicio") fechaInicio: String,
        @Query("fecha_fin")    fechaFin: String
    ): Response<ListadoComprasResponse>

    /**
     * This call and the two listing calls beside it have identical parameters: token plus required
     * fecha_inicio and fecha_fin strings. No format is enforced here. Retrofit only URL-encodes
     * the strings, so the caller must already have formatted the dates the way the server expects.
     */
    @GET("apisocial/listaventas")
    suspend fun getListadoVendas(
        @Header("Authorization") token: String,
        @Query("fecha_inicio") fechaInicio: String,
        @Query("fecha_fin")    fechaFin: String
    ): Response<ListadoVentasResponse>

    /**
     * Both dates are non-null here, so an empty string is still sent as an empty fecha_inicio=
     * parameter. By contrast, getNotasVenda below uses nullable dates defaulting to null, so
     * omitting them drops the parameters from the URL entirely. That call returns a bare
     * List<NotaVenda> rather than a wrapper response.
     */
    @GET("apisocial/listanotas")
    suspend fun getListadoNotas(
        @Header("Authorization") token: String,
        @Query("fecha_inicio") fechaInicio: String,
        @Query("fecha_fin")    fechaFin: String
    ): Response<ListadoNotasResponse>

    // ── Especies ──────────────────────────────────────────────
    @GET("apisocial/especies")
    suspend fun getEspecies(@Header("Authorization") token: String): Response<EspeciesResponse>

    // ── Estadillo RREE ────────────────────────────────────────
    @GET("apisocial/estadillorree")
    suspend fun getEstadilloPDF(
        @Header("Authorization") token: String,
        @Query("cod")  cod:  Int,
        @Query("ano")  ano:  Int,
        @Query("mes")  mes:  Int = 0,
        @Query("espe") espe: String
    ): Response<EstadilloResponse>

    // ── Cotizaciones ──────────────────────────────────────────
    @GET("apisocial/cotizaciones")
    suspend fun getCotizaciones(
        @Header("Authorization") token: String,
        @Query("cod")  cod:  Int,
        @Query("mes")  mes:  Int,
        @Query("ano")  ano:  Int
    ): Response<CotizacionResponse>

    // ── Planes de pesca ───────────────────────────────────────
    @GET("apisocial/planespesca")
    suspend fun getPlanesPesca(
        @Header("Authorization") token: String,
        @Query("ano") ano: Int
    ): Response<PlanesPescaResponse>

    // ── Normativa ─────────────────────────────────────────────
    @GET("apisocial/normativa")
    suspend fun getNormativa(
        @Header("Authorization") token: String,
        @Query("ano") ano: Int
    ): Response<NormativaResponse>

    // ── Boletines sociales ────────────────────────────────────
    @GET("apisocial/listassocial")
    suspend fun getBoletinesSociales(
        @Header("Authorization") token: String,
        @Query("ano") ano: Int
    ): Response<BoletinSocialResponse>

    // ── Protección de datos ───────────────────────────────────
    @GET("apisocial/protecciondatos")
    suspend fun getProteccionDatos(
        @Header("Authorization") token: String
    ): Response<ProteccionDatosResponse>

    // ── PDF factura de compra recibida (apisocial) ────────────
    @GET("apisocial/recibidas")
    suspend fun getFacturaCompraPDF(
        @Header("Authorization") token: String,
        @Query("idnum") idFactura: Int
    ): Response<FacturaCompraPDFResponse>

    // ── Facturas de compra ────────────────────────────────────
    @GET("apisocial/frascompralista")
    suspend fun getFrasCompra(
        @Header("Authorization") token: String,
        @Query("fecha_inicio") fechaInicio: String? = null,
        @Query("fecha_fin")    fechaFin: String? = null
    ): Response<List<FrasCompra>>

    // ── Facturas de venta ─────────────────────────────────────
    @GET("apisocial/frasvendalista")
    suspend fun getFrasVenda(
        @Header("Authorization") token: String,
        @Query("fecha_inicio") fechaInicio: String? = null,
        @Query("fecha_fin")    fechaFin: String? = null
    ): Response<List<FrasVenda>>

    // ── Notas de venta ────────────────────────────────────────
    @GET("apisocial/datospoxa")
    suspend fun getNotasVenda(
        @Header("Authorization") token: String,
        @Query("fecha_inicio") fechaInicio: String? = null,
        @Query("fecha_fin")    fechaFin: String? = null
    ): Response<List<NotaVenda>>

}
