/*
 * Holds typed references to the twenty child views of the fragment_bus_detail_bottom_sheet layout,
 * so callers reach them without repeated lookups. The inflate overloads build the view tree from
 * that layout and hand its root to bind. bind looks up each required child id in a fixed order and
 * passes all of them to the constructor. The caller gets either a complete binding, with every
 * field non-null, or an exception naming the first id that could not be found. The fields are
 * final and set once, so a binding describes one inflated tree for its whole life.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class FragmentBusDetailBottomSheetBinding implements ViewBinding {
  /**
   * Top-level scroll container returned by getRoot; bind casts the view it receives to this type,
   * so the layout's root must be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Looked up like every other child even if callers never use it, so removing it from the layout
   * still makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivArrowAmenities;

  @NonNull
  public final ImageView ivArrowBroading;

  @NonNull
  public final ImageView ivArrowDroping;

  @NonNull
  public final ImageView ivArrowPolicies;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivTermNconditionDetails;

  @NonNull
  public final RecyclerView rvAmenities;

  @NonNull
  public final RecyclerView rvBroadingPoint;

  @NonNull
  public final RecyclerView rvDropingPoint;

  @NonNull
  public final TableLayout tbPolicies;

  @NonNull
  public final TextView tvAmenitiesDetails;

  @NonNull
  public final TextView tvBroadingDetails;

  @NonNull
  public final TextView tvBusDetails;

  @NonNull
  public final TextView tvDropingDetails;

  @NonNull
  public final TextView tvNoAmneties;

  @NonNull
  public final TextView tvPoliciesDetails;

  @NonNull
  public final TextView tvTermNconditionDetails;

  /**
   * A different id from tvTermNconditionDetails; bind requires both to exist.
   */
  @NonNull
  public final TextView tvTernConditionDetails;

  /**
   * Declared as plain View, so a widget of any type carrying this id satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Stores each argument as given, with no checks of its own; the non-null guarantee comes from
   * bind, so direct callers must supply real views themselves.
   */
  public FragmentBusDetailBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivArrowAmenities,
      @NonNull ImageView ivArrowBroading, @NonNull ImageView ivArrowDroping,
      @NonNull ImageView ivArrowPolicies, @NonNull ImageView ivCancel,
      @NonNull ImageView ivTermNconditionDetails, @NonNull RecyclerView rvAmenities,
      @NonNull RecyclerView rvBroadingPoint, @NonNull RecyclerView rvDropingPoint,
      @NonNull TableLayout tbPolicies, @NonNull TextView tvAmenitiesDetails,
      @NonNull TextView tvBroadingDetails, @NonNull TextView tvBusDetails,
      @NonNull TextView tvDropingDetails, @NonNull TextView tvNoAmneties,
      @NonNull TextView tvPoliciesDetails, @NonNull TextView tvTermNconditionDetails,
      @NonNull TextView tvTernConditionDetails, @NonNull View view) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivArrowAmenities = ivArrowAmenities;
    this.ivArrowBroading = ivArrowBroading;
    this.ivArrowDroping = ivArrowDroping;
    this.ivArrowPolicies = ivArrowPolicies;
    this.ivCancel = ivCancel;
    this.ivTermNconditionDetails = ivTermNconditionDetails;
    this.rvAmenities = rvAmenities;
    this.rvBroadingPoint = rvBroadingPoint;
    this.rvDropingPoint = rvDropingPoint;
    this.tbPolicies = tbPolicies;
    this.tvAmenitiesDetails = tvAmenitiesDetails;
    this.tvBroadingDetails = tvBroadingDetails;
    this.tvBusDetails = tvBusDetails;
    this.tvDropingDetails = tvDropingDetails;
    this.tvNoAmneties = tvNoAmneties;
    this.tvPoliciesDetails = tvPoliciesDetails;
    this.tvTermNconditionDetails = tvTermNconditionDetails;
    this.tvTernConditionDetails = tvTernConditionDetails;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so nothing is attached and the XML root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentBusDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than parent,
    // which is what bind needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_bus_detail_bottom_sheet, parent, false);
    // Attaching happens separately so the returned root is the same view whichever way the flag is
    // set; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree of this layout and checks the ids in declaration order, from
   * barrier through view, so the order decides which id is reported when several are missing.
   */
  @NonNull
  public static FragmentBusDetailBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches rootView's descendants for the id; each result stays in a local
      // until every lookup has succeeded.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        // The break leaves id holding the id just tried. For example, if barrier is found but
        // ivArrowAmenities is not, id equals R.id.ivArrowAmenities when the block ends, and that
        // is the name in the message.
        break missingId;
      }

      id = R.id.ivArrowAmenities;
      ImageView ivArrowAmenities = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowAmenities == null) {
        break missingId;
      }

      id = R.id.ivArrowBroading;
      ImageView ivArrowBroading = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBroading == null) {
        break missingId;
      }

      id = R.id.ivArrowDroping;
      ImageView ivArrowDroping = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDroping == null) {
        break missingId;
      }

      id = R.id.ivArrowPolicies;
      ImageView ivArrowPolicies = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPolicies == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivTermNconditionDetails;
      ImageView ivTermNconditionDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivTermNconditionDetails == null) {
        break missingId;
      }

      id = R.id.rvAmenities;
      RecyclerView rvAmenities = ViewBindings.findChildViewById(rootView, id);
      if (rvAmenities == null) {
        break missingId;
      }

      id = R.id.rvBroadingPoint;
      RecyclerView rvBroadingPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvBroadingPoint == null) {
        break missingId;
      }

      id = R.id.rvDropingPoint;
      RecyclerView rvDropingPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvDropingPoint == null) {
        break missingId;
      }

      id = R.id.tbPolicies;
      TableLayout tbPolicies = ViewBindings.findChildViewById(rootView, id);
      if (tbPolicies == null) {
        break missingId;
      }

      id = R.id.tvAmenitiesDetails;
      TextView tvAmenitiesDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAmenitiesDetails == null) {
        break missingId;
      }

      id = R.id.tvBroadingDetails;
      TextView tvBroadingDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadingDetails == null) {
        break missingId;
      }

      id = R.id.tvBusDetails;
      TextView tvBusDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBusDetails == null) {
        break missingId;
      }

      id = R.id.tvDropingDetails;
      TextView tvDropingDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDropingDetails == null) {
        break missingId;
      }

      id = R.id.tvNoAmneties;
      TextView tvNoAmneties = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAmneties == null) {
        break missingId;
      }

      id = R.id.tvPoliciesDetails;
      TextView tvPoliciesDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliciesDetails == null) {
        break missingId;
      }

      id = R.id.tvTermNconditionDetails;
      TextView tvTermNconditionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTermNconditionDetails == null) {
        break missingId;
      }

      id = R.id.tvTernConditionDetails;
      TextView tvTernConditionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTernConditionDetails == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if
      // rootView is not a NestedScrollView, even with every child present.
      return new FragmentBusDetailBottomSheetBinding((NestedScrollView) rootView, barrier,
          ivArrowAmenities, ivArrowBroading, ivArrowDroping, ivArrowPolicies, ivCancel,
          ivTermNconditionDetails, rvAmenities, rvBroadingPoint, rvDropingPoint, tbPolicies,
          tvAmenitiesDetails, tvBroadingDetails, tvBusDetails, tvDropingDetails, tvNoAmneties,
          tvPoliciesDetails, tvTermNconditionDetails, tvTernConditionDetails, view);
    }
    // Runs only after a break; getResourceName turns the integer id into its full
    // package:type/entry name, so the message identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a missing view is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
