/*
 * Binds the button and six text views of the item_indemnizacion layout, whose root is a
 * LinearLayout. inflate creates the view tree and then calls bind, and bind also accepts a tree
 * built elsewhere. bind resolves all seven children by id in a fixed order, and a binding is
 * created only when every lookup succeeds; otherwise one exception names the first id that was not
 * found.
 */
package com.ixbera.dorsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbera.dorsocial.R;

public final class ItemIndemnizacionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerPdf;

  @NonNull
  public final TextView tvFecha;

  @NonNull
  public final TextView tvFechaAntiguedad;

  @NonNull
  public final TextView tvNeto;

  @NonNull
  public final TextView tvNif;

  @NonNull
  public final TextView tvPeriodo;

  @NonNull
  public final TextView tvTrabajador;

  /**
   * Called only from bind, so each field is non-null by the time the binding escapes.
   */
  private ItemIndemnizacionBinding(@NonNull LinearLayout rootView, @NonNull Button btnVerPdf,
      @NonNull TextView tvFecha, @NonNull TextView tvFechaAntiguedad, @NonNull TextView tvNeto,
      @NonNull TextView tvNif, @NonNull TextView tvPeriodo, @NonNull TextView tvTrabajador) {
    this.rootView = rootView;
    this.btnVerPdf = btnVerPdf;
    this.tvFecha = tvFecha;
    this.tvFechaAntiguedad = tvFechaAntiguedad;
    this.tvNeto = tvNeto;
    this.tvNif = tvNif;
    this.tvPeriodo = tvPeriodo;
    this.tvTrabajador = tvTrabajador;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndemnizacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent to inflate without attaching yields layout params from that parent and
    // returns the item root itself.
    View root = inflater.inflate(R.layout.item_indemnizacion, parent, false);
    // Requires a non-null parent, because the inflated root is added to it with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndemnizacionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup, and id is kept outside it
    // so the failing value survives the break.
    missingId: {
      id = R.id.btnVerPdf;
      Button btnVerPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnVerPdf == null) {
        break missingId;
      }

      id = R.id.tvFecha;
      TextView tvFecha = ViewBindings.findChildViewById(rootView, id);
      if (tvFecha == null) {
        break missingId;
      }

      // tvFechaAntiguedad is checked after tvFecha; if both are absent, only tvFecha is reported.
      id = R.id.tvFechaAntiguedad;
      TextView tvFechaAntiguedad = ViewBindings.findChildViewById(rootView, id);
      if (tvFechaAntiguedad == null) {
        break missingId;
      }

      id = R.id.tvNeto;
      TextView tvNeto = ViewBindings.findChildViewById(rootView, id);
      if (tvNeto == null) {
        break missingId;
      }

      id = R.id.tvNif;
      TextView tvNif = ViewBindings.findChildViewById(rootView, id);
      if (tvNif == null) {
        break missingId;
      }

      id = R.id.tvPeriodo;
      TextView tvPeriodo = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodo == null) {
        break missingId;
      }

      id = R.id.tvTrabajador;
      TextView tvTrabajador = ViewBindings.findChildViewById(rootView, id);
      if (tvTrabajador == null) {
        break missingId;
      }

      // All seven views are in hand here; the cast fails with ClassCastException if the root is
      // not a LinearLayout.
      return new ItemIndemnizacionBinding((LinearLayout) rootView, btnVerPdf, tvFecha,
          tvFechaAntiguedad, tvNeto, tvNif, tvPeriodo, tvTrabajador);
    }
    // getResourceName gives the full package:id/entry name, so a missing btnVerPdf produces a
    // message ending in package:id/btnVerPdf rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
