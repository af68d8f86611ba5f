/*
 * Gives typed access to the views of the activity_estadillo layout. The inflate overloads build
 * the tree and pass its root to bind. bind looks up the button, progress bar, three spinners and
 * toolbar in turn and stops with an exception at the first one missing.
 */
package com.ixbera.dorsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbera.dorsocial.R;

/**
 * Its fields are final and are set only from views that bind has checked for null.
 */
public final class ActivityEstadilloBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGenerar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerAno;

  @NonNull
  public final Spinner spinnerEspecie;

  @NonNull
  public final Spinner spinnerMes;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this. spinnerAno, spinnerEspecie and spinnerMes share a type, so their order
   * here must stay aligned with the call in bind, or fields would point at the wrong spinner
   * without any compile error.
   */
  private ActivityEstadilloBinding(@NonNull LinearLayout rootView, @NonNull Button btnGenerar,
      @NonNull ProgressBar progressBar, @NonNull Spinner spinnerAno,
      @NonNull Spinner spinnerEspecie, @NonNull Spinner spinnerMes, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnGenerar = btnGenerar;
    this.progressBar = progressBar;
    this.spinnerAno = spinnerAno;
    this.spinnerEspecie = spinnerEspecie;
    this.spinnerMes = spinnerMes;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstadilloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstadilloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root while false defers attachment; when
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_estadillo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstadilloBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on a miss it still holds the failing view's ID. If the
    // first four views exist but spinnerMes does not, the break leaves id equal to R.id.spinnerMes
    // and toolbar is never searched.
    missingId: {
      id = R.id.btnGenerar;
      Button btnGenerar = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinnerAno;
      // The assignment casts the result to Spinner, so a view with this ID of another type throws
      // ClassCastException rather than being treated as missing.
      Spinner spinnerAno = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAno == null) {
        break missingId;
      }

      id = R.id.spinnerEspecie;
      Spinner spinnerEspecie = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEspecie == null) {
        break missingId;
      }

      id = R.id.spinnerMes;
      Spinner spinnerMes = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityEstadilloBinding((LinearLayout) rootView, btnGenerar, progressBar,
          spinnerAno, spinnerEspecie, spinnerMes, toolbar);
    }
    // The message carries the full resource name of the missing ID, e.g.
    // "com.ixbera.dorsocial:id/spinnerMes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
