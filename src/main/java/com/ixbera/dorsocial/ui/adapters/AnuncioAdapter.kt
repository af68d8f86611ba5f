/*
 * Shows a list of Anuncio items in a RecyclerView, with one row per item built from the
 * ItemAnuncioBinding layout. The caller passes a new list to submitList, which redraws every row.
 * The view holder fills in the date, group and description texts. It shows the PDF button only
 * when the item has a link, and a tap on that button passes the item back through onPdfClick.
 */
package com.ixbera.dorsocial.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbera.dorsocial.data.model.Anuncio
import com.ixbera.dorsocial.databinding.ItemAnuncioBinding

class AnuncioAdapter(
    private val onPdfClick: (Anuncio) -> Unit
) : RecyclerView.Adapter<AnuncioAdapter.AnuncioViewHolder>() {

    private var items = listOf<Anuncio>()

    /**
     * Keeps the given list as the data source and redraws all rows, since no per-item difference
     * is computed.
     */
    fun submitList(list: List<Anuncio>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnuncioViewHolder {
        val binding = ItemAnuncioBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AnuncioViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AnuncioViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class AnuncioViewHolder(
        private val binding: ItemAnuncioBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(anuncio: Anuncio) {
            binding.tvFecha.text = anuncio.fecha
            binding.tvGrupo.text = anuncio.grupo
            binding.tvDescripcion.text = anuncio.descripcion

            if (anuncio.link.isNullOrEmpty()) {
                binding.btnVerPdf.visibility = View.GONE
            } else {
                binding.btnVerPdf.visibility = View.VISIBLE
                binding.btnVerPdf.setOnClickListener {
                    onPdfClick(anuncio)
                }
            }
        }
    }
}
