/*
 * Binds the activity_set_new_login_password layout to typed fields. inflate builds the tree from
 * that resource and passes its root to bind, and bind also accepts a tree created elsewhere. bind
 * looks up twelve required children in a fixed order: text views, two edit texts, image views and
 * two RelativeLayout containers. If any lookup returns null, bind throws a NullPointerException
 * naming that id's resource, so a binding it returns has every field set. Fields are final and set
 * once in the constructor.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class ActivitySetNewLoginPasswordBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts the view it receives to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed AppCompatTextView, so any click handling for it is attached to a text view.
   */
  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final AppCompatEditText etComfirmPassword;

  @NonNull
  public final AppCompatEditText etNewPasword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivComfirmPasswordToggle;

  @NonNull
  public final AppCompatImageView ivPasswordToggle;

  @NonNull
  public final RelativeLayout rlCOmfirmPassword;

  @NonNull
  public final TextView tvForgotPwdInstruction;

  /**
   * Typed RelativeLayout, like rlCOmfirmPassword, so code using this field sees a container, not a
   * TextView.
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
   * Performs no checks. bind confirms each of the twelve views exists before calling it, and the
   * argument order there must match these parameters.
   */
  public ActivitySetNewLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDone, @NonNull AppCompatEditText etComfirmPassword,
      @NonNull AppCompatEditText etNewPasword, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivComfirmPasswordToggle,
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
  public static ActivitySetNewLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNewLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Stays unattached even when a parent is given. With attachToRoot true, inflate would return
    // the parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_set_new_login_password, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNewLoginPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The id constant keeps the layout's underscore form while the field is camel case. The same
      // holds for tv_forgot_pwd_instruction and tv_recovery_code, so renaming a view means
      // updating this id reference as well as the field.
      id = R.id.btn_done;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etComfirmPassword;
      AppCompatEditText etComfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etComfirmPassword == null) {
        break missingId;
      }

      id = R.id.etNewPasword;
      AppCompatEditText etNewPasword = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivPasswordToggle;
      AppCompatImageView ivPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordToggle == null) {
        break missingId;
      }

      // Lookups run in this order, and the first null ends the block. If both rlCOmfirmPassword
      // and tvnewPassword are absent, the message names rlCOmfirmPassword.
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

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ActivitySetNewLoginPasswordBinding((ConstraintLayout) rootView, btnDone,
          etComfirmPassword, etNewPasword, ivBack, ivComfirmPasswordToggle, ivPasswordToggle,
          rlCOmfirmPassword, tvForgotPwdInstruction, tvNPasword, tvPassword, tvRecoveryCode,
          tvnewPassword);
    }
    // Reached only through a break. id holds the id whose lookup returned null, and
    // getResourceName converts it into the full resource name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
