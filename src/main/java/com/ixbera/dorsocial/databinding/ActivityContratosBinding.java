/*
 * Binds the activity_contratos layout to typed fields for a progress bar, list, year spinner,
 * toolbar and empty-state text. A caller gets an instance from inflate, which inflates and then
 * calls bind, or from bind directly on an existing view. bind resolves the views in declaration
 * order and throws on the first absent ID; afterwards the fields and root are fixed for the
 * object's lifetime.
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

public final class ActivityContratosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvContratos;

  @NonNull
  public final Spinner spinnerAno;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  private ActivityContratosBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvContratos, @NonNull Spinner spinnerAno, @NonNull Toolbar toolbar,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvContratos = rvContratos;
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
  public static ActivityContratosBinding inflate(@NonNull LayoutInflater inflater) {
    // With null parent and false, the root is returned unattached, and the caller places it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContratosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only contributes layout parameters, and the
    // explicit addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contratos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContratosBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so on a break it identifies which view was missing.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvContratos;
      RecyclerView rvContratos = ViewBindings.findChildViewById(rootView, id);
      if (rvContratos == null) {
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

      // All five IDs resolved; the root passed in has to be a LinearLayout or the cast fails.
      return new ActivityContratosBinding((LinearLayout) rootView, progressBar, rvContratos,
          spinnerAno, toolbar, tvEmpty);
    }
    // Converts the integer ID into its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
