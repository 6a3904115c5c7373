/*
 * Holds final references to three children of one inflated layout: an AppCompatTextView, an
 * ImageView and a TextView under a ConstraintLayout root. Both inflate overloads pass the new root
 * to bind. bind resolves the three children by ID and builds the binding only when all are
 * present; otherwise it throws with the missing view's resource name. Callers with an existing
 * root can call bind directly.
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

public final class DialogDeletAccountSuccesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnbackToLogin;

  @NonNull
  public final ImageView ivCongration;

  @NonNull
  public final TextView tvComment;

  /**
   * Assigns the three views and the root without validation.
   */
  public DialogDeletAccountSuccesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnbackToLogin, @NonNull ImageView ivCongration,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.btnbackToLogin = btnbackToLogin;
    this.ivCongration = ivCongration;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeletAccountSuccesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeletAccountSuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent but attachment is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delet_account_succes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeletAccountSuccesBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // btnbackToLogin is tried first and tvComment last, so when several are missing, the earliest
    // in this order is the one reported.
    missingId: {
      id = R.id.btnbackToLogin;
      AppCompatTextView btnbackToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnbackToLogin == null) {
        break missingId;
      }

      id = R.id.ivCongration;
      ImageView ivCongration = ViewBindings.findChildViewById(rootView, id);
      if (ivCongration == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new DialogDeletAccountSuccesBinding((ConstraintLayout) rootView, btnbackToLogin,
          ivCongration, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
