/*
 * Exposes the views of the adapter_schedule_arrive layout through final fields: the
 * ConstraintLayout root, two ImageViews, a LinearLayout, five TextViews and two Views. Callers get
 * an instance from inflate, which builds the layout and may add it to a parent, or from bind with
 * a root that is already inflated. bind checks the ten children one by one in declaration order
 * and throws at the first missing id, so a returned binding never holds a null view.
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

public final class AdapterScheduleArriveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself here, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clBusRouteSch;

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

  public AdapterScheduleArriveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBusRouteSch, @NonNull ImageView ivBus,
      @NonNull ImageView ivDesnationBus, @NonNull LinearLayout llTiming,
      @NonNull TextView tvRountNumber, @NonNull TextView tvRouteDesnationName,
      @NonNull TextView tvRouteName, @NonNull TextView tvTimeArrival,
      @NonNull TextView tvTypeArrival, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.clBusRouteSch = clBusRouteSch;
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
  public static AdapterScheduleArriveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and no attaching; the returned root has no parent
    // and no layout parameters taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScheduleArriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the view is added to
    // the parent explicitly, and the parent must not be null.
    View root = inflater.inflate(R.layout.adapter_schedule_arrive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScheduleArriveBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it identifies the missing view.
    int id;
    missingId: {
      // Cast before the lookups, so a root of another view type throws ClassCastException and no
      // child is searched.
      ConstraintLayout clBusRouteSch = (ConstraintLayout) rootView;

      // Order matters only for reporting, because the first null lookup breaks out. With ivBus
      // present but ivDesnationBus and view1 both absent, the message names ivDesnationBus.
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

      // Reached only when all ten lookups succeeded; the root is passed twice, as rootView and as
      // clBusRouteSch.
      return new AdapterScheduleArriveBinding((ConstraintLayout) rootView, clBusRouteSch, ivBus,
          ivDesnationBus, llTiming, tvRountNumber, tvRouteDesnationName, tvRouteName,
          tvTimeArrival, tvTypeArrival, view, view1);
    }
    // Converts the failing id to its resource name, in package:type/entry form, for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
