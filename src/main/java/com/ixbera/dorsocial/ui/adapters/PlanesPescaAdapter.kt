/*
 * Lists PlanPesca entries as cards showing date, year and title, with a PDF button only for
 * entries that have a link. Data comes in through submitList, which redraws all rows. A tap hands
 * the bound entry to the onPdfClick callback.
 */
package com.ixbera.dorsocial.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbera.dorsocial.data.model.PlanPesca
import com.ixbera.dorsocial.databinding.ItemPlanPescaBinding

/**
 * Adapter para la lista de Planes de Pesca.
 * Cada tarjeta muestra la fecha, el año, el título y botón "Ver PDF" si hay enlace.
 */
class PlanesPescaAdapter(
    private val onPdfClick: (PlanPesca) -> Unit
) : RecyclerView.Adapter<PlanesPescaAdapter.PlanPescaViewHolder>() {

    private var items: List<PlanPesca> = emptyList()

    fun submitList(list: List<PlanPesca>) {
        items = list
        // Keeps the given list and rebinds all visible rows; an empty list leaves the view with no
        // rows.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanPescaViewHolder {
        val binding = ItemPlanPescaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlanPescaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlanPescaViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class PlanPescaViewHolder(private val binding: ItemPlanPescaBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(plan: PlanPesca) {
            binding.tvFecha.text = plan.fecha
            // The year is turned into text with toString, so it is shown exactly as the number
            // holds it, with no formatting.
            binding.tvAno.text = plan.ano.toString()
            binding.tvTitulo.text = plan.titulo

            // Mostrar botón solo si hay enlace
            if (!plan.link.isNullOrEmpty()) {
                binding.btnVerPdf.visibility = View.VISIBLE
                // The listener is set again on each bind so that a reused card calls back with the
                // entry it now holds, not an earlier one.
                binding.btnVerPdf.setOnClickListener { onPdfClick(plan) }
            } else {
                binding.btnVerPdf.visibility = View.GONE
            }
        }
    }
}
