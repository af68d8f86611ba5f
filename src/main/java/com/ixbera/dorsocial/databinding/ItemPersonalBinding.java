/*
 * Binds the thirteen text views of the item_personal layout, whose root is a LinearLayout. inflate
 * builds the view tree and passes it to bind, and bind can also be called on a tree that already
 * exists. bind resolves all thirteen children by id, one after another, in the same order as the
 * constructor parameters. A single missing id makes it throw an exception naming that id, so a
 * binding is never returned partly filled.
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

public final class ItemPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnag;

  @NonNull
  public final TextView tvBasecc;

  @NonNull
  public final TextView tvBasecp;

  @NonNull
  public final TextView tvContra;

  @NonNull
  public final TextView tvEstado;

  @NonNull
  public final TextView tvFecAlta;

  @NonNull
  public final TextView tvFecBaja;

  @NonNull
  public final TextView tvFecNac;

  @NonNull
  public final TextView tvNif;

  @NonNull
  public final TextView tvNombre;

  @NonNull
  public final TextView tvOcupa;

  @NonNull
  public final TextView tvTari;

  /**
   * The field follows the layout id tvaf exactly as written, with lower-case af, unlike the
   * camel-case ids around it.
   */
  @NonNull
  public final TextView tvaf;

  /**
   * The thirteen views must be passed in this exact order, which bind matches, because every
   * parameter has the same type and a swap would still compile.
   */
  private ItemPersonalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAnag,
      @NonNull TextView tvBasecc, @NonNull TextView tvBasecp, @NonNull TextView tvContra,
      @NonNull TextView tvEstado, @NonNull TextView tvFecAlta, @NonNull TextView tvFecBaja,
      @NonNull TextView tvFecNac, @NonNull TextView tvNif, @NonNull TextView tvNombre,
      @NonNull TextView tvOcupa, @NonNull TextView tvTari, @NonNull TextView tvaf) {
    this.rootView = rootView;
    this.tvAnag = tvAnag;
    this.tvBasecc = tvBasecc;
    this.tvBasecp = tvBasecp;
    this.tvContra = tvContra;
    this.tvEstado = tvEstado;
    this.tvFecAlta = tvFecAlta;
    this.tvFecBaja = tvFecBaja;
    this.tvFecNac = tvFecNac;
    this.tvNif = tvNif;
    this.tvNombre = tvNombre;
    this.tvOcupa = tvOcupa;
    this.tvTari = tvTari;
    this.tvaf = tvaf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached, so inflate returns the item root for
    // bind.
    View root = inflater.inflate(R.layout.item_personal, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalBinding bind(@NonNull View rootView) {
    int id;
    // With thirteen sequential lookups, this labeled block gives every failure one exit, and id
    // records which lookup failed.
    missingId: {
      id = R.id.tvAnag;
      TextView tvAnag = ViewBindings.findChildViewById(rootView, id);
      if (tvAnag == null) {
        break missingId;
      }

      id = R.id.tvBasecc;
      TextView tvBasecc = ViewBindings.findChildViewById(rootView, id);
      if (tvBasecc == null) {
        break missingId;
      }

      id = R.id.tvBasecp;
      TextView tvBasecp = ViewBindings.findChildViewById(rootView, id);
      if (tvBasecp == null) {
        break missingId;
      }

      id = R.id.tvContra;
      TextView tvContra = ViewBindings.findChildViewById(rootView, id);
      if (tvContra == null) {
        break missingId;
      }

      id = R.id.tvEstado;
      TextView tvEstado = ViewBindings.findChildViewById(rootView, id);
      if (tvEstado == null) {
        break missingId;
      }

      // tvFecAlta, tvFecBaja and tvFecNac are three distinct ids, each checked on its own; if
      // tvFecAlta is missing, the other two are never looked up.
      id = R.id.tvFecAlta;
      TextView tvFecAlta = ViewBindings.findChildViewById(rootView, id);
      if (tvFecAlta == null) {
        break missingId;
      }

      id = R.id.tvFecBaja;
      TextView tvFecBaja = ViewBindings.findChildViewById(rootView, id);
      if (tvFecBaja == null) {
        break missingId;
      }

      id = R.id.tvFecNac;
      TextView tvFecNac = ViewBindings.findChildViewById(rootView, id);
      if (tvFecNac == null) {
        break missingId;
      }

      id = R.id.tvNif;
      TextView tvNif = ViewBindings.findChildViewById(rootView, id);
      if (tvNif == null) {
        break missingId;
      }

      id = R.id.tvNombre;
      TextView tvNombre = ViewBindings.findChildViewById(rootView, id);
      if (tvNombre == null) {
        break missingId;
      }

      id = R.id.tvOcupa;
      TextView tvOcupa = ViewBindings.findChildViewById(rootView, id);
      if (tvOcupa == null) {
        break missingId;
      }

      id = R.id.tvTari;
      TextView tvTari = ViewBindings.findChildViewById(rootView, id);
      if (tvTari == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor below requires that all twelve earlier lookups
      // and this one returned non-null views.
      id = R.id.tvaf;
      TextView tvaf = ViewBindings.findChildViewById(rootView, id);
      if (tvaf == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and the arguments follow the constructor order exactly.
      return new ItemPersonalBinding((LinearLayout) rootView, tvAnag, tvBasecc, tvBasecp, tvContra,
          tvEstado, tvFecAlta, tvFecBaja, tvFecNac, tvNif, tvNombre, tvOcupa, tvTari, tvaf);
    }
    // For example, a layout that has every view except tvOcupa reports package:id/tvOcupa, and
    // tvTari and tvaf are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
