/*
 * Lists indemnity records, one row per Indemnizacion, with a PDF button that hands the record to
 * onItemClick. submitList replaces the list and redraws every row. Each row shows the date, net
 * amount, worker, NIF and a month/year period, plus a seniority line that appears only when that
 * date is present.
 */
package com.ixbera.dorsocial.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbera.dorsocial.data.model.Indemnizacion
import com.ixbera.dorsocial.databinding.ItemIndemnizacionBinding

class IndemnizacionAdapter(
    private val onItemClick: (Indemnizacion) -> Unit
) : RecyclerView.Adapter<IndemnizacionAdapter.IndemnizacionViewHolder>() {

    private var items = listOf<Indemnizacion>()

    fun submitList(list: List<Indemnizacion>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndemnizacionViewHolder {
        val binding = ItemIndemnizacionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IndemnizacionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IndemnizacionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    inner class IndemnizacionViewHolder(private val binding: ItemIndemnizacionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(indemnizacion: Indemnizacion) {
            binding.tvFecha.text = indemnizacion.fecha
            binding.tvNeto.text = "${indemnizacion.neto} €"
            binding.tvTrabajador.text = indemnizacion.trabajador
            binding.tvNif.text = "NIF: ${indemnizacion.nif}"
            // Month 7 of year 2023 prints as "07/2023" because of the two-digit zero padding.
            binding.tvPeriodo.text = "${String.format("%02d", indemnizacion.mes)}/${indemnizacion.ano}"
            // Visibility is set on both branches because holders are recycled. Without this, a row
            // lacking the seniority date could keep a line shown for a previous record.
            if (indemnizacion.fechaAntiguedad.isNullOrEmpty()) {
                binding.tvFechaAntiguedad.visibility = View.GONE
            } else {
                binding.tvFechaAntiguedad.visibility = View.VISIBLE
                binding.tvFechaAntiguedad.text = "Antigüidade: ${indemnizacion.fechaAntiguedad}"
            }
            binding.btnVerPdf.setOnClickListener { onItemClick(indemnizacion) }
        }
    }
}
