/*
 * Binds the seven text views of the item_nota_venda layout, whose root is a LinearLayout. inflate
 * builds the view and hands it to bind, and bind can also be applied to a view that already
 * exists. bind resolves every child by id in a fixed order and constructs the binding only if all
 * of them are found; otherwise it throws one exception naming the first missing id.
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

public final class ItemNotaVendaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComprador;

  @NonNull
  public final TextView tvEspecie;

  @NonNull
  public final TextView tvFecha;

  @NonNull
  public final TextView tvKilos;

  @NonNull
  public final TextView tvLote;

  @NonNull
  public final TextView tvPrecio;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so the seven fields are filled only by bind, after every lookup has succeeded.
   */
  private ItemNotaVendaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComprador,
      @NonNull TextView tvEspecie, @NonNull TextView tvFecha, @NonNull TextView tvKilos,
      @NonNull TextView tvLote, @NonNull TextView tvPrecio, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvComprador = tvComprador;
    this.tvEspecie = tvEspecie;
    this.tvFecha = tvFecha;
    this.tvKilos = tvKilos;
    this.tvLote = tvLote;
    this.tvPrecio = tvPrecio;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotaVendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params from the parent and returns the
    // item root, which is then bound.
    View root = inflater.inflate(R.layout.item_nota_venda, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotaVendaBinding bind(@NonNull View rootView) {
    int id;
    // id stays outside the labeled block so that, after any break, it still holds the id of the
    // lookup that returned null.
    missingId: {
      id = R.id.tvComprador;
      TextView tvComprador = ViewBindings.findChildViewById(rootView, id);
      if (tvComprador == null) {
        break missingId;
      }

      id = R.id.tvEspecie;
      TextView tvEspecie = ViewBindings.findChildViewById(rootView, id);
      if (tvEspecie == null) {
        break missingId;
      }

      id = R.id.tvFecha;
      TextView tvFecha = ViewBindings.findChildViewById(rootView, id);
      if (tvFecha == null) {
        break missingId;
      }

      // tvKilos and tvPrecio are looked up separately from tvTotal; this class only resolves the
      // views and does not fill them.
      id = R.id.tvKilos;
      TextView tvKilos = ViewBindings.findChildViewById(rootView, id);
      if (tvKilos == null) {
        break missingId;
      }

      id = R.id.tvLote;
      TextView tvLote = ViewBindings.findChildViewById(rootView, id);
      if (tvLote == null) {
        break missingId;
      }

      id = R.id.tvPrecio;
      TextView tvPrecio = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecio == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only once all seven views are found; if the root is not a LinearLayout, the cast
      // throws ClassCastException.
      return new ItemNotaVendaBinding((LinearLayout) rootView, tvComprador, tvEspecie, tvFecha,
          tvKilos, tvLote, tvPrecio, tvTotal);
    }
    // A row missing tvLote, for example, reports package:id/tvLote and never tries tvPrecio or
    // tvTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
