/*
 * Inflates or wraps the activity_login_set_password layout and exposes its thirteen id-bearing
 * views as typed final fields beside the root ConstraintLayout. Both inflate overloads end in
 * bind. bind looks up each view by resource id in a fixed order and calls the constructor only
 * after every lookup succeeds, so an instance obtained from bind or inflate has no null view
 * fields. A missing id makes bind throw instead of returning a partly filled object.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class ActivityLoginSetPasswordBinding implements ViewBinding {
  /**
   * This is the layout's top view, returned by getRoot. bind casts whatever view it receives to
   * this type, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final EditText etComfirmPassword;

  @NonNull
  public final EditText etNewPasword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivComfirmPasswordToggle;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivPasswordToggle;

  @NonNull
  public final RelativeLayout rlCOmfirmPassword;

  @NonNull
  public final TextView tvForgotPwdInstruction;

  @NonNull
  public final RelativeLayout tvNPasword;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvRecoveryCode;

  @NonNull
  public final TextView tvnewPassword;

  /**
   * Stores the views without checking them. Only bind guarantees that each argument was actually
   * found, so a caller of this constructor is responsible for the non-null contract.
   */
  public ActivityLoginSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDone, @NonNull EditText etComfirmPassword,
      @NonNull EditText etNewPasword, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivComfirmPasswordToggle, @NonNull ImageView ivInfo,
      @NonNull AppCompatImageView ivPasswordToggle, @NonNull RelativeLayout rlCOmfirmPassword,
      @NonNull TextView tvForgotPwdInstruction, @NonNull RelativeLayout tvNPasword,
      @NonNull TextView tvPassword, @NonNull TextView tvRecoveryCode,
      @NonNull TextView tvnewPassword) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etComfirmPassword = etComfirmPassword;
    this.etNewPasword = etNewPasword;
    this.ivBack = ivBack;
    this.ivComfirmPasswordToggle = ivComfirmPasswordToggle;
    this.ivInfo = ivInfo;
    this.ivPasswordToggle = ivPasswordToggle;
    this.rlCOmfirmPassword = rlCOmfirmPassword;
    this.tvForgotPwdInstruction = tvForgotPwdInstruction;
    this.tvNPasword = tvNPasword;
    this.tvPassword = tvPassword;
    this.tvRecoveryCode = tvRecoveryCode;
    this.tvnewPassword = tvnewPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching is done below, so bind receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_login_set_password, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_done;
      // findChildViewById returns null for an absent id rather than throwing, which lets each step
      // test for absence. The generic result is cast to the declared type, so a view of another
      // class with this id fails with ClassCastException.
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etComfirmPassword;
      EditText etComfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etComfirmPassword == null) {
        break missingId;
      }

      id = R.id.etNewPasword;
      EditText etNewPasword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivComfirmPasswordToggle;
      AppCompatImageView ivComfirmPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivComfirmPasswordToggle == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivPasswordToggle;
      AppCompatImageView ivPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordToggle == null) {
        break missingId;
      }

      id = R.id.rlCOmfirmPassword;
      RelativeLayout rlCOmfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlCOmfirmPassword == null) {
        break missingId;
      }

      // Order decides which id is reported. If both ivInfo and tvPassword are absent, the block
      // exits at the ivInfo check, so tvPassword is never searched for and the message names
      // ivInfo.
      id = R.id.tv_forgot_pwd_instruction;
      TextView tvForgotPwdInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPwdInstruction == null) {
        break missingId;
      }

      id = R.id.tvNPasword;
      RelativeLayout tvNPasword = ViewBindings.findChildViewById(rootView, id);
      if (tvNPasword == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_recovery_code;
      TextView tvRecoveryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoveryCode == null) {
        break missingId;
      }

      id = R.id.tvnewPassword;
      TextView tvnewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvnewPassword == null) {
        break missingId;
      }

      // This line is reached only after every lookup succeeded. The cast throws ClassCastException
      // if the given root is not a ConstraintLayout.
      return new ActivityLoginSetPasswordBinding((ConstraintLayout) rootView, btnDone,
          etComfirmPassword, etNewPasword, ivBack, ivComfirmPasswordToggle, ivInfo,
          ivPasswordToggle, rlCOmfirmPassword, tvForgotPwdInstruction, tvNPasword, tvPassword,
          tvRecoveryCode, tvnewPassword);
    }
    // Turns the numeric id into its full resource name for the message, such as
    // com.apps.osrtc:id/tvPassword.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller of bind or inflate never receives an instance with an unfilled
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
