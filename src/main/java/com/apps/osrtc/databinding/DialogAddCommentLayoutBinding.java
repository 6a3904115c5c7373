/*
 * Exposes the children of one inflated layout, a ConstraintLayout root with two
 * AppCompatTextViews, an AppCompatEditText and two TextViews, as final fields. A caller either
 * inflates through the overloads or binds an existing root. Both paths end in bind, which checks
 * all five IDs before constructing, so every field is non-null in a built instance. getRoot gives
 * back the root view for display or attachment.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class DialogAddCommentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAddComments;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TextView tvComment;

  /**
   * Assigns fields only; unlike bind, it checks nothing, so views from another layout passed here
   * would go unnoticed.
   */
  public DialogAddCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAddComments, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatEditText etComment, @NonNull TextView tvAddComment,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.btnAddComments = btnAddComments;
    this.btnCancel = btnCancel;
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
  public static DialogAddCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the returned binding always wraps the layout's
    // own root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_add_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCommentLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // The lookup order fixes which ID is reported when several are absent: btnAddComments is tried
    // first, tvComment last.
    missingId: {
      id = R.id.btnAddComments;
      AppCompatTextView btnAddComments = ViewBindings.findChildViewById(rootView, id);
      if (btnAddComments == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even when
      // all five children exist.
      return new DialogAddCommentLayoutBinding((ConstraintLayout) rootView, btnAddComments,
          btnCancel, etComment, tvAddComment, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
