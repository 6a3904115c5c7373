/*
 * Binds five views of the dialog_reject_comment_layout layout to final fields on a
 * ConstraintLayout root: two Buttons, an AppCompatEditText and two TextViews. inflate creates the
 * tree and passes the root to bind. bind finds each child by ID in field order and constructs the
 * binding only when all five exist; otherwise it throws with the name of the first missing ID.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class DialogRejectCommentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as Button here, whereas the btnCancel fields of the logout and alarm dialogs are
   * AppCompatTextView; the view in the layout must match this type, or the lookup ends in
   * ClassCastException.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnReject;

  /**
   * Typed as AppCompatEditText, so callers read the entered comment through getText on this field.
   */
  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TextView tvComment;

  public DialogRejectCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnReject, @NonNull AppCompatEditText etComment,
      @NonNull TextView tvAddComment, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReject = btnReject;
    this.etComment = etComment;
    this.tvAddComment = tvAddComment;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRejectCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRejectCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters here; whether the root is added to it depends on
    // attachToParent.
    View root = inflater.inflate(R.layout.dialog_reject_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRejectCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id left at the ID that failed, so the five checks stop at
    // the first gap.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.etComment;
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tvAddComment;
      TextView tvAddComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComment == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      return new DialogRejectCommentLayoutBinding((ConstraintLayout) rootView, btnCancel, btnReject,
          etComment, tvAddComment, tvComment);
    }
    // For example, if etComment is absent, getResourceName gives the package:id/etComment form,
    // and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
