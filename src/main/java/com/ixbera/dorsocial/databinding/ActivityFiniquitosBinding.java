/*
 * Gives typed access to the views of the activity_finiquitos layout: a button, progress bar,
 * RecyclerView, spinner, toolbar and TextView. The inflate overloads create the tree and pass its
 * root to bind. bind either fills every field or throws, naming the first view it could not find.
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

public final class ActivityFiniquitosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerFiniquito;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the androidx RecyclerView, so the view with this ID must be that class or a subclass;
   * any other type fails the implicit cast in bind.
   */
  @NonNull
  public final RecyclerView rvFiniquitos;

  @NonNull
  public final Spinner spinnerAno;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so every instance passes through bind's null checks first; argument order must match
   * the call in bind.
   */
  private ActivityFiniquitosBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnVerFiniquito, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvFiniquitos, @NonNull Spinner spinnerAno, @NonNull Toolbar toolbar,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnVerFiniquito = btnVerFiniquito;
    this.progressBar = progressBar;
    this.rvFiniquitos = rvFiniquitos;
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
  public static ActivityFiniquitosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiniquitosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's layout parameters; attachment happens in the next
    // step, and only when requested.
    View root = inflater.inflate(R.layout.activity_finiquitos, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView before any
    // binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiniquitosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search and the block is left at the first miss, so the exception names
    // that view. With rvFiniquitos absent, id stays R.id.rvFiniquitos, and spinnerAno, toolbar and
    // tvEmpty are never searched.
    missingId: {
      id = R.id.btnVerFiniquito;
      Button btnVerFiniquito = ViewBindings.findChildViewById(rootView, id);
      if (btnVerFiniquito == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvFiniquitos;
      RecyclerView rvFiniquitos = ViewBindings.findChildViewById(rootView, id);
      if (rvFiniquitos == null) {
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

      // All six views were found by this point; the cast requires the root itself to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ActivityFiniquitosBinding((LinearLayout) rootView, btnVerFiniquito, progressBar,
          rvFiniquitos, spinnerAno, toolbar, tvEmpty);
    }
    // Names the missing view in the exception, e.g. "com.ixbera.dorsocial:id/rvFiniquitos",
    // instead of reporting a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so bind never returns an instance with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
