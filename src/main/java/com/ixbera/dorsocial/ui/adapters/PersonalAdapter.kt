/*
 * Lists staff records in a RecyclerView. submitList replaces the list and rebinds every row, and
 * each holder fills one card with a person's identity, dates, contract details, contribution bases
 * and state. Tapping a row hands its record to the constructor callback.
 */
package com.ixbera.dorsocial.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbera.dorsocial.data.model.Personal
import com.ixbera.dorsocial.databinding.ItemPersonalBinding

class PersonalAdapter(
    private val onItemClick: (Personal) -> Unit
) : RecyclerView.Adapter<PersonalAdapter.PersonalViewHolder>() {

    private var items: List<Personal> = emptyList()

    fun submitList(list: List<Personal>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalViewHolder {
        val binding = ItemPersonalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PersonalViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PersonalViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    inner class PersonalViewHolder(private val binding: ItemPersonalBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(personal: Personal) {
            binding.tvNombre.text = personal.nombre
            binding.tvNif.text = "NIF: ${personal.nif}"
            // Only the codes "A" and "T" get a spelled-out label; any other code is shown raw, and
            // null shows "-".
            binding.tvaf.text = when (personal.af) {
                "A" -> "AF: Autónomo"
                "T" -> "AF: Traballador"
                else -> "AF: ${personal.af ?: "-"}"
            }
            // A present date is shown as stored, with no label; only a null date gets the labelled
            // placeholder. The same holds for the hire date below.
            binding.tvFecNac.text = personal.fechaNacimiento ?: "Nac: -"
            binding.tvFecAlta.text = personal.fechaAlta ?: "Alta: -"
            
            // Visibility is set in both branches because a recycled holder may still show the
            // leave-date row of an earlier record. A null and an empty date both hide it.
            if (!personal.fechaBaja.isNullOrEmpty()) {
                binding.tvFecBaja.visibility = View.VISIBLE
                binding.tvFecBaja.text = "Baixa: ${personal.fechaBaja}"
            } else {
                binding.tvFecBaja.visibility = View.GONE
            }
            
            binding.tvContra.text = "Contrato: ${personal.contrato ?: "-"}"
            binding.tvOcupa.text = "Ocupación: ${personal.ocupacion ?: "-"}"
            binding.tvTari.text = "Tarifa: ${personal.tarifa ?: "-"}"
            binding.tvAnag.text = "Buque: ${personal.anagrama ?: "-"}"
            
            // A missing base is shown as zero. The "," flag adds grouping in the default locale,
            // so 1234.5 becomes "1,234.50 €" or "1.234,50 €" depending on the device.
            val basecc = personal.baseCc ?: 0.0
            val basecp = personal.baseCp ?: 0.0
            binding.tvBasecc.text = "Base CC: ${String.format("%,.2f €", basecc)}"
            binding.tvBasecp.text = "Base CP: ${String.format("%,.2f €", basecp)}"
            
            // The match is exact and case-sensitive: only "Activo" gets the first color, and every
            // other state, including other casings of the same word, gets the second.
            val estadoColor = if (personal.estado == "Activo") Color.parseColor("#4CAF50") else Color.parseColor("#F44336")
            binding.tvEstado.text = personal.estado
            binding.tvEstado.setTextColor(estadoColor)

            binding.root.setOnClickListener { onItemClick(personal) }
        }
    }
}
