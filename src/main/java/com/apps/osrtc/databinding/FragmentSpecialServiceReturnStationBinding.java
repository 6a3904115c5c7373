/*
 * Binds the return-station trip layout: three guidelines, the trip list and three texts. inflate
 * creates the layout and hands its root to bind. bind finds each child by id in field order and
 * builds the binding, or throws naming the first id that is absent. All fields are final and
 * filled once by the constructor.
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

public final class FragmentSpecialServiceReturnStationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout positioning helper, yet bind still requires all three
   * guidelines to be present under the root.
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
   * Takes the root plus seven children in field order and trusts its arguments, leaving the
   * presence checks to bind.
   */
  public FragmentSpecialServiceReturnStationBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline11, @NonNull Guideline guideline12, @NonNull Guideline guideline13, @NonNull RecyclerView rvTripList, @NonNull TextView tvArrvail, @NonNull TextView tvNoTrip, @NonNull TextView tvStop) {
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

  @NonNull
  public static FragmentSpecialServiceReturnStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialServiceReturnStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind; the optional addView
    // afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_special_service_return_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialServiceReturnStationBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the missing view. With
    // guideline12 absent, the message names guideline12 and no later view is searched.
    missingId: {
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

      // Reached only after all seven lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new FragmentSpecialServiceReturnStationBinding((ConstraintLayout) rootView, guideline11, guideline12, guideline13, rvTripList, tvArrvail, tvNoTrip, tvStop);
    }
    // Resolves the int id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
