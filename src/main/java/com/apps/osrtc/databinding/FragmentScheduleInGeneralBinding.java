/*
 * Binds the fragment_schedule_in_general layout to a holder of its ConstraintLayout root and five
 * child views. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * clMain, ivDirection, rvScheduleGeneralList and the two station-name TextViews by id, in that
 * order. When all five are present it builds the holder; otherwise it throws a
 * NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class FragmentScheduleInGeneralBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id among the root's descendants, separate from rootView, which is
   * the layout's outer view.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final RecyclerView rvScheduleGeneralList;

  @NonNull
  public final TextView tvFromStationName;

  @NonNull
  public final TextView tvToStationName;

  public FragmentScheduleInGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivDirection,
      @NonNull RecyclerView rvScheduleGeneralList, @NonNull TextView tvFromStationName,
      @NonNull TextView tvToStationName) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivDirection = ivDirection;
    this.rvScheduleGeneralList = rvScheduleGeneralList;
    this.tvFromStationName = tvFromStationName;
    this.tvToStationName = tvToStationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleInGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleInGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because inflate would otherwise
    // return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_schedule_in_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The binding only records references into the tree rooted at rootView. Binding the same tree
   * twice gives two holders that point at the same views.
   */
  @NonNull
  public static FragmentScheduleInGeneralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.ivDirection;
      ImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.rvScheduleGeneralList;
      RecyclerView rvScheduleGeneralList = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleGeneralList == null) {
        break missingId;
      }

      id = R.id.tvFromStationName;
      TextView tvFromStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvFromStationName == null) {
        break missingId;
      }

      id = R.id.tvToStationName;
      TextView tvToStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvToStationName == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentScheduleInGeneralBinding((ConstraintLayout) rootView, clMain, ivDirection,
          rvScheduleGeneralList, tvFromStationName, tvToStationName);
    }
    // For example, if ivDirection is absent, the block exits with id equal to R.id.ivDirection,
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
