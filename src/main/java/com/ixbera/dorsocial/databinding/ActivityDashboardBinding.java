/*
 * Gives typed access to the views of the activity_dashboard layout, so callers use fields instead
 * of repeated ID lookups. Both inflate overloads build the view tree and pass its root to bind,
 * and bind can also be called directly on a tree inflated elsewhere. bind finds each of the 28
 * child views by ID in a fixed order and throws on the first one absent. An instance holds only
 * final references, so it always refers to the single tree it was bound to.
 */
package com.ixbera.dorsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbera.dorsocial.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * The top of the bound tree; bind casts the root to LinearLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The 22 Button fields from here down to btnpoxa are assigned once in the constructor, and since
   * bind checks every lookup for null before constructing, none is null in a built instance.
   */
  @NonNull
  public final Button btnCertEmp;

  @NonNull
  public final Button btnCobros;

  @NonNull
  public final Button btnCompras;

  @NonNull
  public final Button btnContratos;

  @NonNull
  public final Button btnCotiza;

  @NonNull
  public final Button btnDatos;

  @NonNull
  public final Button btnEstadi;

  @NonNull
  public final Button btnFiniq;

  @NonNull
  public final Button btnIndem;

  @NonNull
  public final Button btnNomina;

  @NonNull
  public final Button btnNorma;

  @NonNull
  public final Button btnOrganos;

  @NonNull
  public final Button btnPagos;

  @NonNull
  public final Button btnPersoal;

  @NonNull
  public final Button btnPlanex;

  @NonNull
  public final Button btnPlans;

  @NonNull
  public final Button btnPreferencias;

  @NonNull
  public final Button btnSocial;

  @NonNull
  public final Button btnTablon;

  @NonNull
  public final Button btnTrans;

  @NonNull
  public final Button btnVendas;

  @NonNull
  public final Button btnpoxa;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the AppCompat Toolbar, so the view with this ID must be that class or a subclass; any
   * other type fails the implicit cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBuqueMatricula;

  @NonNull
  public final TextView tvBuqueNombre;

  @NonNull
  public final TextView tvModo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share the Button type, so the argument order in bind must match this list
   * exactly: a swap would still compile but wire the wrong button to a field.
   */
  private ActivityDashboardBinding(@NonNull LinearLayout rootView, @NonNull Button btnCertEmp,
      @NonNull Button btnCobros, @NonNull Button btnCompras, @NonNull Button btnContratos,
      @NonNull Button btnCotiza, @NonNull Button btnDatos, @NonNull Button btnEstadi,
      @NonNull Button btnFiniq, @NonNull Button btnIndem, @NonNull Button btnNomina,
      @NonNull Button btnNorma, @NonNull Button btnOrganos, @NonNull Button btnPagos,
      @NonNull Button btnPersoal, @NonNull Button btnPlanex, @NonNull Button btnPlans,
      @NonNull Button btnPreferencias, @NonNull Button btnSocial, @NonNull Button btnTablon,
      @NonNull Button btnTrans, @NonNull Button btnVendas, @NonNull Button btnpoxa,
      @NonNull GridLayout gridLayout, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
      @NonNull TextView tvBuqueMatricula, @NonNull TextView tvBuqueNombre, @NonNull TextView tvModo) {
    this.rootView = rootView;
    this.btnCertEmp = btnCertEmp;
    this.btnCobros = btnCobros;
    this.btnCompras = btnCompras;
    this.btnContratos = btnContratos;
    this.btnCotiza = btnCotiza;
    this.btnDatos = btnDatos;
    this.btnEstadi = btnEstadi;
    this.btnFiniq = btnFiniq;
    this.btnIndem = btnIndem;
    this.btnNomina = btnNomina;
    this.btnNorma = btnNorma;
    this.btnOrganos = btnOrganos;
    this.btnPagos = btnPagos;
    this.btnPersoal = btnPersoal;
    this.btnPlanex = btnPlanex;
    this.btnPlans = btnPlans;
    this.btnPreferencias = btnPreferencias;
    this.btnSocial = btnSocial;
    this.btnTablon = btnTablon;
    this.btnTrans = btnTrans;
    this.btnVendas = btnVendas;
    this.btnpoxa = btnpoxa;
    this.gridLayout = gridLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvBuqueMatricula = tvBuqueMatricula;
    this.tvBuqueNombre = tvBuqueNombre;
    this.tvModo = tvModo;
  }

  /**
   * Returns the LinearLayout that was passed to bind, the view to show on screen or attach to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from its layout_
    // attributes, while false keeps it detached so it is added below only on request.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // With attachToParent true, parent must not be null or addView throws a NullPointerException;
    // the view is added before binding, so if bind then fails the view is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means every lookup runs against this fresh tree.
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming exactly the view
    // that was absent. Lookups run in this order and stop at the first miss: if btnCertEmp is
    // found but btnCobros is not, id equals R.id.btnCobros, the remaining 26 views are never
    // searched, and the exception names btnCobros.
    missingId: {
      id = R.id.btnCertEmp;
      // The assignment casts the found view to Button, so a view with this ID but another type
      // throws ClassCastException here instead of yielding null.
      Button btnCertEmp = ViewBindings.findChildViewById(rootView, id);
      if (btnCertEmp == null) {
        break missingId;
      }

      id = R.id.btnCobros;
      Button btnCobros = ViewBindings.findChildViewById(rootView, id);
      if (btnCobros == null) {
        break missingId;
      }

      id = R.id.btnCompras;
      Button btnCompras = ViewBindings.findChildViewById(rootView, id);
      if (btnCompras == null) {
        break missingId;
      }

      id = R.id.btnContratos;
      Button btnContratos = ViewBindings.findChildViewById(rootView, id);
      if (btnContratos == null) {
        break missingId;
      }

      id = R.id.btnCotiza;
      Button btnCotiza = ViewBindings.findChildViewById(rootView, id);
      if (btnCotiza == null) {
        break missingId;
      }

      id = R.id.btnDatos;
      Button btnDatos = ViewBindings.findChildViewById(rootView, id);
      if (btnDatos == null) {
        break missingId;
      }

      id = R.id.btnEstadi;
      Button btnEstadi = ViewBindings.findChildViewById(rootView, id);
      if (btnEstadi == null) {
        break missingId;
      }

      id = R.id.btnFiniq;
      Button btnFiniq = ViewBindings.findChildViewById(rootView, id);
      if (btnFiniq == null) {
        break missingId;
      }

      id = R.id.btnIndem;
      Button btnIndem = ViewBindings.findChildViewById(rootView, id);
      if (btnIndem == null) {
        break missingId;
      }

      id = R.id.btnNomina;
      Button btnNomina = ViewBindings.findChildViewById(rootView, id);
      if (btnNomina == null) {
        break missingId;
      }

      id = R.id.btnNorma;
      Button btnNorma = ViewBindings.findChildViewById(rootView, id);
      if (btnNorma == null) {
        break missingId;
      }

      id = R.id.btnOrganos;
      Button btnOrganos = ViewBindings.findChildViewById(rootView, id);
      if (btnOrganos == null) {
        break missingId;
      }

      id = R.id.btnPagos;
      Button btnPagos = ViewBindings.findChildViewById(rootView, id);
      if (btnPagos == null) {
        break missingId;
      }

      id = R.id.btnPersoal;
      Button btnPersoal = ViewBindings.findChildViewById(rootView, id);
      if (btnPersoal == null) {
        break missingId;
      }

      id = R.id.btnPlanex;
      Button btnPlanex = ViewBindings.findChildViewById(rootView, id);
      if (btnPlanex == null) {
        break missingId;
      }

      id = R.id.btnPlans;
      Button btnPlans = ViewBindings.findChildViewById(rootView, id);
      if (btnPlans == null) {
        break missingId;
      }

      id = R.id.btnPreferencias;
      Button btnPreferencias = ViewBindings.findChildViewById(rootView, id);
      if (btnPreferencias == null) {
        break missingId;
      }

      id = R.id.btnSocial;
      Button btnSocial = ViewBindings.findChildViewById(rootView, id);
      if (btnSocial == null) {
        break missingId;
      }

      id = R.id.btnTablon;
      Button btnTablon = ViewBindings.findChildViewById(rootView, id);
      if (btnTablon == null) {
        break missingId;
      }

      id = R.id.btnTrans;
      Button btnTrans = ViewBindings.findChildViewById(rootView, id);
      if (btnTrans == null) {
        break missingId;
      }

      id = R.id.btnVendas;
      Button btnVendas = ViewBindings.findChildViewById(rootView, id);
      if (btnVendas == null) {
        break missingId;
      }

      id = R.id.btnpoxa;
      Button btnpoxa = ViewBindings.findChildViewById(rootView, id);
      if (btnpoxa == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBuqueMatricula;
      TextView tvBuqueMatricula = ViewBindings.findChildViewById(rootView, id);
      if (tvBuqueMatricula == null) {
        break missingId;
      }

      id = R.id.tvBuqueNombre;
      TextView tvBuqueNombre = ViewBindings.findChildViewById(rootView, id);
      if (tvBuqueNombre == null) {
        break missingId;
      }

      id = R.id.tvModo;
      TextView tvModo = ViewBindings.findChildViewById(rootView, id);
      if (tvModo == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded, so every argument is non-null; the cast
      // requires the root itself to be a LinearLayout.
      return new ActivityDashboardBinding((LinearLayout) rootView, btnCertEmp, btnCobros,
          btnCompras, btnContratos, btnCotiza, btnDatos, btnEstadi, btnFiniq, btnIndem, btnNomina,
          btnNorma, btnOrganos, btnPagos, btnPersoal, btnPlanex, btnPlans, btnPreferencias,
          btnSocial, btnTablon, btnTrans, btnVendas, btnpoxa, gridLayout, progressBar, toolbar,
          tvBuqueMatricula, tvBuqueNombre, tvModo);
    }
    // Turns the numeric ID into its full resource name, e.g. "com.ixbera.dorsocial:id/btnCobros",
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Every path that leaves the labelled block without returning ends here, so bind either
    // returns a fully populated instance or throws, and never returns a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
