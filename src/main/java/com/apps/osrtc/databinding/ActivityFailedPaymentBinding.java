/*
 * Exposes the views of the activity_failed_payment layout as typed fields, so callers can use each
 * one without looking it up by id. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds seven required children by id under the ConstraintLayout root
 * and hands them to the constructor. Any missing child stops binding with a NullPointerException
 * that names the missing id, so a returned binding always has every field filled.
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

public final class ActivityFailedPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnHome;

  @NonNull
  public final ImageView ivCongration;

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
   * Only stores the references and checks nothing; bind is the path that proves each view exists
   * before calling this.
   */
  public ActivityFailedPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnHome, @NonNull ImageView ivCongration,
      @NonNull LottieAnimationView ltCongration, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderID, @NonNull TextView tvSuccefullyNote,
      @NonNull TextView tvSuccessfully) {
    this.rootView = rootView;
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
  public static ActivityFailedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFailedPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent; attaching is then done by hand, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_failed_payment, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws a NullPointerException; a null
      // parent works only when the flag is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFailedPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The lookups run in a fixed order and the break leaves the block at the first null. If both
    // tvOrderID and tvSuccessfully are absent, id still holds R.id.tvOrderID, and only that view
    // is reported.
    missingId: {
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

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityFailedPaymentBinding((ConstraintLayout) rootView, btnHome, ivCongration,
          ltCongration, tvOrderAmount, tvOrderID, tvSuccefullyNote, tvSuccessfully);
    }
    // getResourceName turns the int id into a "package:type/entry" string, for example one ending
    // in id/btnHome when the first check fails, so the message names the view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
