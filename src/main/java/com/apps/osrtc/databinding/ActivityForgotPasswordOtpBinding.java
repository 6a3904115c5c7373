/*
 * Binds the OTP step of password recovery, covering a pin entry view, a custom title, resend and
 * recovery texts, a toolbar and a done button. inflate loads the layout and delegates to bind,
 * which must find all eight children before it returns an instance, and the fields then give
 * callers direct access without further lookups. getRoot exposes the ConstraintLayout that holds
 * them all.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.CustomView.CustomTextview;
import com.apps.osrtc.CustomView.pinview.Pinview;
import com.apps.osrtc.R;

public final class ActivityForgotPasswordOtpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final Pinview pinview;

  @NonNull
  public final TextView tvForgotPwdInstruction;

  @NonNull
  public final TextView tvRecoveryCode;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final CustomTextview tvTitle;

  public ActivityForgotPasswordOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDone, @NonNull ImageView imgBack,
      @NonNull LinearLayout llToolbar, @NonNull Pinview pinview,
      @NonNull TextView tvForgotPwdInstruction, @NonNull TextView tvRecoveryCode,
      @NonNull TextView tvResendCode, @NonNull CustomTextview tvTitle) {
    // Assigns the eight children and the root unchanged; the constructor does no lookups itself,
    // so callers building it directly must supply views from the same layout.
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.imgBack = imgBack;
    this.llToolbar = llToolbar;
    this.pinview = pinview;
    this.tvForgotPwdInstruction = tvForgotPwdInstruction;
    this.tvRecoveryCode = tvRecoveryCode;
    this.tvResendCode = tvResendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets default layout params and stays detached, leaving the caller to
    // place it, typically through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; addView runs below only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordOtpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit: any null lookup breaks to the exception
    // code with id still holding that view's ID.
    missingId: {
      // Resource IDs here use underscores while the fields are camelCase, so btn_done fills
      // btnDone, img_back fills imgBack and so on.
      id = R.id.btn_done;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.pinview;
      // The lookup is typed by the local variable, so the view under this ID must be a Pinview or
      // the assignment fails with a ClassCastException.
      Pinview pinview = ViewBindings.findChildViewById(rootView, id);
      if (pinview == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pwd_instruction;
      TextView tvForgotPwdInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPwdInstruction == null) {
        break missingId;
      }

      id = R.id.tv_recovery_code;
      TextView tvRecoveryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoveryCode == null) {
        break missingId;
      }

      id = R.id.tv_resend_code;
      TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextview tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityForgotPasswordOtpBinding((ConstraintLayout) rootView, btnDone, imgBack,
          llToolbar, pinview, tvForgotPwdInstruction, tvRecoveryCode, tvResendCode, tvTitle);
    }
    // Runs only after a break; the message is built from whichever ID failed, for example
    // tv_resend_code if only that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
