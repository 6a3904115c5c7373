/*
 * Binds the adapter_recharge_list layout, whose ConstraintLayout root holds one TextView. inflate
 * builds the layout, may add it to a parent, and passes the root to bind. bind resolves the text
 * view by id and either returns a binding or throws a NullPointerException that names the absent
 * id.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class AdapterRechargeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvRechargeAmount;

  public AdapterRechargeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull TextView tvRechargeAmount) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.tvRechargeAmount = tvRechargeAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent shape the root's layout parameters
    // without adding it; the add happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.adapter_recharge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRechargeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clMain is not looked up: it is the root view itself, so clMain and rootView refer to the
      // same object, and a root of any other type fails this cast.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.tvRechargeAmount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      return new AdapterRechargeListBinding((ConstraintLayout) rootView, clMain, tvRechargeAmount);
    }
    // id still holds the last id tried, so the message names the view whose lookup returned null,
    // in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
