/*
 * Binds the button and six text views of the item_nomina layout, whose root is a LinearLayout.
 * inflate builds the tree and passes it to bind, which can also be used on a tree that already
 * exists. bind finds each child by id in a fixed order, builds the binding only when all seven are
 * present, and otherwise throws a single exception naming the first id it failed to find.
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

public final class ItemNominaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field follows the layout id btnVerPDF, with upper-case PDF; code expecting btnVerPdf will
   * not compile against this class.
   */
  @NonNull
  public final Button btnVerPDF;

  @NonNull
  public final TextView tvFechaFin;

  @NonNull
  public final TextView tvFechaInicio;

  @NonNull
  public final TextView tvLiquido;

  @NonNull
  public final TextView tvNumero;

  @NonNull
  public final TextView tvPeriodo;

  @NonNull
  public final TextView tvTrabajador;

  /**
   * Private, so the only way to obtain a binding is through bind, after every child has been
   * found.
   */
  private ItemNominaBinding(@NonNull LinearLayout rootView, @NonNull Button btnVerPDF,
      @NonNull TextView tvFechaFin, @NonNull TextView tvFechaInicio, @NonNull TextView tvLiquido,
      @NonNull TextView tvNumero, @NonNull TextView tvPeriodo, @NonNull TextView tvTrabajador) {
    this.rootView = rootView;
    this.btnVerPDF = btnVerPDF;
    this.tvFechaFin = tvFechaFin;
    this.tvFechaInicio = tvFechaInicio;
    this.tvLiquido = tvLiquido;
    this.tvNumero = tvNumero;
    this.tvPeriodo = tvPeriodo;
    this.tvTrabajador = tvTrabajador;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNominaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params here, so the call returns the item root and
    // not the parent.
    View root = inflater.inflate(R.layout.item_nomina, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNominaBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the id whose lookup returned null, and the code below turns it into
    // a readable name.
    missingId: {
      id = R.id.btnVerPDF;
      Button btnVerPDF = ViewBindings.findChildViewById(rootView, id);
      if (btnVerPDF == null) {
        break missingId;
      }

      id = R.id.tvFechaFin;
      TextView tvFechaFin = ViewBindings.findChildViewById(rootView, id);
      if (tvFechaFin == null) {
        break missingId;
      }

      // tvFechaInicio is looked up after tvFechaFin, so if both are missing the error names
      // tvFechaFin.
      id = R.id.tvFechaInicio;
      TextView tvFechaInicio = ViewBindings.findChildViewById(rootView, id);
      if (tvFechaInicio == null) {
        break missingId;
      }

      id = R.id.tvLiquido;
      TextView tvLiquido = ViewBindings.findChildViewById(rootView, id);
      if (tvLiquido == null) {
        break missingId;
      }

      id = R.id.tvNumero;
      TextView tvNumero = ViewBindings.findChildViewById(rootView, id);
      if (tvNumero == null) {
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

      // Reached only with all seven views non-null; the root has to be a LinearLayout for the cast
      // to succeed.
      return new ItemNominaBinding((LinearLayout) rootView, btnVerPDF, tvFechaFin, tvFechaInicio,
          tvLiquido, tvNumero, tvPeriodo, tvTrabajador);
    }
    // For a missing tvLiquido, the message reads Missing required view with ID: followed by its
    // package:id/tvLiquido name; later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
