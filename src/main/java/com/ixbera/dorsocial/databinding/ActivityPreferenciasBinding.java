/*
 * Binds the activity_preferencias layout: inflate builds the tree, and bind collects toolbar plus
 * the six TextViews tvEmail, tvEmpresaCif, tvEmpresaNombre, tvTelefono, tvVersion and tvWeb from
 * beneath the root. The private constructor is called only when all seven are found, so every
 * public field is non-null. A missing one makes bind throw a NullPointerException with that ID's
 * name.
 */
package com.ixbera.dorsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbera.dorsocial.R;

public final class ActivityPreferenciasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmpresaCif;

  @NonNull
  public final TextView tvEmpresaNombre;

  @NonNull
  public final TextView tvTelefono;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWeb;

  private ActivityPreferenciasBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvEmail, @NonNull TextView tvEmpresaCif, @NonNull TextView tvEmpresaNombre,
      @NonNull TextView tvTelefono, @NonNull TextView tvVersion, @NonNull TextView tvWeb) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvEmpresaCif = tvEmpresaCif;
    this.tvEmpresaNombre = tvEmpresaNombre;
    this.tvTelefono = tvTelefono;
    this.tvVersion = tvVersion;
    this.tvWeb = tvWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferenciasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferenciasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens below on request, and a null parent would then
    // throw from addView.
    View root = inflater.inflate(R.layout.activity_preferencias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferenciasBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order from toolbar to tvWeb and stop at the first null, leaving its
    // ID in id. For example, if only tvVersion is missing, five lookups succeed, tvWeb is not
    // searched, and the message names tvVersion.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmpresaCif;
      TextView tvEmpresaCif = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpresaCif == null) {
        break missingId;
      }

      id = R.id.tvEmpresaNombre;
      TextView tvEmpresaNombre = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpresaNombre == null) {
        break missingId;
      }

      id = R.id.tvTelefono;
      TextView tvTelefono = ViewBindings.findChildViewById(rootView, id);
      if (tvTelefono == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvWeb;
      TextView tvWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvWeb == null) {
        break missingId;
      }

      // The seven found views go to the constructor in the same order as its parameters. Six of
      // them share the type TextView, so reordering these arguments would put views in the wrong
      // fields without any compile error.
      return new ActivityPreferenciasBinding((LinearLayout) rootView, toolbar, tvEmail,
          tvEmpresaCif, tvEmpresaNombre, tvTelefono, tvVersion, tvWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
