/*
 * Shows a list of Plan objects as cards, each with a title and up to three buttons. Callers pass a
 * new list to submitList, which redraws every row. onCreateViewHolder inflates one card per
 * holder, and onBindViewHolder fills it from the plan at that position. Each button appears only
 * when its matching plan field has content. A tap passes the bound plan to the callback given at
 * construction.
 */
package com.ixbera.dorsocial.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbera.dorsocial.data.model.Plan
import com.ixbera.dorsocial.databinding.ItemPlanBinding

/**
 * Adapter principal para la lista de planes.
 * Cada tarjeta muestra el título y los botones dinámicos según contenido disponible.
 */
class PlanesAdapter(
    private val onHistoricoClick: (Plan) -> Unit,
    private val onResolucionesClick: (Plan) -> Unit,
    private val onPeriodosClick: (Plan) -> Unit
) : RecyclerView.Adapter<PlanesAdapter.PlanViewHolder>() {

    /**
     * Both getItemCount and onBindViewHolder read this list, so every position they see falls
     * within it. It starts empty, so there are zero rows until submitList is called.
     */
    private var items: List<Plan> = emptyList()

    fun submitList(list: List<Plan>) {
        items = list
        // Without this call the RecyclerView would keep showing rows for the old list. No per-item
        // diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        val binding = ItemPlanBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Declared inner so that bind can reach the three callbacks the adapter holds.
     */
    inner class PlanViewHolder(private val binding: ItemPlanBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(plan: Plan) {
            binding.tvTitulo.text = plan.titulo

            // Botón Histórico (solo visible si hay contenido histórico)
            if (!plan.historico.isNullOrEmpty()) {
                binding.btnHistorico.visibility = View.VISIBLE
                // The listener is set again on each bind, replacing the one from the holder's
                // previous plan, so a recycled card reports the plan it now shows.
                binding.btnHistorico.setOnClickListener { onHistoricoClick(plan) }
            } else {
                binding.btnHistorico.visibility = View.GONE
            }

            // Botón Resoluciones (solo visible si hay resoluciones)
            if (!plan.resoluciones.isNullOrEmpty()) {
                binding.btnResoluciones.visibility = View.VISIBLE
                binding.btnResoluciones.setOnClickListener { onResolucionesClick(plan) }
            } else {
                binding.btnResoluciones.visibility = View.GONE
            }

            // Botón Periodos (solo visible si hay periodos)
            if (!plan.periodos.isNullOrEmpty()) {
                binding.btnPeriodos.visibility = View.VISIBLE
                binding.btnPeriodos.setOnClickListener { onPeriodosClick(plan) }
            } else {
                binding.btnPeriodos.visibility = View.GONE
            }
        }
    }
}
