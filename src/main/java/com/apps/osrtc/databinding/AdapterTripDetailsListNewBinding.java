/*
 * Binds the adapter_trip_details_list_new layout. inflate builds the tree from that resource, bind
 * looks up eleven children by id, and the constructor stores them beside the ConstraintLayout
 * root. It holds the same children as AdapterTripDetailsListNearByBinding except rbFromToStation
 * and tvFromTo. A missing child makes bind throw instead of returning a partly filled object.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class AdapterTripDetailsListNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView clDeatils;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final TextView tvEtAStatus;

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

  /**
   * Plain field assignment; bind is the path that guarantees none of these arguments is null.
   */
  public AdapterTripDetailsListNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView clDeatils, @NonNull Guideline guideline12, @NonNull ImageView ivBell,
      @NonNull ImageView ivBus, @NonNull TextView tvEtAStatus, @NonNull TextView tvStatusStop,
      @NonNull TextView tvStopName, @NonNull TextView tvTimeArrvial, @NonNull TextView tvTimeStatus,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.clDeatils = clDeatils;
    this.guideline12 = guideline12;
    this.ivBell = ivBell;
    this.ivBus = ivBus;
    this.tvEtAStatus = tvEtAStatus;
    this.tvStatusStop = tvStatusStop;
    this.tvStopName = tvStopName;
    this.tvTimeArrvial = tvTimeArrvial;
    this.tvTimeStatus = tvTimeStatus;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTripDetailsListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params come from a parent and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTripDetailsListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root. That root is added to
    // the parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_trip_details_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTripDetailsListNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The id variable is set before each search, so a break leaves it naming the first child not
    // found. For example, a layout without tvStopName fails after the first six lookups succeed,
    // and the error names tvStopName.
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

      // The lookup order matches the constructor's parameter order, which decides which missing id
      // is reported when several are absent.
      id = R.id.tvEtAStatus;
      TextView tvEtAStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEtAStatus == null) {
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

      // Reached only if every lookup succeeded; the root must really be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new AdapterTripDetailsListNewBinding((ConstraintLayout) rootView, clDeatils,
          guideline12, ivBell, ivBus, tvEtAStatus, tvStatusStop, tvStopName, tvTimeArrvial,
          tvTimeStatus, view, view1);
    }
    // getResourceName converts the stored numeric id into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so code that handles a layout mismatch
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
