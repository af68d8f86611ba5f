/*
 * Lists regulation entries in a RecyclerView, one card per entry, filled from its date, reference
 * and title. submitList swaps the whole list and redraws every row, and the PDF button hands that
 * row's entry to the constructor callback.
 */
package com.ixbera.dorsocial.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbera.dorsocial.data.model.Normativa
import com.ixbera.dorsocial.databinding.ItemNormativaBinding

class NormativaAdapter(
    private val onPdfClick: (Normativa) -> Unit
) : RecyclerView.Adapter<NormativaAdapter.NormativaViewHolder>() {

    private var items: List<Normativa> = emptyList()

    fun submitList(list: List<Normativa>) {
        items = list
        // notifyDataSetChanged rebinds all rows with no diffing, so any change costs a full
        // redraw.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormativaViewHolder {
        val binding = ItemNormativaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NormativaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NormativaViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    inner class NormativaViewHolder(private val binding: ItemNormativaBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(normativa: Normativa) {
            binding.tvFecha.text = normativa.fecha
            binding.tvReferencia.text = normativa.referencia
            binding.tvTitulo.text = normativa.titulo
            
            // Both branches set visibility because holders are recycled: a row without ruta must
            // hide a button that an earlier entry showed. Null and empty ruta both count as
            // missing.
            if (!normativa.ruta.isNullOrEmpty()) {
                binding.btnVerPdf.visibility = View.VISIBLE
                binding.btnVerPdf.setOnClickListener { onPdfClick(normativa) }
            } else {
                binding.btnVerPdf.visibility = View.GONE
            }
        }
    }
}
