/*
 * Gives typed access to five views of the fragment_cancel_ticket_bottom_sheet layout, which sit
 * under a NestedScrollView root: ivCancel, tbPolicies, tvBusDetails, tvTernConditionDetails and
 * view. Both inflate overloads end in bind, which finds each id in turn and then either builds the
 * binding from all five views or throws, naming the first one missing. Nothing is looked up again
 * later; the final fields keep what bind found.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class FragmentCancelTicketBottomSheetBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TableLayout tbPolicies;

  @NonNull
  public final TextView tvBusDetails;

  @NonNull
  public final TextView tvTernConditionDetails;

  @NonNull
  public final View view;

  /**
   * Assigns the references without checking them; only bind guarantees that they are non-null.
   */
  public FragmentCancelTicketBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivCancel, @NonNull TableLayout tbPolicies, @NonNull TextView tvBusDetails,
      @NonNull TextView tvTernConditionDetails, @NonNull View view) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tbPolicies = tbPolicies;
    this.tvBusDetails = tvBusDetails;
    this.tvTernConditionDetails = tvTernConditionDetails;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelTicketBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelTicketBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root; attaching to parent,
    // if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cancel_ticket_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelTicketBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Ids are tried in the order ivCancel, tbPolicies, tvBusDetails, tvTernConditionDetails, view.
    // If both tbPolicies and view are missing, the break happens at tbPolicies, so only that id is
    // reported.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tbPolicies;
      TableLayout tbPolicies = ViewBindings.findChildViewById(rootView, id);
      if (tbPolicies == null) {
        break missingId;
      }

      id = R.id.tvBusDetails;
      TextView tvBusDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBusDetails == null) {
        break missingId;
      }

      id = R.id.tvTernConditionDetails;
      TextView tvTernConditionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTernConditionDetails == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a NestedScrollView.
      return new FragmentCancelTicketBottomSheetBinding((NestedScrollView) rootView, ivCancel,
          tbPolicies, tvBusDetails, tvTernConditionDetails, view);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
