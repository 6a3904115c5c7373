/*
 * Binds a row holding a radio button, two text views and a plain View, all found under a
 * ConstraintLayout root. Both inflate overloads build the view from
 * adapter_broading_dropping_address and pass it to bind, which checks the four ids in field order.
 * A complete set yields a holder with final fields. The first missing id ends the search and is
 * reported in a NullPointerException.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class AdapterBroadingDroppingAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbAddAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressTiming;

  /**
   * Typed as plain View, so bind accepts any widget carrying this id, and callers get only View
   * methods through it.
   */
  @NonNull
  public final View view;

  public AdapterBroadingDroppingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbAddAddress, @NonNull TextView tvAddressName,
      @NonNull TextView tvAddressTiming, @NonNull View view) {
    this.rootView = rootView;
    this.rbAddAddress = rbAddAddress;
    this.tvAddressName = tvAddressName;
    this.tvAddressTiming = tvAddressTiming;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBroadingDroppingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBroadingDroppingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_broading_dropping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the view is already in parent before bind runs, so a missing id
    // throws after the addView has taken effect.
    return bind(root);
  }

  @NonNull
  public static AdapterBroadingDroppingAddressBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Example: with rbAddAddress and tvAddressName present but tvAddressTiming absent, the third
    // check breaks with id at R.id.tvAddressTiming, and view is never looked up.
    missingId: {
      id = R.id.rbAddAddress;
      RadioButton rbAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbAddAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvAddressTiming;
      TextView tvAddressTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTiming == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new AdapterBroadingDroppingAddressBinding((ConstraintLayout) rootView, rbAddAddress,
          tvAddressName, tvAddressTiming, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
