/*
 * Holds typed references to the thirteen children of the activity_forgot_password layout under a
 * ConstraintLayout root. They are two password EditTexts with their AppCompatImageView toggles,
 * two RelativeLayouts, four TextViews, a back and an info image, and the btnDone button. inflate
 * builds the tree from the layout and hands its root to bind, which searches for each child by id
 * in a fixed order. bind constructs the binding only if every child is found, and reports the
 * first missing id in a NullPointerException. The fields are plain view references, so text typed
 * into the EditTexts is read through them, not stored here.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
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

  /**
   * The two toggles are AppCompatImageView, while ivBack and ivInfo are plain ImageView. The
   * lookup result is assigned to the declared type, so changing a view's class in the layout needs
   * the matching field type here, or binding throws ClassCastException.
   */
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

  /**
   * tvNPasword holds a RelativeLayout, not a TextView, as does rlCOmfirmPassword; only container
   * methods apply to both.
   */
  @NonNull
  public final RelativeLayout tvNPasword;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvRecoveryCode;

  @NonNull
  public final TextView tvnewPassword;

  /**
   * Only stores references; when called from bind, every argument has already passed a null check.
   */
  public ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; addView below attaches only when
    // attachToParent is true, and fails if parent is null.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each check stops at the first missing child. If etNewPasword and tvPassword are both absent,
    // id ends as R.id.etNewPasword and the later lookups never run.
    missingId: {
      // Several resource ids use underscores that the field names drop: btn_done,
      // tv_forgot_pwd_instruction and tv_recovery_code map to btnDone, tvForgotPwdInstruction and
      // tvRecoveryCode.
      id = R.id.btn_done;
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, rather
      // than producing the missing-view message.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btnDone,
          etComfirmPassword, etNewPasword, ivBack, ivComfirmPasswordToggle, ivInfo,
          ivPasswordToggle, rlCOmfirmPassword, tvForgotPwdInstruction, tvNPasword, tvPassword,
          tvRecoveryCode, tvnewPassword);
    }
    // The resource-name lookup turns the int id into a readable "package:type/entry" name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
