/*
 * Binds the route-details layout's toolbar, trip list and empty-trip text by id. It follows the
 * same inflate, bind and fail-on-missing-id steps as the other bindings in this package, but needs
 * only three child views to be present.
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

public final class ActivityNearByRouteDeatilsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the toolbar's nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final RecyclerView rvTripData;

  @NonNull
  public final TextView tvNoTrip;

  public ActivityNearByRouteDeatilsBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolBarBinding llAppbar, @NonNull RecyclerView rvTripData, @NonNull TextView tvNoTrip) {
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
  public static ActivityNearByRouteDeatilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearByRouteDeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects. The
    // view is added to parent only afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_near_by_route_deatils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearByRouteDeatilsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to the view that was missing.
    missingId: {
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

      // Reached only once all three views were found; the root must be a ConstraintLayout for this
      // cast.
      return new ActivityNearByRouteDeatilsBinding((ConstraintLayout) rootView, binding_llAppbar, rvTripData, tvNoTrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
