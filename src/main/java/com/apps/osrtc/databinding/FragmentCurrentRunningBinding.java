/*
 * Binds the fragment_current_running layout: a ConstraintLayout root with clMain, ivDirection,
 * rvCurrentRunningList, tvFromStationName and tvToStationName below it. inflate builds the tree
 * and passes its root to bind. bind resolves the five ids in that order and either returns a
 * binding holding all of them or throws a NullPointerException naming the first id it did not
 * find. Every field is final and non-null once a binding exists.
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

public final class FragmentCurrentRunningBinding implements ViewBinding {
  /**
   * Same type as clMain but a different view: this is the view handed to bind, while clMain is a
   * descendant found by its id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final RecyclerView rvCurrentRunningList;

  @NonNull
  public final TextView tvFromStationName;

  @NonNull
  public final TextView tvToStationName;

  /**
   * Copies the arguments into the fields with no validation; bind is the path that ensures every
   * argument is non-null.
   */
  public FragmentCurrentRunningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivDirection,
      @NonNull RecyclerView rvCurrentRunningList, @NonNull TextView tvFromStationName,
      @NonNull TextView tvToStationName) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivDirection = ivDirection;
    this.rvCurrentRunningList = rvCurrentRunningList;
    this.tvFromStationName = tvFromStationName;
    this.tvToStationName = tvToStationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself, which bind needs;
    // attaching to parent, when requested, is done afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_current_running, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentRunningBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // For example, if clMain and ivDirection are found but rvCurrentRunningList is absent, the
    // block ends with id set to R.id.rvCurrentRunningList, and that name reaches the message.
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

      id = R.id.rvCurrentRunningList;
      RecyclerView rvCurrentRunningList = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrentRunningList == null) {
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

      // Reached only when all five lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCurrentRunningBinding((ConstraintLayout) rootView, clMain, ivDirection,
          rvCurrentRunningList, tvFromStationName, tvToStationName);
    }
    // Runs only after a break, turning the remembered id into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
