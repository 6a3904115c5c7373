/*
 * Holds direct references to the views of the adapter_near_route_list layout, rooted at a
 * CardView. inflate creates the layout and passes it to bind. bind looks up twelve children by id
 * in declaration order and stops at the first one missing, throwing with its resource name. If all
 * are found, it calls the constructor to store all thirteen references. No field aliases the root:
 * every child, including the Barrier and the plain View field view, must be found beneath it.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class AdapterNearRouteListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * A Barrier is a ConstraintLayout helper, but it is bound like any other view and must exist in
   * the layout for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clTripDetials;

  @NonNull
  public final ImageView ivtimeDuration;

  @NonNull
  public final AppCompatTextView tvArrivalTime;

  @NonNull
  public final AppCompatTextView tvArrivalTimeValue;

  @NonNull
  public final AppCompatTextView tvDestination;

  @NonNull
  public final AppCompatTextView tvDestinationName;

  @NonNull
  public final AppCompatTextView tvOrginNAme;

  @NonNull
  public final AppCompatTextView tvOrginRouteName;

  @NonNull
  public final AppCompatTextView tvServiceType;

  @NonNull
  public final AppCompatTextView tvTripCode;

  /**
   * Typed only as View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  public AdapterNearRouteListBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clTripDetials, @NonNull ImageView ivtimeDuration,
      @NonNull AppCompatTextView tvArrivalTime, @NonNull AppCompatTextView tvArrivalTimeValue,
      @NonNull AppCompatTextView tvDestination, @NonNull AppCompatTextView tvDestinationName,
      @NonNull AppCompatTextView tvOrginNAme, @NonNull AppCompatTextView tvOrginRouteName,
      @NonNull AppCompatTextView tvServiceType, @NonNull AppCompatTextView tvTripCode,
      @NonNull View view) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clTripDetials = clTripDetials;
    this.ivtimeDuration = ivtimeDuration;
    this.tvArrivalTime = tvArrivalTime;
    this.tvArrivalTimeValue = tvArrivalTimeValue;
    this.tvDestination = tvDestination;
    this.tvDestinationName = tvDestinationName;
    this.tvOrginNAme = tvOrginNAme;
    this.tvOrginRouteName = tvOrginRouteName;
    this.tvServiceType = tvServiceType;
    this.tvTripCode = tvTripCode;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNearRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that receives no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNearRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_near_route_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNearRouteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches only below rootView, so the root itself cannot match. The
      // result type is inferred from the variable, so a view of another class with this id throws
      // ClassCastException at this assignment.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clTripDetials;
      ConstraintLayout clTripDetials = ViewBindings.findChildViewById(rootView, id);
      if (clTripDetials == null) {
        break missingId;
      }

      id = R.id.ivtimeDuration;
      ImageView ivtimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivtimeDuration == null) {
        break missingId;
      }

      id = R.id.tvArrivalTime;
      AppCompatTextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvArrivalTimeValue;
      AppCompatTextView tvArrivalTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTimeValue == null) {
        break missingId;
      }

      id = R.id.tvDestination;
      AppCompatTextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tvDestinationName;
      AppCompatTextView tvDestinationName = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationName == null) {
        break missingId;
      }

      id = R.id.tvOrginNAme;
      AppCompatTextView tvOrginNAme = ViewBindings.findChildViewById(rootView, id);
      if (tvOrginNAme == null) {
        break missingId;
      }

      id = R.id.tvOrginRouteName;
      AppCompatTextView tvOrginRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrginRouteName == null) {
        break missingId;
      }

      id = R.id.tvServiceType;
      AppCompatTextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tvTripCode;
      AppCompatTextView tvTripCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCode == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every child is found, so a root of another
      // type fails at this point rather than before the lookups.
      return new AdapterNearRouteListBinding((CardView) rootView, barrier, clTripDetials, ivtimeDuration,
          tvArrivalTime, tvArrivalTimeValue, tvDestination, tvDestinationName, tvOrginNAme,
          tvOrginRouteName, tvServiceType, tvTripCode, view);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, a layout
    // lacking tvServiceType yields that resource name, and tvTripCode and view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
