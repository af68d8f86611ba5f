/*
 * Binds the button and three text views of the item_normativa layout, whose root is a
 * LinearLayout. inflate creates the view and then delegates to bind, and bind can also wrap an
 * existing view. bind finds all four children by id and throws an exception naming the first one
 * it cannot find, so any binding it returns is complete.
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

public final class ItemNormativaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerPdf;

  @NonNull
  public final TextView tvFecha;

  @NonNull
  public final TextView tvReferencia;

  @NonNull
  public final TextView tvTitulo;

  /**
   * Used only by bind, once all four lookups have returned non-null views.
   */
  private ItemNormativaBinding(@NonNull LinearLayout rootView, @NonNull Button btnVerPdf,
      @NonNull TextView tvFecha, @NonNull TextView tvReferencia, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.btnVerPdf = btnVerPdf;
    this.tvFecha = tvFecha;
    this.tvReferencia = tvReferencia;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormativaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params and returns the item
    // root to bind.
    View root = inflater.inflate(R.layout.item_normativa, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormativaBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: btnVerPdf, tvFecha, tvReferencia, then tvTitulo; the first
    // null one breaks out with id set to it.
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

      id = R.id.tvReferencia;
      TextView tvReferencia = ViewBindings.findChildViewById(rootView, id);
      if (tvReferencia == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      return new ItemNormativaBinding((LinearLayout) rootView, btnVerPdf, tvFecha, tvReferencia,
          tvTitulo);
    }
    // Produces the full package:id/entry name of the failing id, so a layout without tvReferencia
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
