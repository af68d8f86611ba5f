/*
 * Gives typed access to the views of one item_plan_pesca row: a button and three text views under
 * a LinearLayout root. Callers either call inflate, which creates the root and hands it to bind,
 * or pass a root they already have straight to bind. bind looks up each child by ID in a fixed
 * order and stops at the first one it cannot find, so an instance is built only once all four
 * views exist.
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

public final class ItemPlanPescaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerPdf;

  @NonNull
  public final TextView tvAno;

  @NonNull
  public final TextView tvFecha;

  @NonNull
  public final TextView tvTitulo;

  private ItemPlanPescaBinding(@NonNull LinearLayout rootView, @NonNull Button btnVerPdf,
      @NonNull TextView tvAno, @NonNull TextView tvFecha, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.btnVerPdf = btnVerPdf;
    this.tvAno = tvAno;
    this.tvFecha = tvFecha;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanPescaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while setting attach to false lets the parent supply layout parameters
    // for the root; the next lines attach the root by hand only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_plan_pesca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanPescaBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps out of this labelled block to the shared error path, and id still
    // holds the ID that was not found.
    missingId: {
      id = R.id.btnVerPdf;
      Button btnVerPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnVerPdf == null) {
        break missingId;
      }

      id = R.id.tvAno;
      TextView tvAno = ViewBindings.findChildViewById(rootView, id);
      if (tvAno == null) {
        break missingId;
      }

      id = R.id.tvFecha;
      TextView tvFecha = ViewBindings.findChildViewById(rootView, id);
      if (tvFecha == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemPlanPescaBinding((LinearLayout) rootView, btnVerPdf, tvAno, tvFecha, tvTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
