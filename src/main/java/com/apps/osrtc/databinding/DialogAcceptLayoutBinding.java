/*
 * Binds one inflated layout, a ConstraintLayout root holding two Buttons, a RatingBar and a
 * TextView, to final fields so callers reach them without their own lookups. Inflation runs
 * through the three-argument inflate, which hands the root to bind. bind resolves the four
 * children in field order and builds the instance only when all are found, and getRoot returns
 * that same root for display.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class DialogAcceptLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddComment;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvAddComment;

  /**
   * Only stores the given views; nothing here checks that they sit under rootView, which bind
   * ensures when it is the caller.
   */
  public DialogAcceptLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddComment,
      @NonNull Button btnCancel, @NonNull RatingBar ratingBar, @NonNull TextView tvAddComment) {
    this.rootView = rootView;
    this.btnAddComment = btnAddComment;
    this.btnCancel = btnCancel;
    this.ratingBar = ratingBar;
    this.tvAddComment = tvAddComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcceptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcceptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout params but returns the layout's own root; the
    // optional addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_accept_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcceptLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried, skipping
    // the constructor.
    missingId: {
      id = R.id.btnAddComment;
      Button btnAddComment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddComment == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvAddComment;
      TextView tvAddComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComment == null) {
        break missingId;
      }

      return new DialogAcceptLayoutBinding((ConstraintLayout) rootView, btnAddComment, btnCancel,
          ratingBar, tvAddComment);
    }
    // If ratingBar is absent after btnAddComment and btnCancel were found, id is R.id.ratingBar
    // and its resource name goes into the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
