/*
 * Binds the activity_proteccion_datos layout to 22 typed fields: three LinearLayouts (cardCliente,
 * cardProvedor and cardSocio), a progress bar, a toolbar, five Cliente TextViews, five Provedor
 * TextViews and seven Socio TextViews. inflate builds the tree from the resource and passes the
 * root to bind. bind searches for each ID beneath that root in field order and calls the private
 * constructor only when all 22 are found. Every public field is therefore non-null on a returned
 * instance, and a layout missing any one ID makes bind throw a NullPointerException naming the
 * first one absent.
 */
package com.ixbera.dorsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbera.dorsocial.R;

public final class ActivityProteccionDatosBinding implements ViewBinding {
  /**
   * The root is a LinearLayout too, separate from the three card fields; bind casts the root view
   * it is given, while the cards come from lookups beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three card fields are looked up before any TextView, so a missing card is reported ahead
   * of any missing text field.
   */
  @NonNull
  public final LinearLayout cardCliente;

  @NonNull
  public final LinearLayout cardProvedor;

  @NonNull
  public final LinearLayout cardSocio;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The Cliente, Provedor and Socio TextViews are kept as separate fields per group. Only the
   * Socio group adds tvSocioBuque, tvSocioLista and tvSocioMatricula, which gives it seven fields
   * against five for each of the others.
   */
  @NonNull
  public final TextView tvClienteCuenta;

  @NonNull
  public final TextView tvClienteDireccion;

  @NonNull
  public final TextView tvClienteDocumento;

  @NonNull
  public final TextView tvClienteNombre;

  @NonNull
  public final TextView tvClienteTelefono;

  @NonNull
  public final TextView tvProvedorCuenta;

  @NonNull
  public final TextView tvProvedorDireccion;

  @NonNull
  public final TextView tvProvedorDocumento;

  @NonNull
  public final TextView tvProvedorNombre;

  @NonNull
  public final TextView tvProvedorTelefono;

  @NonNull
  public final TextView tvSocioBuque;

  @NonNull
  public final TextView tvSocioDireccion;

  @NonNull
  public final TextView tvSocioDocumento;

  @NonNull
  public final TextView tvSocioLista;

  @NonNull
  public final TextView tvSocioMatricula;

  @NonNull
  public final TextView tvSocioNombre;

  @NonNull
  public final TextView tvSocioTelefono;

  private ActivityProteccionDatosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardCliente, @NonNull LinearLayout cardProvedor,
      @NonNull LinearLayout cardSocio, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
      @NonNull TextView tvClienteCuenta, @NonNull TextView tvClienteDireccion,
      @NonNull TextView tvClienteDocumento, @NonNull TextView tvClienteNombre,
      @NonNull TextView tvClienteTelefono, @NonNull TextView tvProvedorCuenta,
      @NonNull TextView tvProvedorDireccion, @NonNull TextView tvProvedorDocumento,
      @NonNull TextView tvProvedorNombre, @NonNull TextView tvProvedorTelefono,
      @NonNull TextView tvSocioBuque, @NonNull TextView tvSocioDireccion,
      @NonNull TextView tvSocioDocumento, @NonNull TextView tvSocioLista,
      @NonNull TextView tvSocioMatricula, @NonNull TextView tvSocioNombre,
      @NonNull TextView tvSocioTelefono) {
    // Assignments mirror the parameter list one to one. With 17 TextView parameters in a row, a
    // reordered argument in bind would compile and put a view in the wrong field.
    this.rootView = rootView;
    this.cardCliente = cardCliente;
    this.cardProvedor = cardProvedor;
    this.cardSocio = cardSocio;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvClienteCuenta = tvClienteCuenta;
    this.tvClienteDireccion = tvClienteDireccion;
    this.tvClienteDocumento = tvClienteDocumento;
    this.tvClienteNombre = tvClienteNombre;
    this.tvClienteTelefono = tvClienteTelefono;
    this.tvProvedorCuenta = tvProvedorCuenta;
    this.tvProvedorDireccion = tvProvedorDireccion;
    this.tvProvedorDocumento = tvProvedorDocumento;
    this.tvProvedorNombre = tvProvedorNombre;
    this.tvProvedorTelefono = tvProvedorTelefono;
    this.tvSocioBuque = tvSocioBuque;
    this.tvSocioDireccion = tvSocioDireccion;
    this.tvSocioDocumento = tvSocioDocumento;
    this.tvSocioLista = tvSocioLista;
    this.tvSocioMatricula = tvSocioMatricula;
    this.tvSocioNombre = tvSocioNombre;
    this.tvSocioTelefono = tvSocioTelefono;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProteccionDatosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProteccionDatosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. If a parent is given, it shapes the root's layout
    // params, and the addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_proteccion_datos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProteccionDatosBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-two lookups run in field order; each first stores its ID in id and breaks out on
    // null, and the error path below names whichever ID stopped the search. For instance, a layout
    // with all Cliente views but no tvProvedorCuenta reports tvProvedorCuenta after 10 successful
    // lookups, and the 11 lookups after it never run.
    missingId: {
      id = R.id.cardCliente;
      LinearLayout cardCliente = ViewBindings.findChildViewById(rootView, id);
      if (cardCliente == null) {
        break missingId;
      }

      id = R.id.cardProvedor;
      LinearLayout cardProvedor = ViewBindings.findChildViewById(rootView, id);
      if (cardProvedor == null) {
        break missingId;
      }

      id = R.id.cardSocio;
      LinearLayout cardSocio = ViewBindings.findChildViewById(rootView, id);
      if (cardSocio == null) {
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

      // The Cliente group starts here. Its five lookups follow the order Cuenta, Direccion,
      // Documento, Nombre, Telefono, which is also the order used for Provedor.
      id = R.id.tvClienteCuenta;
      TextView tvClienteCuenta = ViewBindings.findChildViewById(rootView, id);
      if (tvClienteCuenta == null) {
        break missingId;
      }

      id = R.id.tvClienteDireccion;
      TextView tvClienteDireccion = ViewBindings.findChildViewById(rootView, id);
      if (tvClienteDireccion == null) {
        break missingId;
      }

      id = R.id.tvClienteDocumento;
      TextView tvClienteDocumento = ViewBindings.findChildViewById(rootView, id);
      if (tvClienteDocumento == null) {
        break missingId;
      }

      id = R.id.tvClienteNombre;
      TextView tvClienteNombre = ViewBindings.findChildViewById(rootView, id);
      if (tvClienteNombre == null) {
        break missingId;
      }

      id = R.id.tvClienteTelefono;
      TextView tvClienteTelefono = ViewBindings.findChildViewById(rootView, id);
      if (tvClienteTelefono == null) {
        break missingId;
      }

      id = R.id.tvProvedorCuenta;
      TextView tvProvedorCuenta = ViewBindings.findChildViewById(rootView, id);
      if (tvProvedorCuenta == null) {
        break missingId;
      }

      id = R.id.tvProvedorDireccion;
      TextView tvProvedorDireccion = ViewBindings.findChildViewById(rootView, id);
      if (tvProvedorDireccion == null) {
        break missingId;
      }

      id = R.id.tvProvedorDocumento;
      TextView tvProvedorDocumento = ViewBindings.findChildViewById(rootView, id);
      if (tvProvedorDocumento == null) {
        break missingId;
      }

      id = R.id.tvProvedorNombre;
      TextView tvProvedorNombre = ViewBindings.findChildViewById(rootView, id);
      if (tvProvedorNombre == null) {
        break missingId;
      }

      id = R.id.tvProvedorTelefono;
      TextView tvProvedorTelefono = ViewBindings.findChildViewById(rootView, id);
      if (tvProvedorTelefono == null) {
        break missingId;
      }

      // The Socio lookups come last, so a missing Socio ID is reported only after every card, the
      // progress bar, the toolbar and all ten Cliente and Provedor views have been found.
      id = R.id.tvSocioBuque;
      TextView tvSocioBuque = ViewBindings.findChildViewById(rootView, id);
      if (tvSocioBuque == null) {
        break missingId;
      }

      id = R.id.tvSocioDireccion;
      TextView tvSocioDireccion = ViewBindings.findChildViewById(rootView, id);
      if (tvSocioDireccion == null) {
        break missingId;
      }

      id = R.id.tvSocioDocumento;
      TextView tvSocioDocumento = ViewBindings.findChildViewById(rootView, id);
      if (tvSocioDocumento == null) {
        break missingId;
      }

      id = R.id.tvSocioLista;
      TextView tvSocioLista = ViewBindings.findChildViewById(rootView, id);
      if (tvSocioLista == null) {
        break missingId;
      }

      id = R.id.tvSocioMatricula;
      TextView tvSocioMatricula = ViewBindings.findChildViewById(rootView, id);
      if (tvSocioMatricula == null) {
        break missingId;
      }

      id = R.id.tvSocioNombre;
      TextView tvSocioNombre = ViewBindings.findChildViewById(rootView, id);
      if (tvSocioNombre == null) {
        break missingId;
      }

      id = R.id.tvSocioTelefono;
      TextView tvSocioTelefono = ViewBindings.findChildViewById(rootView, id);
      if (tvSocioTelefono == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed. The root is cast to LinearLayout here, so a root
      // of another type fails with a ClassCastException instead of the missing-ID error.
      return new ActivityProteccionDatosBinding((LinearLayout) rootView, cardCliente, cardProvedor,
          cardSocio, progressBar, toolbar, tvClienteCuenta, tvClienteDireccion, tvClienteDocumento,
          tvClienteNombre, tvClienteTelefono, tvProvedorCuenta, tvProvedorDireccion,
          tvProvedorDocumento, tvProvedorNombre, tvProvedorTelefono, tvSocioBuque, tvSocioDireccion,
          tvSocioDocumento, tvSocioLista, tvSocioMatricula, tvSocioNombre, tvSocioTelefono);
    }
    // The numeric ID is turned into its resource name, so the message shows the missing view's
    // entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
