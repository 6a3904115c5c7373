/*
 * Gives the registration screen built from R.layout.activity_register typed access to its sign-in
 * card, agreement checkbox, three TextInputEditText fields, three TextInputLayout containers and
 * its labels. inflate creates the view tree and passes the root to bind, which may also be called
 * on a tree that exists already. bind looks up each ID in turn and returns a binding only when all
 * are found; otherwise it throws with the name of the first one missing.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fields are final and set once by the constructor, and bind never passes it a null view.
 */
public final class ActivityRegisterBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  /**
   * Declared as CardView, so the view with this ID must be a CardView or subclass, or the lookup
   * in bind throws ClassCastException.
   */
  @NonNull public final CardView btnSignIn;

  @NonNull public final CheckBox cbAgreee;

  @NonNull public final CardView cvSign;

  /**
   * The Material TextInputEditText type is required here; a plain EditText under this ID would
   * fail the cast in bind.
   */
  @NonNull public final TextInputEditText etEmail;

  @NonNull public final TextInputEditText etMobileNo;

  @NonNull public final TextInputEditText etUsername;

  @NonNull public final ImageView ivBack;

  @NonNull public final TextInputLayout tieEmail;

  @NonNull public final TextInputLayout tieMobileNo;

  @NonNull public final TextInputLayout tieUsername;

  @NonNull public final TextView tvLogin;

  @NonNull public final TextView tvRegisters;

  @NonNull public final TextView tvSign;

  @NonNull public final TextView tvUserEmail;

  @NonNull public final TextView tvUserMobileno;

  @NonNull public final TextView tvUserName;

  /**
   * Stores its arguments without checks; use bind or inflate to get the existence checks.
   */
  public ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull CardView btnSignIn,
      @NonNull CheckBox cbAgreee, @NonNull CardView cvSign, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etMobileNo, @NonNull TextInputEditText etUsername,
      @NonNull ImageView ivBack, @NonNull TextInputLayout tieEmail,
      @NonNull TextInputLayout tieMobileNo, @NonNull TextInputLayout tieUsername,
      @NonNull TextView tvLogin, @NonNull TextView tvRegisters, @NonNull TextView tvSign,
      @NonNull TextView tvUserEmail, @NonNull TextView tvUserMobileno,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.cbAgreee = cbAgreee;
    this.cvSign = cvSign;
    this.etEmail = etEmail;
    this.etMobileNo = etMobileNo;
    this.etUsername = etUsername;
    this.ivBack = ivBack;
    this.tieEmail = tieEmail;
    this.tieMobileNo = tieMobileNo;
    this.tieUsername = tieUsername;
    this.tvLogin = tvLogin;
    this.tvRegisters = tvRegisters;
    this.tvSign = tvSign;
    this.tvUserEmail = tvUserEmail;
    this.tvUserMobileno = tvUserMobileno;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to attach, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the returned view is the layout root; when attachToParent is
    // true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the IDs in the order below and stops at the first absent one, so a layout lacking both
   * etEmail and tvLogin reports etEmail.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before the lookup leaves the failing ID in place for the error message after a
      // break.
      id = R.id.btnSignIn;
      CardView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.cbAgreee;
      CheckBox cbAgreee = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreee == null) {
        break missingId;
      }

      id = R.id.cvSign;
      CardView cvSign = ViewBindings.findChildViewById(rootView, id);
      if (cvSign == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      TextInputEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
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

      id = R.id.tieEmail;
      // The TextInputLayout lookups come after all three edit texts, so a missing edit text is
      // reported ahead of a missing layout.
      TextInputLayout tieEmail = ViewBindings.findChildViewById(rootView, id);
      if (tieEmail == null) {
        break missingId;
      }

      id = R.id.tieMobileNo;
      TextInputLayout tieMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tieMobileNo == null) {
        break missingId;
      }

      id = R.id.tieUsername;
      TextInputLayout tieUsername = ViewBindings.findChildViewById(rootView, id);
      if (tieUsername == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRegisters;
      TextView tvRegisters = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisters == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserMobileno;
      TextView tvUserMobileno = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobileno == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root is cast to ConstraintLayout
      // here, after them.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnSignIn, cbAgreee, cvSign,
          etEmail, etMobileNo, etUsername, ivBack, tieEmail, tieMobileNo, tieUsername, tvLogin,
          tvRegisters, tvSign, tvUserEmail, tvUserMobileno, tvUserName);
    }
    // Resolves the failing ID to its resource name so the exception text is readable instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException in place of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
