/*
 * Lists settlement records, one row per Finiquito, each with a button that passes that record to
 * onItemClick. submitList swaps in the whole list and redraws every row. The holder is an inner
 * class, so it reads the callback straight from the adapter.
 */
package com.ixbera.dorsocial.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbera.dorsocial.data.model.Finiquito
import com.ixbera.dorsocial.databinding.ItemFiniquitoBinding

class FiniquitoAdapter(
    private val onItemClick: (Finiquito) -> Unit
) : RecyclerView.Adapter<FiniquitoAdapter.FiniquitoViewHolder>() {

    private var items = listOf<Finiquito>()

    fun submitList(list: List<Finiquito>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiniquitoViewHolder {
        val binding = ItemFiniquitoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FiniquitoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FiniquitoViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    inner class FiniquitoViewHolder(private val binding: ItemFiniquitoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(finiquito: Finiquito) {
            binding.tvFechaBaja.text = finiquito.fechaBaja
            // The net amount is printed with its default string form and a euro sign appended,
            // with no rounding or locale formatting here.
            binding.tvNeto.text = "${finiquito.neto} €"
            binding.tvTrabajador.text = finiquito.trabajador
            binding.tvNif.text = "NIF: ${finiquito.nif}"
            // The month is zero-padded to two digits, so month 3 of year 2024 reads "03/2024".
            binding.tvPeriodo.text = "${String.format("%02d", finiquito.mes)}/${finiquito.ano}"
            binding.btnVerPdf.setOnClickListener { onItemClick(finiquito) }
        }
    }
}
