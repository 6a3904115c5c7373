/*
 * Wraps one inflated adapter_trip_details_list_near_by layout in an object whose final fields
 * point straight at its child views, so callers need no repeated id lookups. Either inflate method
 * builds the view tree and hands the root to bind. bind finds all thirteen children by id in a
 * fixed order and passes them, with the root, to the constructor. The first child that cannot be
 * found makes bind throw a NullPointerException naming that id, so a binding returned by bind
 * never holds a null field.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class AdapterTripDetailsListNearByBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it is given to ConstraintLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView clDeatils;

  /**
   * A ConstraintLayout positioning helper, yet it is looked up and required exactly like the
   * visible children.
   */
  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final RadioButton rbFromToStation;

  @NonNull
  public final TextView tvEtAStatus;

  @NonNull
  public final AppCompatTextView tvFromTo;

  @NonNull
  public final TextView tvStatusStop;

  @NonNull
  public final TextView tvStopName;

  @NonNull
  public final TextView tvTimeArrvial;

  @NonNull
  public final TextView tvTimeStatus;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  public AdapterTripDetailsListNearByBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView clDeatils, @NonNull Guideline guideline12, @NonNull ImageView ivBell,
      @NonNull ImageView ivBus, @NonNull RadioButton rbFromToStation,
      @NonNull TextView tvEtAStatus, @NonNull AppCompatTextView tvFromTo,
      @NonNull TextView tvStatusStop, @NonNull TextView tvStopName,
      @NonNull TextView tvTimeArrvial, @NonNull TextView tvTimeStatus, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.clDeatils = clDeatils;
    this.guideline12 = guideline12;
    this.ivBell = ivBell;
    this.ivBus = ivBus;
    this.rbFromToStation = rbFromToStation;
    this.tvEtAStatus = tvEtAStatus;
    this.tvFromTo = tvFromTo;
    this.tvStatusStop = tvStatusStop;
    this.tvStopName = tvStopName;
    this.tvTimeArrvial = tvTimeArrvial;
    this.tvTimeStatus = tvTimeStatus;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Returns the same object passed to the constructor, typed as ConstraintLayout rather than the
   * plain View that ViewBinding declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are dropped and nothing is attached.
   */
  @NonNull
  public static AdapterTripDetailsListNearByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTripDetailsListNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params and the
    // call returns the inflated root rather than the parent; attaching, if asked for, is done by
    // the next step.
    View root = inflater.inflate(R.layout.adapter_trip_details_list_near_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTripDetailsListNearByBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so after any break the id variable holds the one
    // that failed. For example, if ivBell is absent, clDeatils and guideline12 were found and the
    // error names ivBell.
    missingId: {
      id = R.id.clDeatils;
      CardView clDeatils = ViewBindings.findChildViewById(rootView, id);
      if (clDeatils == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.ivBell;
      ImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.ivBus;
      ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.rbFromToStation;
      RadioButton rbFromToStation = ViewBindings.findChildViewById(rootView, id);
      if (rbFromToStation == null) {
        break missingId;
      }

      id = R.id.tvEtAStatus;
      TextView tvEtAStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEtAStatus == null) {
        break missingId;
      }

      id = R.id.tvFromTo;
      AppCompatTextView tvFromTo = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTo == null) {
        break missingId;
      }

      id = R.id.tvStatusStop;
      TextView tvStatusStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusStop == null) {
        break missingId;
      }

      id = R.id.tvStopName;
      TextView tvStopName = ViewBindings.findChildViewById(rootView, id);
      if (tvStopName == null) {
        break missingId;
      }

      id = R.id.tvTimeArrvial;
      TextView tvTimeArrvial = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeArrvial == null) {
        break missingId;
      }

      id = R.id.tvTimeStatus;
      TextView tvTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStatus == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new AdapterTripDetailsListNearByBinding((ConstraintLayout) rootView, clDeatils,
          guideline12, ivBell, ivBus, rbFromToStation, tvEtAStatus, tvFromTo, tvStatusStop,
          tvStopName, tvTimeArrvial, tvTimeStatus, view, view1);
    }
    // Turns the numeric id into its package:type/entry resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
