/*
 * Binds the five text views of the item_pago layout, whose root is a LinearLayout. inflate creates
 * the view and calls bind, and bind can also wrap a view created elsewhere. bind looks up each
 * child by id in a fixed order and, if any lookup fails, throws an exception naming the first
 * missing one, so a returned binding has all five fields set.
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

public final class ItemPagoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConcepto;

  @NonNull
  public final TextView tvEstado;

  @NonNull
  public final TextView tvFecha;

  @NonNull
  public final TextView tvFechaPago;

  @NonNull
  public final TextView tvImporte;

  /**
   * Only bind constructs instances, so every field is known to be non-null.
   */
  private ItemPagoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConcepto,
      @NonNull TextView tvEstado, @NonNull TextView tvFecha, @NonNull TextView tvFechaPago,
      @NonNull TextView tvImporte) {
    this.rootView = rootView;
    this.tvConcepto = tvConcepto;
    this.tvEstado = tvEstado;
    this.tvFecha = tvFecha;
    this.tvFechaPago = tvFechaPago;
    this.tvImporte = tvImporte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params without being attached, so the inflated item root is
    // returned for binding.
    View root = inflater.inflate(R.layout.item_pago, parent, false);
    // parent must be non-null when attaching, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagoBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here with id left at the failing value.
    missingId: {
      id = R.id.tvConcepto;
      TextView tvConcepto = ViewBindings.findChildViewById(rootView, id);
      if (tvConcepto == null) {
        break missingId;
      }

      id = R.id.tvEstado;
      TextView tvEstado = ViewBindings.findChildViewById(rootView, id);
      if (tvEstado == null) {
        break missingId;
      }

      id = R.id.tvFecha;
      TextView tvFecha = ViewBindings.findChildViewById(rootView, id);
      if (tvFecha == null) {
        break missingId;
      }

      // tvFechaPago is a separate id from tvFecha, looked up after it; if both are absent, the
      // error names tvFecha.
      id = R.id.tvFechaPago;
      TextView tvFechaPago = ViewBindings.findChildViewById(rootView, id);
      if (tvFechaPago == null) {
        break missingId;
      }

      id = R.id.tvImporte;
      TextView tvImporte = ViewBindings.findChildViewById(rootView, id);
      if (tvImporte == null) {
        break missingId;
      }

      // All five lookups have succeeded here; the root must be a LinearLayout for the cast.
      return new ItemPagoBinding((LinearLayout) rootView, tvConcepto, tvEstado, tvFecha,
          tvFechaPago, tvImporte);
    }
    // The resource name has package:id/entry form, so a missing tvEstado gives a message ending in
    // package:id/tvEstado.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
