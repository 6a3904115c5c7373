/*
 * Collects the views of the adapter_schedule_general_list layout into final fields: the
 * ConstraintLayout root, one ImageView, eleven TextViews and two plain Views. inflate turns the
 * layout into a view tree, optionally adds it to a parent, and delegates to bind. bind walks the
 * fourteen child ids in a fixed sequence, each lookup guarded by a null check that leaves the
 * labeled block. A binding is built only when every lookup succeeds; otherwise the first missing
 * id is turned into a resource name and thrown.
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

public final class AdapterScheduleGeneralListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not to a child, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout clRoute;

  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final TextView tvDepotName;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvRouteNameTotal;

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

  @NonNull
  public final TextView tvStationNameTotal;

  @NonNull
  public final TextView tvStopCount;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  public AdapterScheduleGeneralListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoute, @NonNull ImageView ivBus,
      @NonNull TextView tvDepotName, @NonNull TextView tvRouteName,
      @NonNull TextView tvRouteNameTotal, @NonNull TextView tvScheduleArrive,
      @NonNull TextView tvScheduleArriveValue, @NonNull TextView tvScheduleDeparture,
      @NonNull TextView tvScheduleDepartureValue, @NonNull TextView tvServiceType,
      @NonNull TextView tvStationName, @NonNull TextView tvStationNameTotal,
      @NonNull TextView tvStopCount, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.clRoute = clRoute;
    this.ivBus = ivBus;
    this.tvDepotName = tvDepotName;
    this.tvRouteName = tvRouteName;
    this.tvRouteNameTotal = tvRouteNameTotal;
    this.tvScheduleArrive = tvScheduleArrive;
    this.tvScheduleArriveValue = tvScheduleArriveValue;
    this.tvScheduleDeparture = tvScheduleDeparture;
    this.tvScheduleDepartureValue = tvScheduleDepartureValue;
    this.tvServiceType = tvServiceType;
    this.tvStationName = tvStationName;
    this.tvStationNameTotal = tvStationNameTotal;
    this.tvStopCount = tvStopCount;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScheduleGeneralListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is detached and has no layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScheduleGeneralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent, when given, only shapes layout parameters. Attaching
    // happens on the next lines, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_schedule_general_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScheduleGeneralListBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the code after the labeled block knows which one
    // failed.
    int id;
    missingId: {
      // The root is cast before any child is searched, so a root of another type fails with
      // ClassCastException rather than a missing-view error.
      ConstraintLayout clRoute = (ConstraintLayout) rootView;

      // Each assignment of id precedes its lookup; a null result jumps out of missingId with id
      // naming that view. With both tvStopCount and view2 absent, the error names tvStopCount, the
      // earlier check.
      id = R.id.ivBus;
      ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.tvDepotName;
      TextView tvDepotName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepotName == null) {
        break missingId;
      }

      id = R.id.tvRouteName;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tvRouteNameTotal;
      TextView tvRouteNameTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteNameTotal == null) {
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

      id = R.id.tvStationNameTotal;
      TextView tvStationNameTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStationNameTotal == null) {
        break missingId;
      }

      id = R.id.tvStopCount;
      TextView tvStopCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStopCount == null) {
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

      // Only reached after all fourteen children were found; rootView is passed both as the root
      // and as clRoute.
      return new AdapterScheduleGeneralListBinding((ConstraintLayout) rootView, clRoute, ivBus,
          tvDepotName, tvRouteName, tvRouteNameTotal, tvScheduleArrive, tvScheduleArriveValue,
          tvScheduleDeparture, tvScheduleDepartureValue, tvServiceType, tvStationName,
          tvStationNameTotal, tvStopCount, view1, view2);
    }
    // getResourceName gives the package:type/entry name of the id that failed, which becomes part
    // of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
