/*
 * Shows Certificado items as rows with the date, worker, number, concept, days and a period line
 * built from the optional start and end dates. submitList swaps in a whole new list and redraws
 * it. Each row shows its PDF button only when pdfCertificado has text, and a tap hands the item to
 * onPdfClick.
 */
package com.ixbera.dorsocial.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbera.dorsocial.data.model.Certificado
import com.ixbera.dorsocial.databinding.ItemCertificadoBinding

class CertificadoAdapter(
    private val onPdfClick: (Certificado) -> Unit
) : RecyclerView.Adapter<CertificadoAdapter.CertificadoViewHolder>() {

    private var items = listOf<Certificado>()

    fun submitList(list: List<Certificado>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CertificadoViewHolder {
        val binding = ItemCertificadoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CertificadoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CertificadoViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class CertificadoViewHolder(
        private val binding: ItemCertificadoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(certificado: Certificado) {
            binding.tvFecha.text = certificado.fecha
            binding.tvTrabajador.text = certificado.trabajador
            binding.tvNumero.text = "Nº: ${certificado.numero}"
            binding.tvConcepto.text = certificado.concepto
            binding.tvDias.text = "Días: ${certificado.dias}"
            // Branch order matters: when both dates are present the line reads Alta: X - Baixa: Y,
            // and one date gives only its own label. With neither date the line is set to empty,
            // so a reused row does not keep its old period.
            binding.tvPeriodo.text = when {
                certificado.fechaAlta != null && certificado.fechaBaja != null -> 
                    "Alta: ${certificado.fechaAlta} - Baixa: ${certificado.fechaBaja}"
                certificado.fechaAlta != null -> "Alta: ${certificado.fechaAlta}"
                certificado.fechaBaja != null -> "Baixa: ${certificado.fechaBaja}"
                else -> ""
            }

            // Null and empty strings both hide the button, and the listener is set only when the
            // button is shown.
            if (certificado.pdfCertificado.isNullOrEmpty()) {
                binding.btnVerPdf.visibility = View.GONE
            } else {
                binding.btnVerPdf.visibility = View.VISIBLE
                binding.btnVerPdf.setOnClickListener {
                    onPdfClick(certificado)
                }
            }
        }
    }
}
