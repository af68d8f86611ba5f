/*
 * Binds the six text views of the item_fras_compra row layout, whose root is a LinearLayout.
 * inflate creates the row and hands it to bind, and bind can also be called directly on a row that
 * already exists. Each lookup must succeed, or bind throws an exception naming the first missing
 * id, so every binding it returns has every field set.
 */
package com.ixbera.dorsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbera.dorsocial.R;

public final class ItemFrasCompraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvFactura;

  @NonNull
  public final TextView tvFecha;

  @NonNull
  public final TextView tvImpostos;

  @NonNull
  public final TextView tvNumero;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only bind calls this, and only once all six lookups have succeeded.
   */
  private ItemFrasCompraBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBase,
      @NonNull TextView tvFactura, @NonNull TextView tvFecha, @NonNull TextView tvImpostos,
      @NonNull TextView tvNumero, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvBase = tvBase;
    this.tvFactura = tvFactura;
    this.tvFecha = tvFecha;
    this.tvImpostos = tvImpostos;
    this.tvNumero = tvNumero;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrasCompraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params from the parent and
    // returns the row root, not the parent.
    View root = inflater.inflate(R.layout.item_fras_compra, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrasCompraBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it holds exactly the
    // id that was not found.
    missingId: {
      id = R.id.tvBase;
      TextView tvBase = ViewBindings.findChildViewById(rootView, id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.tvFactura;
      TextView tvFactura = ViewBindings.findChildViewById(rootView, id);
      if (tvFactura == null) {
        break missingId;
      }

      id = R.id.tvFecha;
      TextView tvFecha = ViewBindings.findChildViewById(rootView, id);
      if (tvFecha == null) {
        break missingId;
      }

      id = R.id.tvImpostos;
      TextView tvImpostos = ViewBindings.findChildViewById(rootView, id);
      if (tvImpostos == null) {
        break missingId;
      }

      id = R.id.tvNumero;
      TextView tvNumero = ViewBindings.findChildViewById(rootView, id);
      if (tvNumero == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast needs the root to be a LinearLayout.
      return new ItemFrasCompraBinding((LinearLayout) rootView, tvBase, tvFactura, tvFecha,
          tvImpostos, tvNumero, tvTotal);
    }
    // For example, if tvImpostos is missing, the message ends with that id's full name in
    // package:id/tvImpostos form; lookups after the failing one are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
