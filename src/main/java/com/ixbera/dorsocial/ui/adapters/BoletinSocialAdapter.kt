/*
 * Shows BoletinSocial items as rows with the period, settlement number, ship, CCC, type, worker
 * count and an amount formatted as currency. submitList replaces the whole list and redraws it.
 * Each bound row may show two PDF buttons, RLC and RNT. A tap on either calls onPdfClick with the
 * item and the matching tag, so one callback serves both documents.
 */
package com.ixbera.dorsocial.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbera.dorsocial.data.model.BoletinSocial
import com.ixbera.dorsocial.databinding.ItemBoletinSocialBinding
import java.text.NumberFormat
import java.util.Locale

class BoletinSocialAdapter(
    private val onPdfClick: (BoletinSocial, String) -> Unit
) : RecyclerView.Adapter<BoletinSocialAdapter.BoletinViewHolder>() {

    private var items = listOf<BoletinSocial>()
    /**
     * Built once per adapter with the Spanish locale, so amounts use a comma for decimals and the
     * euro sign; for example, 12.5 becomes 12,50 €.
     */
    private val currencyFormat = NumberFormat.getCurrencyInstance(Locale("es", "ES"))

    fun submitList(list: List<BoletinSocial>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoletinViewHolder {
        val binding = ItemBoletinSocialBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BoletinViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BoletinViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class BoletinViewHolder(
        private val binding: ItemBoletinSocialBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(boletin: BoletinSocial) {
            val meses = listOf(
                "Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio",
                "Julio", "Agosto", "Septiembre", "Octubre", "Noviembre", "Diciembre"
            )

            // mes is read as 1 to 12 and shifted to a zero-based index, so mes 3 gives Marzo; a
            // value outside that range throws IndexOutOfBoundsException.
            binding.tvPeriodo.text = "${meses[boletin.mes - 1]} ${boletin.ano}"
            binding.tvNumLiquidacion.text = "Liq: ${boletin.numLiquidacion}"
            binding.tvBuque.text = "Buque: ${boletin.buque}"
            binding.tvCcc.text = boletin.ccc
            binding.tvTipoL.text = "Tipo: ${boletin.tipoL}"
            binding.tvNumTrabajadores.text = "Traballadores: ${boletin.numTrabajadores}"
            binding.tvImporte.text = currencyFormat.format(boletin.importe)

            // Visibility is set in both branches because holders are reused, so a row without an
            // RLC PDF must hide a button that an earlier item may have shown.
            if (boletin.pdfRLC.isNullOrEmpty()) {
                binding.btnRLC.visibility = View.GONE
            } else {
                binding.btnRLC.visibility = View.VISIBLE
                binding.btnRLC.setOnClickListener {
                    onPdfClick(boletin, "RLC")
                }
            }

            if (boletin.pdfRNT.isNullOrEmpty()) {
                binding.btnRNT.visibility = View.GONE
            } else {
                binding.btnRNT.visibility = View.VISIBLE
                binding.btnRNT.setOnClickListener {
                    onPdfClick(boletin, "RNT")
                }
            }
        }
    }
}
