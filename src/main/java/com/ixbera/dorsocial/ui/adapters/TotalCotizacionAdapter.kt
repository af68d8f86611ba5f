/*
 * Lists TotalCotizacion rows, each with its key, title and four money amounts. The list can come
 * through the constructor or later through submitList, which replaces it and redraws every row.
 * bind formats each amount in Spanish currency style. It then picks one of two colour sets, and
 * shows or hides the divider, depending on the row's key.
 */
package com.ixbera.dorsocial.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixbera.dorsocial.data.model.TotalCotizacion
import com.ixbera.dorsocial.databinding.ItemTotalCotizacionBinding
import java.text.NumberFormat
import java.util.Locale

class TotalCotizacionAdapter(
    private var totales: List<TotalCotizacion> = emptyList()
) : RecyclerView.Adapter<TotalCotizacionAdapter.TotalViewHolder>() {

    /**
     * There is one formatter per adapter, reused for every amount. For the Spain locale it writes
     * two decimals, a comma as the decimal separator and the euro sign.
     */
    private val currencyFormat = NumberFormat.getCurrencyInstance(Locale("es", "ES"))

    fun submitList(list: List<TotalCotizacion>) {
        totales = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TotalViewHolder {
        val binding = ItemTotalCotizacionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TotalViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TotalViewHolder, position: Int) {
        holder.bind(totales[position])
    }

    /**
     * The count comes from the same list that onBindViewHolder indexes, so bound positions stay
     * within range after each submitList.
     */
    override fun getItemCount() = totales.size

    inner class TotalViewHolder(private val binding: ItemTotalCotizacionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(total: TotalCotizacion) {
            binding.tvClave.text = total.clave
            binding.tvTitulo.text = total.titulo
            binding.tvBase.text = currencyFormat.format(total.base)
            binding.tvCuotaE.text = currencyFormat.format(total.cuotaE)
            binding.tvCuotaT.text = currencyFormat.format(total.cuotaT)
            binding.tvCuota.text = currencyFormat.format(total.cuota)

            // Si es el total (código 998), resaltar
            val esTotal = total.clave == "998"
            // tvBase, tvCuotaE and tvCuotaT are not recoloured in either branch, so they keep
            // whatever colour the layout gives them.
            if (esTotal) {
                binding.tvClave.setTextColor(Color.parseColor("#D32F2F"))
                binding.tvTitulo.setTextColor(Color.parseColor("#D32F2F"))
                binding.tvCuota.setTextColor(Color.parseColor("#D32F2F"))
                binding.divider.visibility = View.VISIBLE
            } else {
                binding.tvClave.setTextColor(Color.parseColor("#0D47A1"))
                binding.tvTitulo.setTextColor(Color.parseColor("#333333"))
                binding.tvCuota.setTextColor(Color.parseColor("#212121"))
                // The key, title and quota colours and the divider are set again here, since a
                // recycled row may last have shown the total.
                binding.divider.visibility = View.GONE
            }
        }
    }
}
