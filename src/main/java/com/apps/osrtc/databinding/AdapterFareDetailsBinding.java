/*
 * Maps a two-text-view fare row, a label and its amount, onto a ConstraintLayout-rooted object.
 * The same lookups run whether the row comes from inflate or is an existing view handed to bind.
 * The object exists only when both text views are found.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class AdapterFareDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBaseFare;

  @NonNull
  public final TextView tvBaseFareNumber;

  public AdapterFareDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBaseFare, @NonNull TextView tvBaseFareNumber) {
    this.rootView = rootView;
    this.tvBaseFare = tvBaseFare;
    this.tvBaseFareNumber = tvBaseFareNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout parameters from, so the row is
    // left detached and without them until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_fare_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFareDetailsBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup, control jumps past the return to the throw below, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.tvBaseFare;
      TextView tvBaseFare = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseFare == null) {
        break missingId;
      }

      id = R.id.tvBaseFareNumber;
      TextView tvBaseFareNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseFareNumber == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new AdapterFareDetailsBinding((ConstraintLayout) rootView, tvBaseFare, tvBaseFareNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
