/*
 * Shows payroll records in a RecyclerView. submitList replaces the whole list and redraws every
 * row, and each view holder fills one card from one record. A row's only action is its PDF button,
 * which passes that row's record back to the constructor callback.
 */
package com.ixbera.dorsocial.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbera.dorsocial.data.model.Nomina
import com.ixbera.dorsocial.databinding.ItemNominaBinding
import java.text.NumberFormat
import java.util.Locale

class NominaAdapter(
    private val onPdfClick: (Nomina) -> Unit
) : RecyclerView.Adapter<NominaAdapter.NominaViewHolder>() {

    /**
     * Held by reference and replaced whole by submitList, with no diffing; an empty list shows no
     * rows.
     */
    private var items: List<Nomina> = emptyList()
    /**
     * Created once and reused by every bind, so all amounts get Spanish-locale grouping, decimal
     * marks and currency sign.
     */
    private val currencyFormat = NumberFormat.getCurrencyInstance(Locale("es", "ES"))

    fun submitList(list: List<Nomina>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NominaViewHolder {
        val binding = ItemNominaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NominaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NominaViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    inner class NominaViewHolder(private val binding: ItemNominaBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(nomina: Nomina) {
            val meses = arrayOf("Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", 
                               "Julio", "Agosto", "Septiembre", "Octubre", "Noviembre", "Diciembre")
            
            binding.tvNumero.text = "#${nomina.numero}"
            // mes is a 1-based month, so mes 3 reads index 2, "Marzo"; any value outside 1 to 12
            // throws when the row is bound.
            binding.tvPeriodo.text = "${meses[nomina.mes - 1]} ${nomina.ano}"
            binding.tvTrabajador.text = nomina.trabajador
            binding.tvFechaInicio.text = "Inicio: ${nomina.fechaInicio ?: "-"}"
            binding.tvFechaFin.text = "Fin: ${nomina.fechaFin ?: "-"}"
            binding.tvLiquido.text = currencyFormat.format(nomina.totalLiquido)
            
            // Visibility is set on every bind, so the button shows on each row.
            binding.btnVerPDF.visibility = View.VISIBLE
            binding.btnVerPDF.setOnClickListener { onPdfClick(nomina) }
        }
    }
}
