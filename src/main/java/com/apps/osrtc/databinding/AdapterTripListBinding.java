/*
 * Binds the adapter_trip_list layout, whose root is a CardView, to seventeen typed references to
 * its children. inflate creates the tree from that resource and passes the root to bind. bind
 * looks up each child by id in declaration order and builds the binding only when all of them are
 * found. The first absent id is turned into its resource name and thrown as a
 * NullPointerException. The object keeps no state beyond these final references, so it can be held
 * for as long as the inflated views are used.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class AdapterTripListBinding implements ViewBinding {
  /**
   * Unlike the other fields, this is the root itself rather than a child; bind casts its argument
   * to CardView, so the layout's top element must be a CardView.
   */
  @NonNull
  public final CardView rootView;

  /**
   * A ConstraintLayout helper with no content of its own, yet it is still a required id and is
   * checked first in bind.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A ConstraintLayout found below the card; it is looked up and bound like any other child.
   */
  @NonNull
  public final ConstraintLayout clTripDetials;

  /**
   * Typed LinearLayout, so the element at this id must be a LinearLayout or subclass; the generic
   * result of findChildViewById is cast on assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final LinearLayout ivAmenties;

  @NonNull
  public final ImageView ivtimeDuration;

  /**
   * Every text field here is an AppCompatTextView, so an element at one of these ids that is not
   * an AppCompatTextView fails at that assignment in bind rather than at use.
   */
  @NonNull
  public final AppCompatTextView tvBusDetails;

  @NonNull
  public final AppCompatTextView tvBusName;

  @NonNull
  public final AppCompatTextView tvBusType;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvSeatCharge;

  @NonNull
  public final AppCompatTextView tvSeatLeft;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvViewSeat;

  @NonNull
  public final AppCompatTextView tvtimeDuration;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  public AdapterTripListBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clTripDetials, @NonNull LinearLayout ivAmenties,
      @NonNull ImageView ivtimeDuration, @NonNull AppCompatTextView tvBusDetails,
      @NonNull AppCompatTextView tvBusName, @NonNull AppCompatTextView tvBusType,
      @NonNull AppCompatTextView tvEndDate, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvSeatCharge, @NonNull AppCompatTextView tvSeatLeft,
      @NonNull AppCompatTextView tvStartDate, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvViewSeat, @NonNull AppCompatTextView tvtimeDuration,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clTripDetials = clTripDetials;
    this.ivAmenties = ivAmenties;
    this.ivtimeDuration = ivtimeDuration;
    this.tvBusDetails = tvBusDetails;
    this.tvBusName = tvBusName;
    this.tvBusType = tvBusType;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvSeatCharge = tvSeatCharge;
    this.tvSeatLeft = tvSeatLeft;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvViewSeat = tvViewSeat;
    this.tvtimeDuration = tvtimeDuration;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Returns the CardView root with its precise type instead of the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTripListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false so the result is always the card itself; a parent, if
    // given, only supplies layout params until the next step adds the card.
    View root = inflater.inflate(R.layout.adapter_trip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTripListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Every lookup writes id first, so after a break id names the failed child. For example, if
    // tvStartDate is missing, the eleven earlier lookups succeeded, id holds R.id.tvStartDate, and
    // the message names that id.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clTripDetials;
      ConstraintLayout clTripDetials = ViewBindings.findChildViewById(rootView, id);
      if (clTripDetials == null) {
        break missingId;
      }

      id = R.id.ivAmenties;
      LinearLayout ivAmenties = ViewBindings.findChildViewById(rootView, id);
      if (ivAmenties == null) {
        break missingId;
      }

      id = R.id.ivtimeDuration;
      ImageView ivtimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivtimeDuration == null) {
        break missingId;
      }

      id = R.id.tvBusDetails;
      AppCompatTextView tvBusDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBusDetails == null) {
        break missingId;
      }

      id = R.id.tvBusName;
      AppCompatTextView tvBusName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusName == null) {
        break missingId;
      }

      id = R.id.tvBusType;
      AppCompatTextView tvBusType = ViewBindings.findChildViewById(rootView, id);
      if (tvBusType == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvSeatCharge;
      AppCompatTextView tvSeatCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatCharge == null) {
        break missingId;
      }

      id = R.id.tvSeatLeft;
      AppCompatTextView tvSeatLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatLeft == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvViewSeat;
      AppCompatTextView tvViewSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSeat == null) {
        break missingId;
      }

      id = R.id.tvtimeDuration;
      AppCompatTextView tvtimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvtimeDuration == null) {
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

      // Only reached after all seventeen children were found, so no argument here is null; the
      // root cast still fails if the top element is not a CardView.
      return new AdapterTripListBinding((CardView) rootView, barrier, clTripDetials, ivAmenties,
          ivtimeDuration, tvBusDetails, tvBusName, tvBusType, tvEndDate, tvEndTime, tvSeatCharge,
          tvSeatLeft, tvStartDate, tvStartTime, tvViewSeat, tvtimeDuration, view, view1);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
