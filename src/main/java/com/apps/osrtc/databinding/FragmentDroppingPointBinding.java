/*
 * Exposes the two required children of the fragment_dropping_point layout, cvAddress and
 * rvCartAddress, under a ConstraintLayout root. The inflate overloads inflate that layout and call
 * bind, which looks up both ids in turn and then either builds the binding or throws naming the
 * missing one.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class FragmentDroppingPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final RecyclerView rvCartAddress;

  /**
   * Stores the three views as given; the non-null guarantee comes from bind's checks.
   */
  public FragmentDroppingPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAddress, @NonNull RecyclerView rvCartAddress) {
    this.rootView = rootView;
    this.cvAddress = cvAddress;
    this.rvCartAddress = rvCartAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDroppingPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDroppingPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind; adding it to parent
    // is a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dropping_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDroppingPointBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // cvAddress is checked first, so if both views are missing, only cvAddress is named in the
    // exception.
    missingId: {
      id = R.id.cvAddress;
      CardView cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.rvCartAddress;
      RecyclerView rvCartAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvCartAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentDroppingPointBinding((ConstraintLayout) rootView, cvAddress, rvCartAddress);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
