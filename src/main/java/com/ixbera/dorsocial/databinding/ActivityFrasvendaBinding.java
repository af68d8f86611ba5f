/*
 * Gives typed access to the activity_frasvenda layout through the same six fields as
 * ActivityFrascompraBinding: a button, progress bar, RecyclerView, spinner, toolbar and TextView.
 * inflate builds the tree and hands its root to bind. bind returns a complete binding or throws,
 * naming the first view it cannot find.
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

public final class ActivityFrasvendaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnListado;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Must be the androidx RecyclerView or a subclass; a view of another type with this ID fails the
   * implicit cast in bind.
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
   * Reached only from bind once every view is found; parameter order must match the call there, or
   * fields would point at the wrong views.
   */
  private ActivityFrasvendaBinding(@NonNull LinearLayout rootView, @NonNull Button btnListado,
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
  public static ActivityFrasvendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrasvendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout parameters from its layout_ attributes, but false
    // prevents automatic attachment.
    View root = inflater.inflate(R.layout.activity_frasvenda, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrasvendaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id first, so a break carries the failing ID out of the block.
    // With only tvEmpty missing, the first five views bind, id equals R.id.tvEmpty, and the
    // message names it.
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

      // All six lookups succeeded here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityFrasvendaBinding((LinearLayout) rootView, btnListado, progressBar,
          rvFacturas, spinnerAno, toolbar, tvEmpty);
    }
    // The full resource name, e.g. "com.ixbera.dorsocial:id/tvEmpty", identifies the missing view
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this throw, so bind never returns an instance with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
