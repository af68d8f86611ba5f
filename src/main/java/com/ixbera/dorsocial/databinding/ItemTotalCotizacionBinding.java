/*
 * Binds the item_total_cotizacion row layout to fields: one divider view and six text views inside
 * a LinearLayout root. inflate creates the row from the layout resource and passes it to bind, and
 * bind can also wrap a row that already exists. Lookups run from divider through tvTitulo in a
 * fixed order. The first missing view ends the search, so a layout that lacks several IDs reports
 * only the earliest one.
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

public final class ItemTotalCotizacionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a view of any class that carries this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvClave;

  @NonNull
  public final TextView tvCuota;

  @NonNull
  public final TextView tvCuotaE;

  @NonNull
  public final TextView tvCuotaT;

  @NonNull
  public final TextView tvTitulo;

  private ItemTotalCotizacionBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView tvBase, @NonNull TextView tvClave, @NonNull TextView tvCuota,
      @NonNull TextView tvCuotaE, @NonNull TextView tvCuotaT, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvBase = tvBase;
    this.tvClave = tvClave;
    this.tvCuota = tvCuota;
    this.tvCuotaE = tvCuotaE;
    this.tvCuotaT = tvCuotaT;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalCotizacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attachToParent decides separately
    // whether addView runs.
    View root = inflater.inflate(R.layout.item_total_cotizacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalCotizacionBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labelled block so that its last assigned value survives the break
    // and names the missing view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvBase;
      TextView tvBase = ViewBindings.findChildViewById(rootView, id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.tvClave;
      TextView tvClave = ViewBindings.findChildViewById(rootView, id);
      if (tvClave == null) {
        break missingId;
      }

      id = R.id.tvCuota;
      TextView tvCuota = ViewBindings.findChildViewById(rootView, id);
      if (tvCuota == null) {
        break missingId;
      }

      id = R.id.tvCuotaE;
      TextView tvCuotaE = ViewBindings.findChildViewById(rootView, id);
      if (tvCuotaE == null) {
        break missingId;
      }

      id = R.id.tvCuotaT;
      TextView tvCuotaT = ViewBindings.findChildViewById(rootView, id);
      if (tvCuotaT == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      return new ItemTotalCotizacionBinding((LinearLayout) rootView, divider, tvBase, tvClave,
          tvCuota, tvCuotaE, tvCuotaT, tvTitulo);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, so an
    // absent tvCuotaE produces a name that ends in id/tvCuotaE.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never get a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
