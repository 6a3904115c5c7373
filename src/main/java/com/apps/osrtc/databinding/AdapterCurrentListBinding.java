/*
 * Holds typed references to one row layout: its ConstraintLayout root, which also fills clRoute,
 * plus one image, eleven text views and two plain Views. inflate builds the view from
 * adapter_current_list, optionally adds it to a parent, and hands it to bind. bind casts the root,
 * then searches the fourteen child ids in a fixed order. When every one is found it calls the
 * constructor; the first absent id ends the search and becomes the NullPointerException message.
 * The fields are final, so one instance stays tied to one inflated view.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class AdapterCurrentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set by bind to the root itself, so clRoute and rootView are one view; a change through either
   * shows in both.
   */
  @NonNull
  public final ConstraintLayout clRoute;

  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final TextView tvETA1;

  @NonNull
  public final TextView tvETA1Value;

  @NonNull
  public final TextView tvETA2;

  @NonNull
  public final TextView tvETA2Value;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvScheduleArrive;

  @NonNull
  public final TextView tvScheduleArriveValue;

  @NonNull
  public final TextView tvScheduleDeparture;

  @NonNull
  public final TextView tvScheduleDepartureValue;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvStationName;

  /**
   * view1 and view2 are typed as plain View, so any widget with those ids satisfies bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Sixteen parameters, most of type TextView, are assigned by position; bind passes them in
   * matching order, and any reordering there compiles but mixes up the fields.
   */
  public AdapterCurrentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoute, @NonNull ImageView ivBus, @NonNull TextView tvETA1,
      @NonNull TextView tvETA1Value, @NonNull TextView tvETA2, @NonNull TextView tvETA2Value,
      @NonNull TextView tvRouteName, @NonNull TextView tvScheduleArrive,
      @NonNull TextView tvScheduleArriveValue, @NonNull TextView tvScheduleDeparture,
      @NonNull TextView tvScheduleDepartureValue, @NonNull TextView tvServiceType,
      @NonNull TextView tvStationName, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.clRoute = clRoute;
    this.ivBus = ivBus;
    this.tvETA1 = tvETA1;
    this.tvETA1Value = tvETA1Value;
    this.tvETA2 = tvETA2;
    this.tvETA2Value = tvETA2Value;
    this.tvRouteName = tvRouteName;
    this.tvScheduleArrive = tvScheduleArrive;
    this.tvScheduleArriveValue = tvScheduleArriveValue;
    this.tvScheduleDeparture = tvScheduleDeparture;
    this.tvScheduleDepartureValue = tvScheduleDepartureValue;
    this.tvServiceType = tvServiceType;
    this.tvStationName = tvStationName;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCurrentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCurrentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding on the next line means a binding error from
    // bind still leaves the view inside parent; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_current_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCurrentListBinding bind(@NonNull View rootView) {
    // The root layout itself is the clRoute; id holds the view currently looked up.
    ConstraintLayout clRoute = (ConstraintLayout) rootView;
    int id;
    // Runs only after the root cast above, so a wrongly typed root throws ClassCastException
    // before any lookup. Example: if ivBus through tvETA2 are found but tvETA2Value is not, id
    // holds R.id.tvETA2Value at the break, the remaining nine ids are skipped, and that name
    // appears in the message.
    missingId: {
      id = R.id.ivBus;
      ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.tvETA1;
      TextView tvETA1 = ViewBindings.findChildViewById(rootView, id);
      if (tvETA1 == null) {
        break missingId;
      }

      id = R.id.tvETA1Value;
      TextView tvETA1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvETA1Value == null) {
        break missingId;
      }

      id = R.id.tvETA2;
      TextView tvETA2 = ViewBindings.findChildViewById(rootView, id);
      if (tvETA2 == null) {
        break missingId;
      }

      id = R.id.tvETA2Value;
      TextView tvETA2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvETA2Value == null) {
        break missingId;
      }

      id = R.id.tvRouteName;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tvScheduleArrive;
      TextView tvScheduleArrive = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleArrive == null) {
        break missingId;
      }

      id = R.id.tvScheduleArriveValue;
      TextView tvScheduleArriveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleArriveValue == null) {
        break missingId;
      }

      id = R.id.tvScheduleDeparture;
      TextView tvScheduleDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDeparture == null) {
        break missingId;
      }

      id = R.id.tvScheduleDepartureValue;
      TextView tvScheduleDepartureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDepartureValue == null) {
        break missingId;
      }

      id = R.id.tvServiceType;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tvStationName;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new AdapterCurrentListBinding((ConstraintLayout) rootView, clRoute, ivBus, tvETA1,
          tvETA1Value, tvETA2, tvETA2Value, tvRouteName, tvScheduleArrive, tvScheduleArriveValue,
          tvScheduleDeparture, tvScheduleDepartureValue, tvServiceType, tvStationName, view1, view2);
    }
    // Reached only through a break, so id was assigned by the failing lookup; getResourceName
    // renders it as a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
