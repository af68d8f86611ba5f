/*
 * Holds the eight text views of one item_tramo row under its LinearLayout root, so callers can
 * fill a row without repeated view lookups. inflate builds the view from R.layout.item_tramo and
 * delegates to bind. bind resolves each child once and passes them all to the private constructor.
 * All fields are final and non-null, so after construction the binding always points at the same
 * views.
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

public final class ItemTramoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBaseCC;

  @NonNull
  public final TextView tvBaseCP;

  @NonNull
  public final TextView tvCuota;

  @NonNull
  public final TextView tvDias;

  @NonNull
  public final TextView tvGrupo;

  @NonNull
  public final TextView tvNumero;

  @NonNull
  public final TextView tvOcupacion;

  @NonNull
  public final TextView tvPeriodo;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * view.
   */
  private ItemTramoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBaseCC,
      @NonNull TextView tvBaseCP, @NonNull TextView tvCuota, @NonNull TextView tvDias,
      @NonNull TextView tvGrupo, @NonNull TextView tvNumero, @NonNull TextView tvOcupacion,
      @NonNull TextView tvPeriodo) {
    this.rootView = rootView;
    this.tvBaseCC = tvBaseCC;
    this.tvBaseCP = tvBaseCP;
    this.tvCuota = tvCuota;
    this.tvDias = tvDias;
    this.tvGrupo = tvGrupo;
    this.tvNumero = tvNumero;
    this.tvOcupacion = tvOcupacion;
    this.tvPeriodo = tvPeriodo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTramoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tramo, parent, false);
    // The new row is added to parent only on request, and in that case parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTramoBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, the break skips the remaining lookups, so only the first absent ID
    // is reported.
    missingId: {
      id = R.id.tvBaseCC;
      TextView tvBaseCC = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCC == null) {
        break missingId;
      }

      id = R.id.tvBaseCP;
      TextView tvBaseCP = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCP == null) {
        break missingId;
      }

      id = R.id.tvCuota;
      TextView tvCuota = ViewBindings.findChildViewById(rootView, id);
      if (tvCuota == null) {
        break missingId;
      }

      id = R.id.tvDias;
      TextView tvDias = ViewBindings.findChildViewById(rootView, id);
      if (tvDias == null) {
        break missingId;
      }

      id = R.id.tvGrupo;
      TextView tvGrupo = ViewBindings.findChildViewById(rootView, id);
      if (tvGrupo == null) {
        break missingId;
      }

      id = R.id.tvNumero;
      TextView tvNumero = ViewBindings.findChildViewById(rootView, id);
      if (tvNumero == null) {
        break missingId;
      }

      id = R.id.tvOcupacion;
      TextView tvOcupacion = ViewBindings.findChildViewById(rootView, id);
      if (tvOcupacion == null) {
        break missingId;
      }

      id = R.id.tvPeriodo;
      TextView tvPeriodo = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodo == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the root cast requires the layout
      // root to be a LinearLayout.
      return new ItemTramoBinding((LinearLayout) rootView, tvBaseCC, tvBaseCP, tvCuota, tvDias,
          tvGrupo, tvNumero, tvOcupacion, tvPeriodo);
    }
    // For example, if tvDias is absent, id still holds R.id.tvDias at this point, and the message
    // names tvDias even if later IDs are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
