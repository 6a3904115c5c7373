/*
 * Binds the fragment_special_service_depart_station layout to a holder of its ConstraintLayout
 * root, three Guidelines, a RecyclerView and three TextViews. inflate creates the tree and calls
 * bind. bind looks up the seven children in order and stops at the first one that is absent,
 * throwing a NullPointerException with that id's resource name. A successful bind returns a holder
 * whose fields all point into that one tree.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class FragmentSpecialServiceDepartStationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guidelines are looked up and required like any other view, so removing one from the layout
   * makes bind fail even if no code reads this field.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final RecyclerView rvTripList;

  @NonNull
  public final TextView tvArrvail;

  @NonNull
  public final TextView tvNoTrip;

  @NonNull
  public final TextView tvStop;

  /**
   * The three Guideline arguments share a type, as do the three TextViews, so swapped arguments
   * would compile without error.
   */
  public FragmentSpecialServiceDepartStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline11, @NonNull Guideline guideline12, @NonNull Guideline guideline13,
      @NonNull RecyclerView rvTripList, @NonNull TextView tvArrvail, @NonNull TextView tvNoTrip,
      @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.rvTripList = rvTripList;
    this.tvArrvail = tvArrvail;
    this.tvNoTrip = tvNoTrip;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static FragmentSpecialServiceDepartStationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialServiceDepartStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind needs;
    // with true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_special_service_depart_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing id, and ClassCastException if a found view or the
   * root has an unexpected type.
   */
  @NonNull
  public static FragmentSpecialServiceDepartStationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The three guidelines are checked first, so a layout missing both a guideline and tvStop
      // reports the guideline.
      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.rvTripList;
      RecyclerView rvTripList = ViewBindings.findChildViewById(rootView, id);
      if (rvTripList == null) {
        break missingId;
      }

      id = R.id.tvArrvail;
      TextView tvArrvail = ViewBindings.findChildViewById(rootView, id);
      if (tvArrvail == null) {
        break missingId;
      }

      id = R.id.tvNoTrip;
      TextView tvNoTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTrip == null) {
        break missingId;
      }

      id = R.id.tvStop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned non-null views.
      return new FragmentSpecialServiceDepartStationBinding((ConstraintLayout) rootView,
          guideline11, guideline12, guideline13, rvTripList, tvArrvail, tvNoTrip, tvStop);
    }
    // getResourceName can itself throw Resources.NotFoundException if id is not a resource known
    // to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
