/*
 * Lists sale notes in a RecyclerView. submitList replaces the list and rebinds every row, and each
 * holder writes one note's date, lot, species, buyer and amounts into a card. The holder is a
 * nested class, not an inner one, so the click callback reaches it through its constructor rather
 * than from the adapter.
 */
package com.ixbera.dorsocial.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbera.dorsocial.data.model.NotaVenda
import com.ixbera.dorsocial.databinding.ItemNotaVendaBinding

class NotaVendaAdapter(
    private val onItemClick: (NotaVenda) -> Unit
) : RecyclerView.Adapter<NotaVendaAdapter.ViewHolder>() {

    private var items: List<NotaVenda> = emptyList()

    fun submitList(list: List<NotaVenda>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNotaVendaBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(
        private val binding: ItemNotaVendaBinding,
        private val onItemClick: (NotaVenda) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(nota: NotaVenda) {
            binding.tvFecha.text = formatearFecha(nota.fecha)
            binding.tvLote.text = "Lote ${nota.lote}"
            binding.tvEspecie.text = nota.especieNombre
            binding.tvComprador.text = nota.compradorNombre
            // String.format uses the device's default locale, so 12.5 shows as "12.50" or "12,50"
            // depending on the device; the two euro lines below follow the same rule.
            binding.tvKilos.text = String.format("%.2f", nota.kilos)
            binding.tvPrecio.text = String.format("%.2f €", nota.precio)
            binding.tvTotal.text = String.format("%.2f €", nota.total)

            binding.root.setOnClickListener { onItemClick(nota) }
        }

        /**
         * Turns a yyyy-MM-dd string into dd/MM/yyyy with two new formatters on each call. If
         * parsing throws, the input is returned unchanged, so a malformed or empty date shows as
         * received.
         */
        private fun formatearFecha(fecha: String): String {
            return try {
                val sdfInput = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
                val sdfOutput = java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault())
                val date = sdfInput.parse(fecha)
                sdfOutput.format(date)
            } catch (e: Exception) {
                fecha
            }
        }
    }
}
