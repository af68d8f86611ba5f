/*
 * Lists sales invoices, one row per FrasVenda, where a tap on the row sends that invoice to
 * onItemClick. Since the holder is nested rather than inner, onCreateViewHolder passes the
 * callback into each new holder. submitList swaps the list and redraws everything, and each row
 * shows the invoice number, a reformatted date and base, tax and total amounts.
 */
package com.ixbera.dorsocial.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbera.dorsocial.databinding.ItemFrasVendaBinding

class FrasVendaAdapter(
    private val onItemClick: (com.ixbera.dorsocial.data.model.FrasVenda) -> Unit
) : RecyclerView.Adapter<FrasVendaAdapter.ViewHolder>() {

    private var items = listOf<com.ixbera.dorsocial.data.model.FrasVenda>()

    fun submitList(list: List<com.ixbera.dorsocial.data.model.FrasVenda>) {
        items = list
        notifyDataSetChanged()
    }

    class ViewHolder(
        private val binding: ItemFrasVendaBinding,
        private val onItemClick: (com.ixbera.dorsocial.data.model.FrasVenda) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(factura: com.ixbera.dorsocial.data.model.FrasVenda) {
            binding.tvNumero.text = "Factura #${factura.numeroFactura}"
            binding.tvFecha.text = formatearFecha(factura.fecha)
            binding.tvFactura.text = factura.factura
            // Each amount is rounded to two decimals by String.format with the default locale, so
            // a total of 100 shows as "100.00 €" or "100,00 €" depending on the device.
            binding.tvBase.text = String.format("%.2f €", factura.base)
            binding.tvImpostos.text = String.format("%.2f €", factura.impostos)
            binding.tvTotal.text = String.format("%.2f €", factura.total)
            binding.root.setOnClickListener { onItemClick(factura) }
        }

        /**
         * Converts a year-month-day string to day/month/year by parsing and formatting again. When
         * parsing throws, the catch returns the original text, so the row still shows something.
         */
        private fun formatearFecha(fecha: String): String {
            return try {
                val input = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
                val output = java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault())
                output.format(input.parse(fecha)!!)
            } catch (e: Exception) { fecha }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFrasVendaBinding.inflate(
            android.view.LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size
}
