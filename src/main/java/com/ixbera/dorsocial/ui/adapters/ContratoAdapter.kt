/*
 * Shows Contrato items as rows with the code, name, worker, start and end dates, occupation, SEPE
 * id and up to four PDF buttons. submitList replaces the list and redraws all rows. A tap on the
 * row calls onContratoClick. Each PDF button calls onPdfClick with the item and a fixed tag
 * (original, sepe, alta or baja), so the caller tells the documents apart by that string alone.
 */
package com.ixbera.dorsocial.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbera.dorsocial.data.model.Contrato
import com.ixbera.dorsocial.databinding.ItemContratoBinding

class ContratoAdapter(
    private val onContratoClick: (Contrato) -> Unit,
    private val onPdfClick: (Contrato, String) -> Unit
) : RecyclerView.Adapter<ContratoAdapter.ContratoViewHolder>() {

    private var items = listOf<Contrato>()

    fun submitList(list: List<Contrato>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContratoViewHolder {
        val binding = ItemContratoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ContratoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContratoViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class ContratoViewHolder(
        private val binding: ItemContratoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(contrato: Contrato) {
            binding.tvCodigo.text = contrato.codigo.toString()
            binding.tvNombreContrato.text = contrato.nombre
            binding.tvTrabajador.text = contrato.trabajador
            binding.tvFechaInicio.text = "Inicio: ${contrato.fechaInicio ?: "-"}"
            // A null end date reads as Activo, so a contract with no fechaFin shows as still
            // running, while other missing fields show a dash.
            binding.tvFechaFin.text = "Fin: ${contrato.fechaFin ?: "Activo"}"
            binding.tvOcupacion.text = "Ocupación: ${contrato.ocupacion ?: "-"}"
            binding.tvIdSepe.text = "SEPE: ${contrato.idSepe ?: "-"}"

            // All four buttons follow the same rule: hidden when the PDF field is null or empty,
            // otherwise shown with a listener. Visibility is reset on every bind because holders
            // are reused.
            if (contrato.pdfContratoOriginal.isNullOrEmpty()) {
                binding.btnContratoOriginal.visibility = View.GONE
            } else {
                binding.btnContratoOriginal.visibility = View.VISIBLE
                binding.btnContratoOriginal.setOnClickListener {
                    onPdfClick(contrato, "original")
                }
            }

            if (contrato.pdfRegistroSepe.isNullOrEmpty()) {
                binding.btnRegistroSepe.visibility = View.GONE
            } else {
                binding.btnRegistroSepe.visibility = View.VISIBLE
                binding.btnRegistroSepe.setOnClickListener {
                    onPdfClick(contrato, "sepe")
                }
            }

            if (contrato.pdfAltaSS.isNullOrEmpty()) {
                binding.btnAltaSS.visibility = View.GONE
            } else {
                binding.btnAltaSS.visibility = View.VISIBLE
                binding.btnAltaSS.setOnClickListener {
                    onPdfClick(contrato, "alta")
                }
            }

            if (contrato.pdfBajaSS.isNullOrEmpty()) {
                binding.btnBajaSS.visibility = View.GONE
            } else {
                binding.btnBajaSS.visibility = View.VISIBLE
                binding.btnBajaSS.setOnClickListener {
                    onPdfClick(contrato, "baja")
                }
            }

            // The row listener is set on every bind so that a reused holder reports the item it
            // now shows, not the one it held before.
            binding.root.setOnClickListener {
                onContratoClick(contrato)
            }
        }
    }
}
