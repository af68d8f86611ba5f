/*
 * Gives subclasses one call, aplicarEstiloBarraSistema, that paints both the status bar and the
 * navigation bar in the primary_dark color resource.
 */
package com.ixbera.dorsocial.ui.activities

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ixbera.dorsocial.R

open class BaseActivity : AppCompatActivity() {

    fun aplicarEstiloBarraSistema() {
        val color = ContextCompat.getColor(this, R.color.primary_dark)
        window.statusBarColor = color
        window.navigationBarColor = color
    }
}
