/*
 * Shows a fixed list of TramoCotizacion entries, one row each with number, period, group,
 * occupation, days and three amounts. The list is given once at construction and there is no
 * submitList, so showing new data needs a new adapter.
 */
package com.ixbera.dorsocial.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbera.dorsocial.data.model.TramoCotizacion
import com.ixbera.dorsocial.databinding.ItemTramoBinding
import java.text.NumberFormat
import java.util.Locale

class TramoAdapter(
    private val tramos: List<TramoCotizacion>
) : RecyclerView.Adapter<TramoAdapter.TramoViewHolder>() {

    /**
     * This formatter is shared by the three amount lines, and each amount is written in Spanish
     * currency style after its label.
     */
    private val currencyFormat = NumberFormat.getCurrencyInstance(Locale("es", "ES"))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TramoViewHolder {
        val binding = ItemTramoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TramoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TramoViewHolder, position: Int) {
        holder.bind(tramos[position])
    }

    override fun getItemCount() = tramos.size

    inner class TramoViewHolder(private val binding: ItemTramoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(tramo: TramoCotizacion) {
            // Each value gets a fixed Spanish label in front, so a num of 3 reads as "Tramo 3".
            binding.tvNumero.text = "Tramo ${tramo.num}"
            // Start and end are joined with a spaced hyphen exactly as they arrive, with no date
            // parsing.
            binding.tvPeriodo.text = "${tramo.fechaInicio} - ${tramo.fechaFin}"
            binding.tvGrupo.text = "Grupo: ${tramo.grupo}"
            binding.tvOcupacion.text = "Ocup: ${tramo.ocupacion}"
            binding.tvDias.text = "Días: ${tramo.dias}"
            binding.tvBaseCC.text = "Base CC: ${currencyFormat.format(tramo.baseCC)}"
            binding.tvBaseCP.text = "Base CP: ${currencyFormat.format(tramo.baseCP)}"
            binding.tvCuota.text = "Cuota: ${currencyFormat.format(tramo.cuota)}"
        }
    }
}
