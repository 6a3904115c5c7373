/*
 * Gives typed access to the views of adapter_specail_service_station_list: a details card, a
 * guideline, a bus image, stop-name and arrival-time texts, and two plain views. inflate creates
 * the tree from the layout and delegates to bind, and bind can also wrap a view inflated
 * elsewhere. bind looks up seven children by id in a fixed order, each only after the previous one
 * was found, and constructs the binding only when all seven exist. The cast in bind requires a
 * ConstraintLayout root.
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

public final class AdapterSpecailServiceStationListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView clDeatils;

  /**
   * A Guideline is an invisible ConstraintLayout positioning helper, yet bind requires it like any
   * other child.
   */
  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final TextView tvStopName;

  @NonNull
  public final TextView tvTimeArrvial;

  /**
   * view and view1 are typed only as View, so callers must cast them to reach anything more
   * specific.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  public AdapterSpecailServiceStationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView clDeatils, @NonNull Guideline guideline12, @NonNull ImageView ivBus,
      @NonNull TextView tvStopName, @NonNull TextView tvTimeArrvial, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.clDeatils = clDeatils;
    this.guideline12 = guideline12;
    this.ivBus = ivBus;
    this.tvStopName = tvStopName;
    this.tvTimeArrvial = tvTimeArrvial;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpecailServiceStationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpecailServiceStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, and true with a null
    // parent cannot be attached.
    View root = inflater.inflate(R.layout.adapter_specail_service_station_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpecailServiceStationListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest,
      // for example clDeatils before ivBus.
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

      id = R.id.ivBus;
      // Each lookup searches all descendants of rootView, so a view nested inside clDeatils is
      // still found by its id.
      ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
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

      // Reached only when all seven children were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, and the two View arguments could be swapped without a
      // compile error.
      return new AdapterSpecailServiceStationListBinding((ConstraintLayout) rootView, clDeatils,
          guideline12, ivBus, tvStopName, tvTimeArrvial, view, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
