/*
 * Binds three buttons and one text view of the item_plan layout, whose root is a LinearLayout.
 * inflate builds the view and delegates to bind, and bind can also wrap a view that already
 * exists. bind resolves the four children by id in a fixed order and returns a binding only if all
 * are present; otherwise it throws an exception naming the first missing id.
 */
package com.ixbera.dorsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbera.dorsocial.R;

public final class ItemPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHistorico;

  @NonNull
  public final Button btnPeriodos;

  @NonNull
  public final Button btnResoluciones;

  @NonNull
  public final TextView tvTitulo;

  /**
   * Private, so a binding is created only by bind, after all three buttons and the title view have
   * been found.
   */
  private ItemPlanBinding(@NonNull LinearLayout rootView, @NonNull Button btnHistorico,
      @NonNull Button btnPeriodos, @NonNull Button btnResoluciones, @NonNull TextView tvTitulo) {
    this.rootView = rootView;
    this.btnHistorico = btnHistorico;
    this.btnPeriodos = btnPeriodos;
    this.btnResoluciones = btnResoluciones;
    this.tvTitulo = tvTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params and returns the item
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_plan, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanBinding bind(@NonNull View rootView) {
    int id;
    // The buttons are looked up before tvTitulo, so if btnPeriodos and tvTitulo are both missing,
    // only btnPeriodos is reported.
    missingId: {
      id = R.id.btnHistorico;
      Button btnHistorico = ViewBindings.findChildViewById(rootView, id);
      if (btnHistorico == null) {
        break missingId;
      }

      id = R.id.btnPeriodos;
      Button btnPeriodos = ViewBindings.findChildViewById(rootView, id);
      if (btnPeriodos == null) {
        break missingId;
      }

      id = R.id.btnResoluciones;
      Button btnResoluciones = ViewBindings.findChildViewById(rootView, id);
      if (btnResoluciones == null) {
        break missingId;
      }

      id = R.id.tvTitulo;
      TextView tvTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitulo == null) {
        break missingId;
      }

      return new ItemPlanBinding((LinearLayout) rootView, btnHistorico, btnPeriodos,
          btnResoluciones, tvTitulo);
    }
    // Converts the failing id into its package:id/entry name, so the message identifies the
    // missing view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
