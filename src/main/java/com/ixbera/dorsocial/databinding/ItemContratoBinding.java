/*
 * Binds item_contrato, a LinearLayout holding four buttons and seven text views. inflate inflates
 * the layout without attaching it, optionally adds it to parent, then calls bind. bind resolves
 * the eleven children by id in a fixed order and builds the binding only once every one is found.
 * If any lookup returns null, bind stops there and throws, so no instance ever exists with a
 * missing view.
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

public final class ItemContratoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAltaSS;

  @NonNull
  public final Button btnBajaSS;

  @NonNull
  public final Button btnContratoOriginal;

  @NonNull
  public final Button btnRegistroSepe;

  @NonNull
  public final TextView tvCodigo;

  @NonNull
  public final TextView tvFechaFin;

  @NonNull
  public final TextView tvFechaInicio;

  @NonNull
  public final TextView tvIdSepe;

  @NonNull
  public final TextView tvNombreContrato;

  @NonNull
  public final TextView tvOcupacion;

  @NonNull
  public final TextView tvTrabajador;

  /**
   * The parameters arrive in the same order bind searches for them: the four buttons first, then
   * the text views.
   */
  private ItemContratoBinding(@NonNull LinearLayout rootView, @NonNull Button btnAltaSS,
      @NonNull Button btnBajaSS, @NonNull Button btnContratoOriginal,
      @NonNull Button btnRegistroSepe, @NonNull TextView tvCodigo, @NonNull TextView tvFechaFin,
      @NonNull TextView tvFechaInicio, @NonNull TextView tvIdSepe,
      @NonNull TextView tvNombreContrato, @NonNull TextView tvOcupacion,
      @NonNull TextView tvTrabajador) {
    this.rootView = rootView;
    this.btnAltaSS = btnAltaSS;
    this.btnBajaSS = btnBajaSS;
    this.btnContratoOriginal = btnContratoOriginal;
    this.btnRegistroSepe = btnRegistroSepe;
    this.tvCodigo = tvCodigo;
    this.tvFechaFin = tvFechaFin;
    this.tvFechaInicio = tvFechaInicio;
    this.tvIdSepe = tvIdSepe;
    this.tvNombreContrato = tvNombreContrato;
    this.tvOcupacion = tvOcupacion;
    this.tvTrabajador = tvTrabajador;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast, typed as LinearLayout rather than View.
    return rootView;
  }

  @NonNull
  public static ItemContratoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false. attachToRoot is always false, so root is
    // the row itself.
    View root = inflater.inflate(R.layout.item_contrato, parent, false);
    if (attachToParent) {
      // parent must be non-null in this branch, or the call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContratoBinding bind(@NonNull View rootView) {
    int id;
    // The eleven checks share one id variable, and a break exits with id still set to the failing
    // lookup. If btnBajaSS and tvOcupacion are both missing, only btnBajaSS is named.
    missingId: {
      id = R.id.btnAltaSS;
      Button btnAltaSS = ViewBindings.findChildViewById(rootView, id);
      if (btnAltaSS == null) {
        break missingId;
      }

      id = R.id.btnBajaSS;
      Button btnBajaSS = ViewBindings.findChildViewById(rootView, id);
      if (btnBajaSS == null) {
        break missingId;
      }

      id = R.id.btnContratoOriginal;
      Button btnContratoOriginal = ViewBindings.findChildViewById(rootView, id);
      if (btnContratoOriginal == null) {
        break missingId;
      }

      id = R.id.btnRegistroSepe;
      Button btnRegistroSepe = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistroSepe == null) {
        break missingId;
      }

      id = R.id.tvCodigo;
      TextView tvCodigo = ViewBindings.findChildViewById(rootView, id);
      if (tvCodigo == null) {
        break missingId;
      }

      id = R.id.tvFechaFin;
      TextView tvFechaFin = ViewBindings.findChildViewById(rootView, id);
      if (tvFechaFin == null) {
        break missingId;
      }

      id = R.id.tvFechaInicio;
      TextView tvFechaInicio = ViewBindings.findChildViewById(rootView, id);
      if (tvFechaInicio == null) {
        break missingId;
      }

      id = R.id.tvIdSepe;
      TextView tvIdSepe = ViewBindings.findChildViewById(rootView, id);
      if (tvIdSepe == null) {
        break missingId;
      }

      id = R.id.tvNombreContrato;
      TextView tvNombreContrato = ViewBindings.findChildViewById(rootView, id);
      if (tvNombreContrato == null) {
        break missingId;
      }

      id = R.id.tvOcupacion;
      TextView tvOcupacion = ViewBindings.findChildViewById(rootView, id);
      if (tvOcupacion == null) {
        break missingId;
      }

      id = R.id.tvTrabajador;
      TextView tvTrabajador = ViewBindings.findChildViewById(rootView, id);
      if (tvTrabajador == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new ItemContratoBinding((LinearLayout) rootView, btnAltaSS, btnBajaSS,
          btnContratoOriginal, btnRegistroSepe, tvCodigo, tvFechaFin, tvFechaInicio, tvIdSepe,
          tvNombreContrato, tvOcupacion, tvTrabajador);
    }
    // getResourceName gives the id in package:type/entry form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that the layout does not match, so callers can never get a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
