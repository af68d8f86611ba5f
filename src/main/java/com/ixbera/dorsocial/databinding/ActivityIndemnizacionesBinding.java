/*
 * Binds the activity_indemnizaciones layout to typed fields: progress bar, list, year spinner,
 * toolbar and empty-state text. inflate produces the view tree and passes it to bind, which looks
 * up each child by ID and builds the binding only when all five exist. A screen sets getRoot as
 * its content view and works through the public fields, each assigned once in the private
 * constructor.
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

public final class ActivityIndemnizacionesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvIndemnizaciones;

  @NonNull
  public final Spinner spinnerAno;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  private ActivityIndemnizacionesBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvIndemnizaciones,
      @NonNull Spinner spinnerAno, @NonNull Toolbar toolbar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvIndemnizaciones = rvIndemnizaciones;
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
  public static ActivityIndemnizacionesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, since no parent is given and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndemnizacionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; parent only lends layout parameters, and the
    // addView below needs parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_indemnizaciones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndemnizacionesBinding bind(@NonNull View rootView) {
    // Assigned ahead of each lookup so that, after a break, it points at the view that could not
    // be found.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvIndemnizaciones;
      RecyclerView rvIndemnizaciones = ViewBindings.findChildViewById(rootView, id);
      if (rvIndemnizaciones == null) {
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

      // Every lookup succeeded; the cast requires rootView to be a LinearLayout.
      return new ActivityIndemnizacionesBinding((LinearLayout) rootView, progressBar,
          rvIndemnizaciones, spinnerAno, toolbar, tvEmpty);
    }
    // Resolves the missing ID to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
