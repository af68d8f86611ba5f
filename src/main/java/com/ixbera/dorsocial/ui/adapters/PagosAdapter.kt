/*
 * Lists payments in a RecyclerView and redraws every row whenever submitList supplies a new list.
 * Each row shows a payment's dates, concept and amount and colors its state text. Tapping the row
 * passes the payment to the constructor callback.
 */
package com.ixbera.dorsocial.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbera.dorsocial.data.model.Pago
import com.ixbera.dorsocial.databinding.ItemPagoBinding

class PagosAdapter(
    private val onItemClick: (Pago) -> Unit
) : RecyclerView.Adapter<PagosAdapter.PagoViewHolder>() {

    private var items: List<Pago> = emptyList()

    fun submitList(list: List<Pago>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagoViewHolder {
        val binding = ItemPagoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PagoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PagoViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    inner class PagoViewHolder(private val binding: ItemPagoBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(pago: Pago) {
            binding.tvFecha.text = pago.fecha
            binding.tvConcepto.text = pago.concepto
            // The amount is printed through its own string form, with no rounding or locale
            // formatting.
            binding.tvImporte.text = "${pago.importe} €"
            // A null payment date shows as "-".
            binding.tvFechaPago.text = pago.fechaPago ?: "-"

            // The state is lowercased before matching, so "Pagado" and "PAGADO" get the same
            // color. Any state other than the three listed gets a fourth color, while the label
            // below keeps its original casing.
            val estadoColor = when (pago.estado.lowercase()) {
                "pagado" -> Color.parseColor("#4CAF50")
                "remesado" -> Color.parseColor("#FF9800")
                "pendente" -> Color.parseColor("#F44336")
                else -> Color.parseColor("#9E9E9E")
            }
            binding.tvEstado.text = pago.estado
            binding.tvEstado.setTextColor(estadoColor)

            binding.root.setOnClickListener { onItemClick(pago) }
        }
    }
}
