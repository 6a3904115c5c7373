/*
 * Gives the registration screen from R.layout.activity_register_new typed access to its sign-up
 * button, agreement checkbox, three AppCompatEditText inputs and its labels. inflate creates the
 * view tree and passes the root to bind, and bind can also take a tree that already exists. bind
 * finds each ID in a fixed order and returns a complete binding, or throws naming the first ID not
 * found.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

/**
 * All fields are final and set once, and after bind returns none is null.
 */
public final class ActivityRegisterNewBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  /**
   * Declared as AppCompatButton, so the view under this ID must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull public final AppCompatButton btnSignUP;

  @NonNull public final CheckBox cbAgreee;

  @NonNull public final CardView cvSign;

  /**
   * The three inputs here are AppCompatEditText, so they must be that class in the layout for bind
   * to succeed.
   */
  @NonNull public final AppCompatEditText etEmail;

  @NonNull public final AppCompatEditText etMobileNo;

  @NonNull public final AppCompatEditText etUsername;

  @NonNull public final ImageView ivBack;

  @NonNull public final TextView tvLogin;

  @NonNull public final TextView tvSignNote;

  @NonNull public final TextView tvUserEmail;

  @NonNull public final TextView tvUserMobileno;

  @NonNull public final TextView tvUserName;

  /**
   * Stores the given views without checking them; bind is the route that verifies each one exists.
   */
  public ActivityRegisterNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSignUP, @NonNull CheckBox cbAgreee, @NonNull CardView cvSign,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etMobileNo,
      @NonNull AppCompatEditText etUsername, @NonNull ImageView ivBack, @NonNull TextView tvLogin,
      @NonNull TextView tvSignNote, @NonNull TextView tvUserEmail,
      @NonNull TextView tvUserMobileno, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnSignUP = btnSignUP;
    this.cbAgreee = cbAgreee;
    this.cvSign = cvSign;
    this.etEmail = etEmail;
    this.etMobileNo = etMobileNo;
    this.etUsername = etUsername;
    this.ivBack = ivBack;
    this.tvLogin = tvLogin;
    this.tvSignNote = tvSignNote;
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
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached, so the caller attaches it, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the returned view; it is added to
    // parent below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twelve IDs in the order below, so with both cbAgreee and tvLogin absent the message
   * names cbAgreee.
   */
  @NonNull
  public static ActivityRegisterNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the one that came back null.
      id = R.id.btnSignUP;
      AppCompatButton btnSignUP = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUP == null) {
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
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      AppCompatEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.etUsername;
      AppCompatEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvSignNote;
      TextView tvSignNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNote == null) {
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

      // Reached only once every lookup succeeded; rootView is cast to ConstraintLayout at this
      // point, after all of them.
      return new ActivityRegisterNewBinding((ConstraintLayout) rootView, btnSignUP, cbAgreee,
          cvSign, etEmail, etMobileNo, etUsername, ivBack, tvLogin, tvSignNote, tvUserEmail,
          tvUserMobileno, tvUserName);
    }
    // Turns the failing numeric ID into its resource name for a readable message; the exception is
    // thrown so that no binding with a null field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
