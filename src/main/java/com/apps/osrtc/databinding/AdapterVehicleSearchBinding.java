/*
 * Binds the adapter_vehicle_search layout without any child views, holding only its
 * ConstraintLayout root. inflate builds the tree from that resource and passes it to bind, which
 * checks the root and casts it.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.apps.osrtc.R;

public final class AdapterVehicleSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AdapterVehicleSearchBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVehicleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVehicleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_vehicle_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVehicleSearchBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, so this check alone stops a null root from yielding a
    // binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
    return new AdapterVehicleSearchBinding((ConstraintLayout) rootView);
  }
}
