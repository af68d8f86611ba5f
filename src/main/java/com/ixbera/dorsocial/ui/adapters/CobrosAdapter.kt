/*
 * Shows Cobros items as tappable rows with the date, concept, amount, payment date and a status
 * text tinted by its value. submitList replaces the list and redraws everything. Tapping anywhere
 * on a row passes that item to onItemClick.
 */
package com.ixbera.dorsocial.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbera.dorsocial.data.model.Cobros
import com.ixbera.dorsocial.databinding.ItemCobroBinding

class CobrosAdapter(
    private val onItemClick: (Cobros) -> Unit
) : RecyclerView.Adapter<CobrosAdapter.CobroViewHolder>() {

    private var items = listOf<Cobros>()

    fun submitList(list: List<Cobros>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CobroViewHolder {
        val binding = ItemCobroBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CobroViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CobroViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class CobroViewHolder(
        private val binding: ItemCobroBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(cobro: Cobros) {
            binding.tvFecha.text = cobro.fecha
            binding.tvConcepto.text = cobro.concepto
            // The amount is printed in its plain string form followed by the euro sign, with no
            // locale formatting.
            binding.tvImporte.text = "${cobro.importe} €"
            // A missing payment date shows a dash.
            binding.tvFechaPago.text = cobro.fechaPago ?: "-"

            // Status is lowercased before matching, so Pagado and PAGADO get the same color. Any
            // status other than pagado, remesado or pendente gets the fallback color.
            val estadoColor = when (cobro.estado.lowercase()) {
                "pagado" -> Color.parseColor("#4CAF50")
                "remesado" -> Color.parseColor("#FF9800")
                "pendente" -> Color.parseColor("#F44336")
                else -> Color.parseColor("#9E9E9E")
            }

            binding.tvEstado.text = cobro.estado
            binding.tvEstado.setTextColor(estadoColor)

            binding.root.setOnClickListener {
                onItemClick(cobro)
            }
        }
    }
}
