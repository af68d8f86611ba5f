/*
 * Lists the members of a governing body, one row per OrganoGobierno. The list is fixed when the
 * adapter is built, and no method replaces it later. Each row shows the member's number, post,
 * name and group, plus sector and modality lines.
 */
package com.ixbera.dorsocial.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbera.dorsocial.data.model.OrganoGobierno
import com.ixbera.dorsocial.databinding.ItemDirectivoBinding

class DirectivoAdapter(
    private val directivos: List<OrganoGobierno>
) : RecyclerView.Adapter<DirectivoAdapter.DirectivoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirectivoViewHolder {
        val binding = ItemDirectivoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DirectivoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DirectivoViewHolder, position: Int) {
        holder.bind(directivos[position])
    }

    override fun getItemCount() = directivos.size

    inner class DirectivoViewHolder(
        private val binding: ItemDirectivoBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        
        fun bind(directivo: OrganoGobierno) {
            // Number 3 is shown as "#3".
            binding.tvNumero.text = "#${directivo.numero}"
            binding.tvCargo.text = directivo.cargo
            binding.tvNombre.text = directivo.nombre
            binding.tvAgrupacion.text = "Agrupación: ${directivo.agrupacion}"
            // A null sector prints a dash, giving "Sector: -", and the modality line below uses
            // the same default.
            binding.tvSector.text = "Sector: ${directivo.sector ?: "-"}"
            binding.tvModalidad.text = "Modalidade: ${directivo.modalidad ?: "-"}"
        }
    }
}
