/*
 * Lists purchase invoices, one row per FrasCompra, and tapping anywhere on a row passes its
 * invoice to onItemClick. The holder is a nested class, so the adapter hands the callback to each
 * holder it creates. submitList replaces the list and redraws all rows, and bind reformats dates
 * and prints amounts with two decimals and a euro sign.
 */
package com.ixbera.dorsocial.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbera.dorsocial.databinding.ItemFrasCompraBinding

class FrasCompraAdapter(
    private val onItemClick: (com.ixbera.dorsocial.data.model.FrasCompra) -> Unit
) : RecyclerView.Adapter<FrasCompraAdapter.ViewHolder>() {

    private var items = listOf<com.ixbera.dorsocial.data.model.FrasCompra>()

    fun submitList(list: List<com.ixbera.dorsocial.data.model.FrasCompra>) {
        items = list
        notifyDataSetChanged()
    }

    class ViewHolder(
        private val binding: ItemFrasCompraBinding,
        private val onItemClick: (com.ixbera.dorsocial.data.model.FrasCompra) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(factura: com.ixbera.dorsocial.data.model.FrasCompra) {
            binding.tvNumero.text = "Factura #${factura.numeroFactura}"
            binding.tvFecha.text = formatearFecha(factura.fecha)
            binding.tvFactura.text = factura.factura
            // String.format uses the default locale here, so a base of 12.5 shows as "12.50 €" or
            // "12,50 €", depending on the device's decimal separator.
            binding.tvBase.text = String.format("%.2f €", factura.base)
            binding.tvImpostos.text = String.format("%.2f €", factura.impostos)
            binding.tvTotal.text = String.format("%.2f €", factura.total)
            binding.root.setOnClickListener { onItemClick(factura) }
        }

        /**
         * Reads the date in year-month-day form and rewrites it as day/month/year. Any text that
         * fails to parse makes the method return the input unchanged instead of throwing.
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
        val binding = ItemFrasCompraBinding.inflate(
            android.view.LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size
}
