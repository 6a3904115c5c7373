/*
 * Binds the activity_login layout's root and fourteen required child views to typed final fields.
 * inflate builds the view tree, optionally attaches it to a parent, and hands the root to bind.
 * bind checks each child ID in a fixed order and constructs the binding only if every lookup
 * succeeds. The first ID not found becomes a resource name in a thrown NullPointerException. The
 * root must be a ConstraintLayout, since bind casts it, and the fields are set once and never
 * change.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView, not a button class. The generic lookup casts to the declared
   * type, so a view of another class under this ID would throw ClassCastException rather than
   * return null.
   */
  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final CheckBox cbAgreee;

  @NonNull
  public final TextInputEditText etNewPasword;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPasswordToggle;

  @NonNull
  public final TextInputLayout tiePaswordNo;

  @NonNull
  public final TextInputLayout tieUsername;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final TextView tvLogin;

  /**
   * Typed as RelativeLayout, so the view with ID tvNewPasword is a container, and bind casts it to
   * that type.
   */
  @NonNull
  public final RelativeLayout tvNewPasword;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUserName;

  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnLogin, @NonNull CheckBox cbAgreee,
      @NonNull TextInputEditText etNewPasword, @NonNull TextInputEditText etUsername,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivPasswordToggle,
      @NonNull TextInputLayout tiePaswordNo, @NonNull TextInputLayout tieUsername,
      @NonNull AppCompatTextView tvForgotPassword, @NonNull TextView tvLogin,
      @NonNull RelativeLayout tvNewPasword, @NonNull TextView tvPassword, @NonNull TextView tvSign,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgreee = cbAgreee;
    this.etNewPasword = etNewPasword;
    this.etUsername = etUsername;
    this.ivBack = ivBack;
    this.ivPasswordToggle = ivPasswordToggle;
    this.tiePaswordNo = tiePaswordNo;
    this.tieUsername = tieUsername;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLogin = tvLogin;
    this.tvNewPasword = tvNewPasword;
    this.tvPassword = tvPassword;
    this.tvSign = tvSign;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so the root is neither given container layout params nor attached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only shapes the root's layout params. The explicit
    // addView below attaches the root when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it identifies the missing view.
    int id;
    // Any null lookup jumps past the return to the throw. Checks run in declaration order, so if
    // both ivBack and tvSign are missing, only ivBack is reported.
    missingId: {
      id = R.id.btnLogin;
      AppCompatTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cbAgreee;
      CheckBox cbAgreee = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreee == null) {
        break missingId;
      }

      id = R.id.etNewPasword;
      TextInputEditText etNewPasword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPasswordToggle;
      AppCompatImageView ivPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordToggle == null) {
        break missingId;
      }

      id = R.id.tiePaswordNo;
      TextInputLayout tiePaswordNo = ViewBindings.findChildViewById(rootView, id);
      if (tiePaswordNo == null) {
        break missingId;
      }

      id = R.id.tieUsername;
      TextInputLayout tieUsername = ViewBindings.findChildViewById(rootView, id);
      if (tieUsername == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      AppCompatTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvNewPasword;
      // A view of another class under this ID fails here with ClassCastException, not with the
      // null branch.
      RelativeLayout tvNewPasword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasword == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after every child lookup has
      // passed.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, cbAgreee,
          etNewPasword, etUsername, ivBack, ivPasswordToggle, tiePaswordNo, tieUsername,
          tvForgotPassword, tvLogin, tvNewPasword, tvPassword, tvSign, tvUserName);
    }
    // getResourceName gives the ID's full name, so the message shows which view is missing rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
