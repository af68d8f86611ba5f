/*
 * Binds item_boletin_social, a LinearLayout row with two buttons, btnRLC and btnRNT, and seven
 * text views. inflate builds the row and passes it to bind, which looks up the nine children one
 * by one in a fixed order. Only when all nine are found does bind call the private constructor,
 * and getRoot then returns the row's LinearLayout.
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

public final class ItemBoletinSocialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRLC;

  @NonNull
  public final Button btnRNT;

  @NonNull
  public final TextView tvBuque;

  @NonNull
  public final TextView tvCcc;

  @NonNull
  public final TextView tvImporte;

  @NonNull
  public final TextView tvNumLiquidacion;

  @NonNull
  public final TextView tvNumTrabajadores;

  @NonNull
  public final TextView tvPeriodo;

  @NonNull
  public final TextView tvTipoL;

  /**
   * Reached only from bind, after every argument has been checked to be non-null.
   */
  private ItemBoletinSocialBinding(@NonNull LinearLayout rootView, @NonNull Button btnRLC,
      @NonNull Button btnRNT, @NonNull TextView tvBuque, @NonNull TextView tvCcc,
      @NonNull TextView tvImporte, @NonNull TextView tvNumLiquidacion,
      @NonNull TextView tvNumTrabajadores, @NonNull TextView tvPeriodo, @NonNull TextView tvTipoL) {
    this.rootView = rootView;
    this.btnRLC = btnRLC;
    this.btnRNT = btnRNT;
    this.tvBuque = tvBuque;
    this.tvCcc = tvCcc;
    this.tvImporte = tvImporte;
    this.tvNumLiquidacion = tvNumLiquidacion;
    this.tvNumTrabajadores = tvNumTrabajadores;
    this.tvPeriodo = tvPeriodo;
    this.tvTipoL = tvTipoL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoletinSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. When attaching is asked for, it happens through addView, so
    // the value returned by inflate is always this layout's root.
    View root = inflater.inflate(R.layout.item_boletin_social, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoletinSocialBinding bind(@NonNull View rootView) {
    int id;
    // The break skips the remaining lookups. A missing btnRLC is reported even if tvTipoL is also
    // missing, because btnRLC is checked first.
    missingId: {
      id = R.id.btnRLC;
      Button btnRLC = ViewBindings.findChildViewById(rootView, id);
      if (btnRLC == null) {
        break missingId;
      }

      id = R.id.btnRNT;
      Button btnRNT = ViewBindings.findChildViewById(rootView, id);
      if (btnRNT == null) {
        break missingId;
      }

      id = R.id.tvBuque;
      TextView tvBuque = ViewBindings.findChildViewById(rootView, id);
      if (tvBuque == null) {
        break missingId;
      }

      id = R.id.tvCcc;
      TextView tvCcc = ViewBindings.findChildViewById(rootView, id);
      if (tvCcc == null) {
        break missingId;
      }

      id = R.id.tvImporte;
      TextView tvImporte = ViewBindings.findChildViewById(rootView, id);
      if (tvImporte == null) {
        break missingId;
      }

      id = R.id.tvNumLiquidacion;
      TextView tvNumLiquidacion = ViewBindings.findChildViewById(rootView, id);
      if (tvNumLiquidacion == null) {
        break missingId;
      }

      id = R.id.tvNumTrabajadores;
      TextView tvNumTrabajadores = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTrabajadores == null) {
        break missingId;
      }

      id = R.id.tvPeriodo;
      TextView tvPeriodo = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodo == null) {
        break missingId;
      }

      id = R.id.tvTipoL;
      TextView tvTipoL = ViewBindings.findChildViewById(rootView, id);
      if (tvTipoL == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ItemBoletinSocialBinding((LinearLayout) rootView, btnRLC, btnRNT, tvBuque, tvCcc,
          tvImporte, tvNumLiquidacion, tvNumTrabajadores, tvPeriodo, tvTipoL);
    }
    // Turns the failing id into its resource name so the exception message identifies the view;
    // for example, it ends in id/tvCcc.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: any missing view ends in this throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
