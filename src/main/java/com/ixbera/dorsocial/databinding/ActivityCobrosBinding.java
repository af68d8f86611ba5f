/*
 * Binds the activity_cobros layout to typed fields: progress bar, list, estado spinner, toolbar,
 * an empty-state text and a tvTotal text. inflate creates the hierarchy and calls bind, which
 * checks six child IDs one after another and builds the binding only if every one resolves.
 * Screens read getRoot for the content view and use the final public fields, which never change
 * after the private constructor runs.
 */
package com.ixbera.dorsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityCobrosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCobros;

  @NonNull
  public final Spinner spinnerEstado;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Looked up last in bind, so a layout missing several views reports this one only when all the
   * others are present.
   */
  @NonNull
  public final TextView tvTotal;

  private ActivityCobrosBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvCobros, @NonNull Spinner spinnerEstado, @NonNull Toolbar toolbar,
      @NonNull TextView tvEmpty, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvCobros = rvCobros;
    this.spinnerEstado = spinnerEstado;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCobrosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, leaving attachment of the returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCobrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only provides layout parameters, and attaching is
    // done by addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cobros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCobrosBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so the labeled break carries the missing view's ID to
    // the error path.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCobros;
      RecyclerView rvCobros = ViewBindings.findChildViewById(rootView, id);
      if (rvCobros == null) {
        break missingId;
      }

      id = R.id.spinnerEstado;
      Spinner spinnerEstado = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEstado == null) {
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

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Only reached when all six lookups return views; rootView must be a LinearLayout for the
      // cast.
      return new ActivityCobrosBinding((LinearLayout) rootView, progressBar, rvCobros,
          spinnerEstado, toolbar, tvEmpty, tvTotal);
    }
    // Resolves the failing ID to a resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
