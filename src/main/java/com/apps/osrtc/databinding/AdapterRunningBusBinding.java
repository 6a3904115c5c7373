/*
 * Wraps one inflated adapter_running_bus layout: a ConstraintLayout root plus two ImageViews, a
 * LinearLayout, five TextViews and two plain Views, each exposed as a final field. inflate creates
 * the tree from the layout and may add it to a parent. bind then resolves each child by id in a
 * fixed order and stops at the first one that is absent. It builds the binding only when all ten
 * children are found, so every field of an instance it returns is non-null.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class AdapterRunningBusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout clBusRouteRun;

  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final ImageView ivDesnationBus;

  @NonNull
  public final LinearLayout llTiming;

  @NonNull
  public final TextView tvRountNumber;

  @NonNull
  public final TextView tvRouteDesnationName;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvTimeArrival;

  @NonNull
  public final TextView tvTypeArrival;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  public AdapterRunningBusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBusRouteRun, @NonNull ImageView ivBus,
      @NonNull ImageView ivDesnationBus, @NonNull LinearLayout llTiming,
      @NonNull TextView tvRountNumber, @NonNull TextView tvRouteDesnationName,
      @NonNull TextView tvRouteName, @NonNull TextView tvTimeArrival,
      @NonNull TextView tvTypeArrival, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.clBusRouteRun = clBusRouteRun;
    this.ivBus = ivBus;
    this.ivDesnationBus = ivDesnationBus;
    this.llTiming = llTiming;
    this.tvRountNumber = tvRountNumber;
    this.tvRouteDesnationName = tvRouteDesnationName;
    this.tvRouteName = tvRouteName;
    this.tvTimeArrival = tvTimeArrival;
    this.tvTypeArrival = tvTypeArrival;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRunningBusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout parameters for the root view; use the
    // three-argument form when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRunningBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. The add happens below
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_running_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRunningBusBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the throw after it can report which lookup
    // failed.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before any child lookup.
      ConstraintLayout clBusRouteRun = (ConstraintLayout) rootView;

      // Each step stores the id before its lookup, and a null result breaks out of missingId with
      // id still set to that view. If both ivBus and view1 were absent, only ivBus would be
      // reported, because it is checked first.
      id = R.id.ivBus;
      ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.ivDesnationBus;
      ImageView ivDesnationBus = ViewBindings.findChildViewById(rootView, id);
      if (ivDesnationBus == null) {
        break missingId;
      }

      id = R.id.llTiming;
      LinearLayout llTiming = ViewBindings.findChildViewById(rootView, id);
      if (llTiming == null) {
        break missingId;
      }

      id = R.id.tvRountNumber;
      TextView tvRountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRountNumber == null) {
        break missingId;
      }

      id = R.id.tvRouteDesnationName;
      TextView tvRouteDesnationName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteDesnationName == null) {
        break missingId;
      }

      id = R.id.tvRouteName;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tvTimeArrival;
      TextView tvTimeArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeArrival == null) {
        break missingId;
      }

      id = R.id.tvTypeArrival;
      TextView tvTypeArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeArrival == null) {
        break missingId;
      }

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

      return new AdapterRunningBusBinding((ConstraintLayout) rootView, clBusRouteRun, ivBus,
          ivDesnationBus, llTiming, tvRountNumber, tvRouteDesnationName, tvRouteName,
          tvTimeArrival, tvTypeArrival, view, view1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, and the failure is
    // raised as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
