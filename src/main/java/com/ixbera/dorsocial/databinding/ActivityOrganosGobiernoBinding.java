/*
 * Binds the activity_organos_gobierno layout: inflate turns the resource into a view tree, and
 * bind collects progressBar, rvDirectivos, toolbar, tvEmpty and tvMandato from under its root into
 * final fields. The instance exists only when all five are found, so none of the fields is null.
 * Otherwise bind throws a NullPointerException carrying the missing ID's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbera.dorsocial.R;

public final class ActivityOrganosGobiernoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDirectivos;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * tvEmpty and tvMandato are both TextViews, so only the ID used for each lookup in bind tells
   * them apart; swapping the two lookups would still compile.
   */
  @NonNull
  public final TextView tvMandato;

  private ActivityOrganosGobiernoBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDirectivos,
      @NonNull Toolbar toolbar, @NonNull TextView tvEmpty, @NonNull TextView tvMandato) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvDirectivos = rvDirectivos;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvMandato = tvMandato;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganosGobiernoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganosGobiernoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, the root is added with addView
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_organos_gobierno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganosGobiernoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, and the first null breaks out with id still holding
    // that view's ID. For example, a layout without tvMandato passes the first four checks and
    // then reports tvMandato.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvDirectivos;
      RecyclerView rvDirectivos = ViewBindings.findChildViewById(rootView, id);
      if (rvDirectivos == null) {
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

      id = R.id.tvMandato;
      TextView tvMandato = ViewBindings.findChildViewById(rootView, id);
      if (tvMandato == null) {
        break missingId;
      }

      return new ActivityOrganosGobiernoBinding((LinearLayout) rootView, progressBar, rvDirectivos,
          toolbar, tvEmpty, tvMandato);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
