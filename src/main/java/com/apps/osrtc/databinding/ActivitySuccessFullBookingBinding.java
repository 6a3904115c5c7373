/*
 * Binds the views of the activity_success_full_booking layout. The inflate methods build the view
 * tree and pass its root to bind, which looks up eight required views by ID and builds an instance
 * holding them. A missing view stops binding at the first failed lookup and raises an exception
 * naming that ID, so any returned instance has every field set.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.apps.osrtc.R;

public final class ActivitySuccessFullBookingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final AppCompatTextView btnHome;

  @NonNull
  public final ImageView ivCongration;

  /**
   * An animation view from the Lottie library; bind requires it to be present just like the plain
   * views.
   */
  @NonNull
  public final LottieAnimationView ltCongration;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderID;

  @NonNull
  public final TextView tvSuccefullyNote;

  @NonNull
  public final TextView tvSuccessfully;

  /**
   * Stores the arguments without checking them; only bind ensures they are non-null and come from
   * one tree.
   */
  public ActivitySuccessFullBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDone, @NonNull AppCompatTextView btnHome,
      @NonNull ImageView ivCongration, @NonNull LottieAnimationView ltCongration,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderID,
      @NonNull TextView tvSuccefullyNote, @NonNull TextView tvSuccessfully) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnHome = btnHome;
    this.ivCongration = ivCongration;
    this.ltCongration = ltCongration;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderID = tvOrderID;
    this.tvSuccefullyNote = tvSuccefullyNote;
    this.tvSuccessfully = tvSuccessfully;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessFullBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessFullBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; a non-null
    // parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_success_full_booking, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessFullBookingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out of this block to the exception below, with id still holding the
    // ID that was not found; the lookups run in the order written, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.btnDone;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnHome;
      AppCompatTextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.ivCongration;
      ImageView ivCongration = ViewBindings.findChildViewById(rootView, id);
      if (ivCongration == null) {
        break missingId;
      }

      id = R.id.ltCongration;
      LottieAnimationView ltCongration = ViewBindings.findChildViewById(rootView, id);
      if (ltCongration == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderID;
      TextView tvOrderID = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderID == null) {
        break missingId;
      }

      id = R.id.tvSuccefullyNote;
      TextView tvSuccefullyNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccefullyNote == null) {
        break missingId;
      }

      id = R.id.tvSuccessfully;
      TextView tvSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessfully == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivitySuccessFullBookingBinding((ConstraintLayout) rootView, btnDone, btnHome,
          ivCongration, ltCongration, tvOrderAmount, tvOrderID, tvSuccefullyNote, tvSuccessfully);
    }
    // The full resource name, ending in something like id/tvOrderID, makes the message name the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
