/*
 * Shows annual accounts in a RecyclerView, one row per CuentaAnual, with a PDF button only on rows
 * that have a link. Callers replace the whole list through submitList, which redraws every row.
 * onBindViewHolder hands the item at each position to the inner holder, which fills the texts and
 * wires the button to the onPdfClick callback given at construction.
 */
package com.ixbera.dorsocial.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbera.dorsocial.data.model.CuentaAnual
import com.ixbera.dorsocial.databinding.ItemCuentaAnualBinding

class CuentasAnuaisAdapter(
    private val onPdfClick: (CuentaAnual) -> Unit
) : RecyclerView.Adapter<CuentasAnuaisAdapter.CuentaViewHolder>() {

    private var items = listOf<CuentaAnual>()

    fun submitList(list: List<CuentaAnual>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CuentaViewHolder {
        val binding = ItemCuentaAnualBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CuentaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CuentaViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    inner class CuentaViewHolder(private val binding: ItemCuentaAnualBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(cuenta: CuentaAnual) {
            binding.tvFecha.text = cuenta.fecha
            binding.tvAno.text = cuenta.ano.toString()
            binding.tvTitulo.text = cuenta.titulo
            // Both branches set visibility because holders are reused. Without this, a row with no
            // link could keep the button shown by an earlier row that had one.
            if (cuenta.link.isNullOrEmpty()) {
                binding.btnVerPdf.visibility = View.GONE
            } else {
                binding.btnVerPdf.visibility = View.VISIBLE
                binding.btnVerPdf.setOnClickListener { onPdfClick(cuenta) }
            }
        }
    }
}
