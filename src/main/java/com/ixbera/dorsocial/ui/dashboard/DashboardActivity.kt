/*
 * Shows the main dashboard: it checks the session token first and sends the user to login if it
 * has expired, otherwise it builds the screen. Setup inflates the layout, loads two sound players,
 * attaches the toolbar, wires every tile to its activity and starts collecting two view-model
 * flows. Each successful dashboard state refreshes the Online/Offline label and rebuilds the tile
 * grid, keeping or dropping personnel tiles according to SessionManager.getCbuque(). onResume
 * reloads when SessionManager's flag asks for it and checks expiry again. Tapping the mode label
 * pings the server.
 */
package com.ixbera.dorsocial.ui.dashboard

import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixbera.dorsocial.R
import com.ixbera.dorsocial.data.model.Resumen
import com.ixbera.dorsocial.data.network.RetrofitClient
import com.ixbera.dorsocial.databinding.ActivityDashboardBinding
import com.ixbera.dorsocial.ui.Login.LoginActivity
import com.ixbera.dorsocial.ui.PreferenciasActivity
import com.ixbera.dorsocial.ui.activities.BaseActivity
import com.ixbera.dorsocial.ui.activities.BoletinesSocialesListActivity
import com.ixbera.dorsocial.ui.activities.CertificadosListActivity
import com.ixbera.dorsocial.ui.activities.CobrosListActivity
import com.ixbera.dorsocial.ui.activities.ContratosListActivity
import com.ixbera.dorsocial.ui.activities.CotizacionesListActivity
import com.ixbera.dorsocial.ui.activities.CuentasAnuaisActivity
import com.ixbera.dorsocial.ui.activities.EstadilloActivity
import com.ixbera.dorsocial.ui.activities.FiniquitosListActivity
import com.ixbera.dorsocial.ui.activities.FrasCompraActivity
import com.ixbera.dorsocial.ui.activities.FrasVendaActivity
import com.ixbera.dorsocial.ui.activities.IndemnizacionesListActivity
import com.ixbera.dorsocial.ui.activities.NominasListActivity
import com.ixbera.dorsocial.ui.activities.NormativaActivity
import com.ixbera.dorsocial.ui.activities.NotasVendaActivity
import com.ixbera.dorsocial.ui.activities.OrganosGobiernoActivity
import com.ixbera.dorsocial.ui.activities.PagosListActivity
import com.ixbera.dorsocial.ui.activities.PersonalListActivity
import com.ixbera.dorsocial.ui.activities.PlanesActivity
import com.ixbera.dorsocial.ui.activities.PlanesPescaActivity
import com.ixbera.dorsocial.ui.activities.ProteccionDatosActivity
import com.ixbera.dorsocial.ui.activities.TablonActivity
import com.ixbera.dorsocial.utils.SessionManager
import kotlinx.coroutines.launch

class DashboardActivity : BaseActivity() {

    private val viewModel: DashboardViewModel by viewModels()
    /**
     * Assigned only after the token check passes, so reading it after an early return from
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityDashboardBinding

    private lateinit var soundOk: MediaPlayer
    private lateinit var soundErr: MediaPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        aplicarEstiloBarraSistema()
        // On expiry the session is cleared and login is opened before anything is inflated; the
        // return leaves binding and both players unset, which onDestroy accounts for.
        if (SessionManager.isTokenExpired()) {
            SessionManager.clearSession()
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Every step below touches binding, so they must run after setContentView; observers start
        // last, once the toolbar and tile listeners are in place.
        initSounds()
        setupToolbar()
        setupClickListeners()
        setupButtonListeners()
        setupObservers()
    }

    private fun initSounds() {
        // MediaPlayer.create hands back an already prepared player, so the first start() in
        // playSound needs no prepare() call.
        soundOk = MediaPlayer.create(this, R.raw.soundok)
        soundErr = MediaPlayer.create(this, R.raw.sounderr)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
    }

    override fun onDestroy() {
        // The players are unset when onCreate returned early for an expired session.
        if (::soundOk.isInitialized) soundOk.release()
        if (::soundErr.isInitialized) soundErr.release()
        super.onDestroy()
    }

    /**
     * A player that is still playing is stopped and prepared again so start() replays the sound
     * from the beginning, since start() is not valid in the stopped state. Any exception is logged
     * and swallowed, so the startActivity call that follows in each click handler still runs.
     */
    private fun playSound(success: Boolean) {
        try {
            val mp = if (success) soundOk else soundErr
            if (mp.isPlaying) {
                mp.stop()
                mp.prepare()
            }
            mp.start()
        } catch (e: Exception) {
            Log.e("SOUND", "Error reproduciendo sonido", e)
        }
    }


    private fun actualizarBotonesSegunTipo() {
        // For example, getCbuque() returning 0 or -1 makes esData true and leaves out the seven
        // personnel tiles, giving 15 tiles; a value of 5 keeps them, giving 22.
        val esData = SessionManager.getCbuque() <= 0

        val visibleButtons = mutableListOf<View>()

        // Siempre visibles
        visibleButtons.add(binding.btnpoxa)
        visibleButtons.add(binding.btnVendas)
        visibleButtons.add(binding.btnCompras)
        visibleButtons.add(binding.btnCobros)
        visibleButtons.add(binding.btnPagos)
        visibleButtons.add(binding.btnCotiza)
        visibleButtons.add(binding.btnEstadi)

        if (!esData) {
            visibleButtons.add(binding.btnPersoal)
            visibleButtons.add(binding.btnContratos)
            visibleButtons.add(binding.btnNomina)
            visibleButtons.add(binding.btnSocial)
            visibleButtons.add(binding.btnCertEmp)
            visibleButtons.add(binding.btnFiniq)
            visibleButtons.add(binding.btnIndem)
        }

        visibleButtons.add(binding.btnDatos)
        visibleButtons.add(binding.btnTablon)
        visibleButtons.add(binding.btnOrganos)
        visibleButtons.add(binding.btnPlans)
        visibleButtons.add(binding.btnNorma)
        visibleButtons.add(binding.btnPlanex)
        visibleButtons.add(binding.btnTrans)
        visibleButtons.add(binding.btnPreferencias)
        // Limpiar el GridLayout para evitar conflictos
        binding.gridLayout.removeAllViews()

        // Reagregar los botones visibles con reinicio de LayoutParams
        for (button in visibleButtons) {
            // After removeAllViews a tile can still have a parent only if it sits in some other
            // ViewGroup; it is detached there because addView throws IllegalStateException for a
            // child that already has a parent.
            if (button.parent != null) {
                (button.parent as? ViewGroup)?.removeView(button)
            }

            // Each tile gets new params: an UNDEFINED index lets GridLayout put it in the next
            // free cell, and width 0 with weight 1f splits each row's width evenly across the
            // columns. The margins are in pixels.
            val params = GridLayout.LayoutParams().apply {
                rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                width = 0
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                setMargins(4, 4, 4, 4)
            }


            button.layoutParams = params
            binding.gridLayout.addView(button)
        }

        // Forzar relayout para asegurar que se acomoden correctamente
        binding.gridLayout.requestLayout()
    }

    /**
     * Tiles keep these listeners when the grid is rebuilt, because the same View objects are added
     * back, so this runs once in onCreate. Hidden tiles are wired too but cannot be tapped while
     * detached.
     */
    private fun setupButtonListeners() {
        // The mode label works as a button that checks whether the server is reachable.
        binding.tvModo.setOnClickListener { checkServerStatus() }
        binding.btnpoxa.setOnClickListener { playSound(true)
            startActivity(Intent(this, NotasVendaActivity::class.java)) }
       binding.btnVendas.setOnClickListener { playSound(true)
            startActivity(Intent(this, FrasVendaActivity::class.java)) }

        binding.btnCompras.setOnClickListener {playSound(true)
            startActivity(Intent(this, FrasCompraActivity::class.java)) }
        binding.btnPagos.setOnClickListener { playSound(true)
            startActivity(Intent(this, PagosListActivity::class.java)) }
        binding.btnCobros.setOnClickListener { playSound(true)
            startActivity(Intent(this, CobrosListActivity::class.java)) }
        binding.btnPersoal.setOnClickListener { playSound(true)
            startActivity(Intent(this, PersonalListActivity::class.java)) }

        binding.btnContratos.setOnClickListener {playSound(true)
            startActivity(Intent(this, ContratosListActivity::class.java)) }
        binding.btnNomina.setOnClickListener { playSound(true)
            startActivity(Intent(this, NominasListActivity::class.java)) }
        binding.btnSocial.setOnClickListener {playSound(true)
            startActivity(Intent(this, BoletinesSocialesListActivity::class.java)) }

        binding.btnEstadi.setOnClickListener {playSound(true)
            startActivity(Intent(this, EstadilloActivity::class.java)) }

        binding.btnCotiza.setOnClickListener {playSound(true)
            startActivity(Intent(this, CotizacionesListActivity::class.java))
        }
        binding.btnCertEmp.setOnClickListener { playSound(true)
            startActivity(Intent(this, CertificadosListActivity::class.java))
        }
        binding.btnFiniq.setOnClickListener {playSound(true)
            startActivity(Intent(this, FiniquitosListActivity::class.java))
        }
        binding.btnIndem.setOnClickListener {playSound(true)
            startActivity(Intent(this, IndemnizacionesListActivity::class.java))
        }

        binding.btnOrganos.setOnClickListener {playSound(true)
            startActivity(Intent(this, OrganosGobiernoActivity::class.java))
        }

        binding.btnTablon.setOnClickListener {playSound(true)
            startActivity(Intent(this, TablonActivity::class.java))
          }

       binding.btnDatos.setOnClickListener {playSound(true)
            startActivity(Intent(this, ProteccionDatosActivity::class.java))
         }

        binding.btnPlans.setOnClickListener {playSound(true)
            startActivity(Intent(this, PlanesActivity::class.java))
        }

        binding.btnNorma.setOnClickListener {playSound(true)
            startActivity(Intent(this, NormativaActivity::class.java))
          }

       binding.btnTrans.setOnClickListener { playSound(true)
            startActivity(Intent(this, CuentasAnuaisActivity::class.java))
    }
        binding.btnPlanex.setOnClickListener{ playSound(true)
            startActivity(Intent(this, PlanesPescaActivity::class.java))}

        binding.btnPreferencias.setOnClickListener {playSound(true)
            startActivity(Intent(this, PreferenciasActivity::class.java))}

    }


    private fun setupObservers() {
        // Both collectors run in lifecycleScope without repeatOnLifecycle, so they keep collecting
        // while the activity is stopped and are cancelled only when it is destroyed.
        lifecycleScope.launch {
            viewModel.buqueNombre.collect { nombre ->
                binding.tvBuqueNombre.text = nombre
                // The vessel details come from SessionManager each time a name is emitted, not
                // from the view model. A buqueid above 0 shows registration, NIB and CCFPO, with
                // N/A for a null registration or NIB; otherwise only permex is shown, or N/A when
                // there is no vessel.
                val buque = SessionManager.getBuque()
                if (buque != null && buque.buqueid > 0) {
                    binding.tvBuqueMatricula.text = "📌 ${buque.matricula ?: "N/A"}  |  NIB: ${buque.nib ?: "N/A"}  |  CCFPO: ${buque.ccfpo}"
                } else {
                    binding.tvBuqueMatricula.text = "📌 ${buque?.permex ?: "N/A"}"
                }
            }
        }

        lifecycleScope.launch {
            // Loading shows the progress bar; success and error both hide it, success rebuilds the
            // screen, and error shows the message in a long toast.
            viewModel.dashboardState.collect { state ->
                when (state) {
                    is DashboardViewModel.DashboardState.Cargando -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    is DashboardViewModel.DashboardState.Exito -> {
                        binding.progressBar.visibility = View.GONE
                        actualizarUI(state.resumen)
                    }
                    is DashboardViewModel.DashboardState.Error -> {
                        binding.progressBar.visibility = View.GONE
                        Toast.makeText(this@DashboardActivity, state.mensaje, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * Reads the offline flag from SessionManager and colours the label red for Offline or green
     * for Online, then rebuilds the tiles, so the tile set only changes after a successful load.
     */
    fun actualizarUI(resumen: Resumen) {
        val isOffline = SessionManager.isOfflineMode()

        if (isOffline) {
            binding.tvModo.text = "Offline"
            binding.tvModo.setTextColor(Color.RED)
        } else {
            binding.tvModo.text = "Online"
            binding.tvModo.setTextColor(Color.GREEN)
        }

        actualizarBotonesSegunTipo()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared right after the forced reload starts, so later resumes do not reload
        // again until something sets it back to true.
        if (SessionManager.debeRecargarDashboard()) {
            viewModel.cargarDashboard(forceRefresh = true)
            SessionManager.setDebeRecargarDashboard(false)
        }
        // Expiry is checked on every resume, so a token that expires while the app is in the
        // background sends the user to login on return.
        if (SessionManager.isTokenExpired()) {
            SessionManager.clearSession()
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    /**
     * The ping runs in lifecycleScope and is cancelled if the activity is destroyed. A code
     * outside 200–299, such as 503, shows "⚠️ Error 503", while any thrown exception, such as no
     * network or a timeout, shows the no-response toast.
     */
    private fun checkServerStatus() {
        lifecycleScope.launch {
            try {
                val response = RetrofitClient.instance.ping()
                if (response.isSuccessful) {
                    Toast.makeText(this@DashboardActivity, "✅ Servidor activo", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@DashboardActivity, "⚠️ Error ${response.code()}", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(this@DashboardActivity, "❌ Servidor no responde", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.dashboard_menu, menu)
        // Returning true makes the inflated menu, with its logout item, appear in the toolbar.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the logout item is handled here; every other item goes to the base implementation.
        return when (item.itemId) {
            R.id.action_logout -> {
                cerrarSesion()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The session is cleared before login opens, and finish() takes the dashboard off the back
     * stack, so pressing back on the login screen does not return here.
     */
    private fun cerrarSesion() {
        SessionManager.clearSession()
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun setupClickListeners() {}
}
