/*
 * Binds item_anuncio, a LinearLayout holding a button and three text views. Unlike the activity
 * bindings, it offers only the three-argument inflate, so callers always choose the parent and
 * whether to attach. bind checks btnVerPdf, tvDescripcion, tvFecha and tvGrupo in that order and
 * builds the binding only when all are present.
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

public final class ItemAnuncioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerPdf;

  @NonNull
  public final TextView tvDescripcion;

  @NonNull
  public final TextView tvFecha;

  @NonNull
  public final TextView tvGrupo;

  private ItemAnuncioBinding(@NonNull LinearLayout rootView, @NonNull Button btnVerPdf,
      @NonNull TextView tvDescripcion, @NonNull TextView tvFecha, @NonNull TextView tvGrupo) {
    this.rootView = rootView;
    this.btnVerPdf = btnVerPdf;
    this.tvDescripcion = tvDescripcion;
    this.tvFecha = tvFecha;
    this.tvGrupo = tvGrupo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnuncioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that match that container. attachToRoot
    // false keeps root pointing at item_anuncio's own root.
    View root = inflater.inflate(R.layout.item_anuncio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnuncioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is written before its search, so the message below can name whichever view broke
      // the chain.
      id = R.id.btnVerPdf;
      Button btnVerPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnVerPdf == null) {
        break missingId;
      }

      id = R.id.tvDescripcion;
      TextView tvDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (tvDescripcion == null) {
        break missingId;
      }

      id = R.id.tvFecha;
      TextView tvFecha = ViewBindings.findChildViewById(rootView, id);
      if (tvFecha == null) {
        break missingId;
      }

      id = R.id.tvGrupo;
      TextView tvGrupo = ViewBindings.findChildViewById(rootView, id);
      if (tvGrupo == null) {
        break missingId;
      }

      return new ItemAnuncioBinding((LinearLayout) rootView, btnVerPdf, tvDescripcion, tvFecha,
          tvGrupo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the id into package:type/entry text; for example, the message ends in
    // id/tvGrupo when that is the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
