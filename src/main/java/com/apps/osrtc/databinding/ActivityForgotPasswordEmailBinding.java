/*
 * Binds the email-based forgot-password screen's layout to typed view references. Either inflate
 * overload loads the layout and passes its root to bind, which looks up six required children by
 * ID and builds an instance only when every one is found. Callers then use the public final fields
 * and set getRoot() as content, and a missing view ends binding with an exception that names it.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class ActivityForgotPasswordEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etMobileNo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatTextView tvEmailpaswrd;

  @NonNull
  public final TextView tvForgetEmail;

  @NonNull
  public final TextView tvGetOtp;

  @NonNull
  public final TextView tvUserMobileno;

  public ActivityForgotPasswordEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etMobileNo, @NonNull ImageView ivBack,
      @NonNull AppCompatTextView tvEmailpaswrd, @NonNull TextView tvForgetEmail,
      @NonNull TextView tvGetOtp, @NonNull TextView tvUserMobileno) {
    // Stores each reference as given without null checks, so bind is the path that guarantees
    // every field is present.
    this.rootView = rootView;
    this.etMobileNo = etMobileNo;
    this.ivBack = ivBack;
    this.tvEmailpaswrd = tvEmailpaswrd;
    this.tvForgetEmail = tvForgetEmail;
    this.tvGetOtp = tvGetOtp;
    this.tvUserMobileno = tvUserMobileno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with a fixed false lets the inflater build layout params for that parent
    // without adding the view; attaching happens below only on request, and true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_forgot_password_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view not found;
    // lookups run in the listed order and only that first absence is reported.
    missingId: {
      id = R.id.etMobileNo;
      AppCompatEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvEmailpaswrd;
      AppCompatTextView tvEmailpaswrd = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailpaswrd == null) {
        break missingId;
      }

      id = R.id.tvForgetEmail;
      TextView tvForgetEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetEmail == null) {
        break missingId;
      }

      id = R.id.tvGetOtp;
      TextView tvGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvGetOtp == null) {
        break missingId;
      }

      id = R.id.tvUserMobileno;
      TextView tvUserMobileno = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobileno == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new ActivityForgotPasswordEmailBinding((ConstraintLayout) rootView, etMobileNo, ivBack,
          tvEmailpaswrd, tvForgetEmail, tvGetOtp, tvUserMobileno);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the message
    // identifies which declared view, e.g. etMobileNo, was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
