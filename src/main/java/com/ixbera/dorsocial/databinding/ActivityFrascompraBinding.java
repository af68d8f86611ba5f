/*
 * Gives typed access to the views of the activity_frascompra layout: a button, progress bar,
 * RecyclerView, spinner, toolbar and TextView. Either inflate overload builds the tree and passes
 * its root to bind. bind looks up each view in turn and returns a fully populated instance or
 * throws at the first missing view.
 */
package com.ixbera.dorsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbera.dorsocial.R;

public final class ActivityFrascompraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnListado;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Must be the androidx RecyclerView or a subclass; another type with this ID fails the implicit
   * cast in bind.
   */
  @NonNull
  public final RecyclerView rvFacturas;

  @NonNull
  public final Spinner spinnerAno;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Only bind calls this, after confirming each view exists, so every field is non-null; parameter
   * order must match that call.
   */
  private ActivityFrascompraBinding(@NonNull LinearLayout rootView, @NonNull Button btnListado,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvFacturas,
      @NonNull Spinner spinnerAno, @NonNull Toolbar toolbar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnListado = btnListado;
    this.progressBar = progressBar;
    this.rvFacturas = rvFacturas;
    this.spinnerAno = spinnerAno;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrascompraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrascompraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout_ attributes while leaving
    // attachment to the check below.
    View root = inflater.inflate(R.layout.activity_frascompra, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the root is attached
    // before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrascompraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and id always holds the one being tried. If btnListado and
    // progressBar are found but rvFacturas is not, id remains R.id.rvFacturas and the last three
    // views are skipped.
    missingId: {
      id = R.id.btnListado;
      Button btnListado = ViewBindings.findChildViewById(rootView, id);
      if (btnListado == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvFacturas;
      RecyclerView rvFacturas = ViewBindings.findChildViewById(rootView, id);
      if (rvFacturas == null) {
        break missingId;
      }

      id = R.id.spinnerAno;
      Spinner spinnerAno = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAno == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; a root of another type than
      // LinearLayout throws ClassCastException here.
      return new ActivityFrascompraBinding((LinearLayout) rootView, btnListado, progressBar,
          rvFacturas, spinnerAno, toolbar, tvEmpty);
    }
    // The message uses the resource name, e.g. "com.ixbera.dorsocial:id/rvFacturas", to say which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the break path reaches this throw, so a partial binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
