/*
 * Binds the adapter_status_list layout: a bus image, accept and date-time texts, and two plain
 * views under a ConstraintLayout root. inflate builds the tree from the layout and passes it to
 * bind. bind resolves the five children in order and returns a binding only when each is found;
 * otherwise it throws naming the first absent id. Fields are final and fixed at construction.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class AdapterStatusListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  public AdapterStatusListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBus,
      @NonNull TextView tvAccept, @NonNull TextView tvDateTime, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ivBus = ivBus;
    this.tvAccept = tvAccept;
    this.tvDateTime = tvDateTime;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_status_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatusListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups search all descendants of the root, not only direct children, so these views still
      // bind when nested deeper in the layout.
      id = R.id.ivBus;
      ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      // view and view1 are separate ids. If both are missing, only view is reported, since its
      // lookup runs first.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Both view arguments are plain View, so swapping them would compile yet bind each field to
      // the other child.
      return new AdapterStatusListBinding((ConstraintLayout) rootView, ivBus, tvAccept, tvDateTime,
          view, view1);
    }
    // getResourceName gives a "package:id/name" string, for example one ending in ":id/tvAccept"
    // when that text view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
