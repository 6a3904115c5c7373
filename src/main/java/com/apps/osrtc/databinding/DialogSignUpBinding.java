/*
 * Binds the ivDone image and the tvCreate, tv_sign_in and tvSignup text views of dialog_sign_up to
 * final fields on a ConstraintLayout root. inflate builds the layout and hands it to bind, which
 * resolves every child by ID or throws.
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

import com.apps.osrtc.R;

public final class DialogSignUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final AppCompatTextView tvCreate;

  /**
   * Filled from the resource ID tv_sign_in, so the field name does not match the ID used in the
   * layout.
   */
  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final AppCompatTextView tvSignup;

  public DialogSignUpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDone,
      @NonNull AppCompatTextView tvCreate, @NonNull TextView tvSignIn,
      @NonNull AppCompatTextView tvSignup) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.tvCreate = tvCreate;
    this.tvSignIn = tvSignIn;
    this.tvSignup = tvSignup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_up, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignUpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view; if tv_sign_in is absent, id is R.id.tv_sign_in at
    // the break and tvSignup is never checked.
    missingId: {
      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      AppCompatTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvSignup;
      AppCompatTextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      return new DialogSignUpBinding((ConstraintLayout) rootView, ivDone, tvCreate, tvSignIn,
          tvSignup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the ID through getResourceName, for example ending in id/tv_sign_in, so
    // the missing view can be traced to its entry in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
