/*
 * Binds the activity_trip_details_new_no_map layout: its ConstraintLayout root, a nested
 * CustomToolBarBinding, a RecyclerView and a TextView. inflate builds the tree and passes its root
 * to bind, which resolves the three ids in order and either returns a complete binding or throws
 * naming the first id it could not find.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class ActivityTripDetailsNewNoMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final RecyclerView rvTripData;

  @NonNull
  public final TextView tvNoTrip;

  public ActivityTripDetailsNewNoMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolBarBinding llAppbar, @NonNull RecyclerView rvTripData,
      @NonNull TextView tvNoTrip) {
    this.rootView = rootView;
    this.llAppbar = llAppbar;
    this.rvTripData = rvTripData;
    this.tvNoTrip = tvNoTrip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripDetailsNewNoMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripDetailsNewNoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is added by hand afterwards so bind
    // receives the layout's own root, and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_trip_details_new_no_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripDetailsNewNoMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The toolbar is checked first, so if it and rvTripData are both absent only the llAppbar id
      // appears in the message.
      id = R.id.llAppbar;
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

      id = R.id.rvTripData;
      RecyclerView rvTripData = ViewBindings.findChildViewById(rootView, id);
      if (rvTripData == null) {
        break missingId;
      }

      id = R.id.tvNoTrip;
      TextView tvNoTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTrip == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown rather than the missing-view error below.
      return new ActivityTripDetailsNewNoMapBinding((ConstraintLayout) rootView, binding_llAppbar,
          rvTripData, tvNoTrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
