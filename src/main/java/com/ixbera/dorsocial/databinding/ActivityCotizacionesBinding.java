/*
 * Binds the activity_cotizaciones layout, the largest in this set, to eleven typed view fields: a
 * calculate button, progress bar, two lists, three spinners, a toolbar and three text views.
 * inflate builds the hierarchy and hands it to bind, which walks the IDs from btnCalcular to
 * tvTramosTitle and stops at the first one it cannot find. The private constructor stores each
 * view once, and screens reach them through the final public fields and getRoot.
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

public final class ActivityCotizacionesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCalcular;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rvTotales and rvTramos share the RecyclerView type, so a swap of these two constructor
   * arguments would still compile; bind passes them in matching order.
   */
  @NonNull
  public final RecyclerView rvTotales;

  @NonNull
  public final RecyclerView rvTramos;

  @NonNull
  public final Spinner spinnerAno;

  @NonNull
  public final Spinner spinnerMes;

  /**
   * Three Spinner fields sit side by side here; spinnerAno, spinnerMes and spinnerTrabajador are
   * distinguished only by their IDs in bind.
   */
  @NonNull
  public final Spinner spinnerTrabajador;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTotalesTitle;

  @NonNull
  public final TextView tvTramosTitle;

  /**
   * Argument order must match the order used in bind, because several parameters share a type and
   * a mix-up would not be caught at compile time.
   */
  private ActivityCotizacionesBinding(@NonNull LinearLayout rootView, @NonNull Button btnCalcular,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvTotales,
      @NonNull RecyclerView rvTramos, @NonNull Spinner spinnerAno, @NonNull Spinner spinnerMes,
      @NonNull Spinner spinnerTrabajador, @NonNull Toolbar toolbar, @NonNull TextView tvEmpty,
      @NonNull TextView tvTotalesTitle, @NonNull TextView tvTramosTitle) {
    this.rootView = rootView;
    this.btnCalcular = btnCalcular;
    this.progressBar = progressBar;
    this.rvTotales = rvTotales;
    this.rvTramos = rvTramos;
    this.spinnerAno = spinnerAno;
    this.spinnerMes = spinnerMes;
    this.spinnerTrabajador = spinnerTrabajador;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvTotalesTitle = tvTotalesTitle;
    this.tvTramosTitle = tvTramosTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCotizacionesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller is responsible for adding getRoot to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCotizacionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, so parent only supplies layout parameters;
    // the addView below attaches, and it needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_cotizaciones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCotizacionesBinding bind(@NonNull View rootView) {
    // Each of the eleven lookups writes its ID here first, so after a break id names the first
    // missing view in the sequence.
    int id;
    missingId: {
      // Checked first, so if several views are missing the error reports btnCalcular before any of
      // the others.
      id = R.id.btnCalcular;
      Button btnCalcular = ViewBindings.findChildViewById(rootView, id);
      if (btnCalcular == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvTotales;
      RecyclerView rvTotales = ViewBindings.findChildViewById(rootView, id);
      if (rvTotales == null) {
        break missingId;
      }

      id = R.id.rvTramos;
      RecyclerView rvTramos = ViewBindings.findChildViewById(rootView, id);
      if (rvTramos == null) {
        break missingId;
      }

      id = R.id.spinnerAno;
      Spinner spinnerAno = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAno == null) {
        break missingId;
      }

      id = R.id.spinnerMes;
      Spinner spinnerMes = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMes == null) {
        break missingId;
      }

      id = R.id.spinnerTrabajador;
      Spinner spinnerTrabajador = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrabajador == null) {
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

      id = R.id.tvTotalesTitle;
      TextView tvTotalesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalesTitle == null) {
        break missingId;
      }

      id = R.id.tvTramosTitle;
      TextView tvTramosTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTramosTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the given root must be a LinearLayout or the
      // cast throws.
      return new ActivityCotizacionesBinding((LinearLayout) rootView, btnCalcular, progressBar,
          rvTotales, rvTramos, spinnerAno, spinnerMes, spinnerTrabajador, toolbar, tvEmpty,
          tvTotalesTitle, tvTramosTitle);
    }
    // Maps the failing ID to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
