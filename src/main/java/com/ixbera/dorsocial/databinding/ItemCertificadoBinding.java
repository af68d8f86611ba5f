/*
 * Binds item_certificado, a LinearLayout with one button and six text views. inflate creates the
 * row and forwards it to bind. bind resolves the seven children and hands them to the private
 * constructor only if none is null, so callers can read every public field without null checks.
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

public final class ItemCertificadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerPdf;

  @NonNull
  public final TextView tvConcepto;

  @NonNull
  public final TextView tvDias;

  @NonNull
  public final TextView tvFecha;

  @NonNull
  public final TextView tvNumero;

  @NonNull
  public final TextView tvPeriodo;

  @NonNull
  public final TextView tvTrabajador;

  /**
   * The arguments follow the field order, which is the same alphabetical order that bind uses for
   * its lookups.
   */
  private ItemCertificadoBinding(@NonNull LinearLayout rootView, @NonNull Button btnVerPdf,
      @NonNull TextView tvConcepto, @NonNull TextView tvDias, @NonNull TextView tvFecha,
      @NonNull TextView tvNumero, @NonNull TextView tvPeriodo, @NonNull TextView tvTrabajador) {
    this.rootView = rootView;
    this.btnVerPdf = btnVerPdf;
    this.tvConcepto = tvConcepto;
    this.tvDias = tvDias;
    this.tvFecha = tvFecha;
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
  public static ItemCertificadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null and only shapes the LayoutParams here; inflate itself does not attach the
    // view.
    View root = inflater.inflate(R.layout.item_certificado, parent, false);
    if (attachToParent) {
      // Attaches by hand; with a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificadoBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block early is the only path to the throw below, and id then holds the
    // id whose lookup returned null.
    missingId: {
      id = R.id.btnVerPdf;
      Button btnVerPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnVerPdf == null) {
        break missingId;
      }

      id = R.id.tvConcepto;
      TextView tvConcepto = ViewBindings.findChildViewById(rootView, id);
      if (tvConcepto == null) {
        break missingId;
      }

      id = R.id.tvDias;
      TextView tvDias = ViewBindings.findChildViewById(rootView, id);
      if (tvDias == null) {
        break missingId;
      }

      id = R.id.tvFecha;
      TextView tvFecha = ViewBindings.findChildViewById(rootView, id);
      if (tvFecha == null) {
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

      // Passes the seven found views plus the root, cast to LinearLayout; a root of any other type
      // throws ClassCastException.
      return new ItemCertificadoBinding((LinearLayout) rootView, btnVerPdf, tvConcepto, tvDias,
          tvFecha, tvNumero, tvPeriodo, tvTrabajador);
    }
    // For example, if tvDias is absent, the message ends in id/tvDias and no binding is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
