/*
 * Binds item_directivo, a LinearLayout with six text views and no buttons. inflate creates the row
 * and forwards it to bind. bind resolves the six views by id in alphabetical order and builds the
 * binding only when none is missing; otherwise it throws a NullPointerException naming the first
 * absent view.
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

public final class ItemDirectivoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are descendants found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgrupacion;

  @NonNull
  public final TextView tvCargo;

  @NonNull
  public final TextView tvModalidad;

  @NonNull
  public final TextView tvNombre;

  @NonNull
  public final TextView tvNumero;

  @NonNull
  public final TextView tvSector;

  private ItemDirectivoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgrupacion,
      @NonNull TextView tvCargo, @NonNull TextView tvModalidad, @NonNull TextView tvNombre,
      @NonNull TextView tvNumero, @NonNull TextView tvSector) {
    this.rootView = rootView;
    this.tvAgrupacion = tvAgrupacion;
    this.tvCargo = tvCargo;
    this.tvModalidad = tvModalidad;
    this.tvNombre = tvNombre;
    this.tvNumero = tvNumero;
    this.tvSector = tvSector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated row as the return value; parent, when non-null, just
    // supplies the LayoutParams.
    View root = inflater.inflate(R.layout.item_directivo, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectivoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id unchanged, so the message below names exactly that
    // view; for example, it names tvModalidad when that is the first of the six to be missing.
    missingId: {
      id = R.id.tvAgrupacion;
      TextView tvAgrupacion = ViewBindings.findChildViewById(rootView, id);
      if (tvAgrupacion == null) {
        break missingId;
      }

      id = R.id.tvCargo;
      TextView tvCargo = ViewBindings.findChildViewById(rootView, id);
      if (tvCargo == null) {
        break missingId;
      }

      id = R.id.tvModalidad;
      TextView tvModalidad = ViewBindings.findChildViewById(rootView, id);
      if (tvModalidad == null) {
        break missingId;
      }

      id = R.id.tvNombre;
      TextView tvNombre = ViewBindings.findChildViewById(rootView, id);
      if (tvNombre == null) {
        break missingId;
      }

      id = R.id.tvNumero;
      TextView tvNumero = ViewBindings.findChildViewById(rootView, id);
      if (tvNumero == null) {
        break missingId;
      }

      id = R.id.tvSector;
      TextView tvSector = ViewBindings.findChildViewById(rootView, id);
      if (tvSector == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemDirectivoBinding((LinearLayout) rootView, tvAgrupacion, tvCargo, tvModalidad,
          tvNombre, tvNumero, tvSector);
    }
    // Resolves the id to a package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
