/*
 * Binds the views of the activity_track_abus layout to typed final fields: text views, image
 * views, containers, a RecyclerView, an AutoCompleteTextView, a SlidingUpPanelLayout and a nested
 * toolbar binding. inflate builds the view tree and passes its root to bind. bind finds each
 * required child by id in field order, stops at the first absent one and reports it by name, and
 * otherwise hands every view to the constructor. The resulting instance holds no state beyond
 * these references. Every field is filled exactly once, so code using the binding can read any of
 * them without a null check.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityTrackAbusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView atSearchFromStation;

  @NonNull
  public final ConstraintLayout clLayout1;

  @NonNull
  public final ConstraintLayout clTripDetails;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final ImageView ivNearByBusStopActivityClearBtn;

  @NonNull
  public final ImageView ivRoute;

  /**
   * A nested binding for the included toolbar rather than a View; its inner views are reached
   * through this object.
   */
  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final RecyclerView rvNearMeStop;

  /**
   * A widget type from the sliding-up-panel library, so the layout must declare that class for
   * this id or bind fails on the assignment.
   */
  @NonNull
  public final SlidingUpPanelLayout slider;

  @NonNull
  public final AppCompatTextView tvDestinatonName;

  @NonNull
  public final AppCompatTextView tvDestinatonTime;

  @NonNull
  public final AppCompatTextView tvLastTrack;

  @NonNull
  public final TextView tvNoTrip;

  @NonNull
  public final AppCompatTextView tvRouteNo;

  @NonNull
  public final AppCompatTextView tvSourceName;

  @NonNull
  public final AppCompatTextView tvSourceTime;

  @NonNull
  public final AppCompatTextView tvTotalTime;

  @NonNull
  public final AppCompatTextView tvVechileNo;

  @NonNull
  public final TextView tvnoroutes;

  /**
   * Declared as plain View, so any widget class under this id satisfies the binding without a
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout viewDrag;

  /**
   * The parameters follow field order one for one. Callers normally get an instance from bind,
   * which has already checked that each argument exists.
   */
  public ActivityTrackAbusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView atSearchFromStation, @NonNull ConstraintLayout clLayout1,
      @NonNull ConstraintLayout clTripDetails, @NonNull ImageView ivArrow, @NonNull ImageView ivBus,
      @NonNull ImageView ivNearByBusStopActivityClearBtn, @NonNull ImageView ivRoute,
      @NonNull CustomToolBarBinding llAppbar, @NonNull LinearLayout llMain,
      @NonNull LinearLayout middleLayout, @NonNull RecyclerView rvNearMeStop,
      @NonNull SlidingUpPanelLayout slider, @NonNull AppCompatTextView tvDestinatonName,
      @NonNull AppCompatTextView tvDestinatonTime, @NonNull AppCompatTextView tvLastTrack,
      @NonNull TextView tvNoTrip, @NonNull AppCompatTextView tvRouteNo,
      @NonNull AppCompatTextView tvSourceName, @NonNull AppCompatTextView tvSourceTime,
      @NonNull AppCompatTextView tvTotalTime, @NonNull AppCompatTextView tvVechileNo,
      @NonNull TextView tvnoroutes, @NonNull View view, @NonNull View view1,
      @NonNull LinearLayout viewDrag) {
    this.rootView = rootView;
    this.atSearchFromStation = atSearchFromStation;
    this.clLayout1 = clLayout1;
    this.clTripDetails = clTripDetails;
    this.ivArrow = ivArrow;
    this.ivBus = ivBus;
    this.ivNearByBusStopActivityClearBtn = ivNearByBusStopActivityClearBtn;
    this.ivRoute = ivRoute;
    this.llAppbar = llAppbar;
    this.llMain = llMain;
    this.middleLayout = middleLayout;
    this.rvNearMeStop = rvNearMeStop;
    this.slider = slider;
    this.tvDestinatonName = tvDestinatonName;
    this.tvDestinatonTime = tvDestinatonTime;
    this.tvLastTrack = tvLastTrack;
    this.tvNoTrip = tvNoTrip;
    this.tvRouteNo = tvRouteNo;
    this.tvSourceName = tvSourceName;
    this.tvSourceTime = tvSourceTime;
    this.tvTotalTime = tvTotalTime;
    this.tvVechileNo = tvVechileNo;
    this.tvnoroutes = tvnoroutes;
    this.view = view;
    this.view1 = view1;
    this.viewDrag = viewDrag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackAbusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached, and no layout params are generated from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackAbusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachment is done by addView below; when attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_track_abus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackAbusBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.atSearchFromStation;
      // findChildViewById is generic and takes its type from this local, so a layout view of a
      // different class under this id throws ClassCastException on this assignment rather than
      // returning null.
      AutoCompleteTextView atSearchFromStation = ViewBindings.findChildViewById(rootView, id);
      if (atSearchFromStation == null) {
        break missingId;
      }

      id = R.id.clLayout1;
      ConstraintLayout clLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout1 == null) {
        break missingId;
      }

      id = R.id.clTripDetails;
      ConstraintLayout clTripDetails = ViewBindings.findChildViewById(rootView, id);
      if (clTripDetails == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBus;
      ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.ivNearByBusStopActivityClearBtn;
      ImageView ivNearByBusStopActivityClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivNearByBusStopActivityClearBtn == null) {
        break missingId;
      }

      id = R.id.ivRoute;
      ImageView ivRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivRoute == null) {
        break missingId;
      }

      id = R.id.llAppbar;
      // The include's root is looked up as a plain View and wrapped right after, since its own
      // binding, not this class, knows its inner views.
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever this bind does happens even if a later id
      // turns out to be missing.
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.middleLayout;
      LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.rvNearMeStop;
      RecyclerView rvNearMeStop = ViewBindings.findChildViewById(rootView, id);
      if (rvNearMeStop == null) {
        break missingId;
      }

      // The lookups run in field order, so when several views are absent only the first is
      // reported: with tvNoTrip and viewDrag both missing, the message names tvNoTrip.
      id = R.id.slider;
      SlidingUpPanelLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tvDestinatonName;
      AppCompatTextView tvDestinatonName = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinatonName == null) {
        break missingId;
      }

      id = R.id.tvDestinatonTime;
      AppCompatTextView tvDestinatonTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinatonTime == null) {
        break missingId;
      }

      id = R.id.tvLastTrack;
      AppCompatTextView tvLastTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTrack == null) {
        break missingId;
      }

      id = R.id.tvNoTrip;
      TextView tvNoTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTrip == null) {
        break missingId;
      }

      id = R.id.tvRouteNo;
      AppCompatTextView tvRouteNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteNo == null) {
        break missingId;
      }

      id = R.id.tvSourceName;
      AppCompatTextView tvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceName == null) {
        break missingId;
      }

      id = R.id.tvSourceTime;
      AppCompatTextView tvSourceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceTime == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      AppCompatTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tvVechileNo;
      AppCompatTextView tvVechileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVechileNo == null) {
        break missingId;
      }

      id = R.id.tvnoroutes;
      TextView tvnoroutes = ViewBindings.findChildViewById(rootView, id);
      if (tvnoroutes == null) {
        break missingId;
      }

      // Like view1 below, this is typed as plain View, so only absence, never the widget class,
      // can fail this step.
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

      id = R.id.viewDrag;
      LinearLayout viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      // Many arguments share a type, for example ten AppCompatTextViews, so swapping two of them
      // in this list would still compile and leave fields pointing at the wrong views; the order
      // must match the constructor's parameters.
      return new ActivityTrackAbusBinding((ConstraintLayout) rootView, atSearchFromStation,
          clLayout1, clTripDetails, ivArrow, ivBus, ivNearByBusStopActivityClearBtn, ivRoute,
          binding_llAppbar, llMain, middleLayout, rvNearMeStop, slider, tvDestinatonName,
          tvDestinatonTime, tvLastTrack, tvNoTrip, tvRouteNo, tvSourceName, tvSourceTime,
          tvTotalTime, tvVechileNo, tvnoroutes, view, view1, viewDrag);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the message names the view as it appears in resources rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised, not null returned, so the declared non-null return and
    // field contract always hold for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
