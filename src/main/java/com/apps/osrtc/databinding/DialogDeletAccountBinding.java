/*
 * Gives typed access to the children of one inflated layout, a ConstraintLayout root with two
 * AppCompatTextViews and two TextViews, through final fields. The inflate overloads create the
 * tree and hand its root to bind. bind resolves all four children by ID before building the
 * instance, or throws naming the first one it could not find. getRoot returns that root for
 * display.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class DialogDeletAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnLogout;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TextView tvComment;

  /**
   * Stores the views as given with no checks; bind guarantees them when it is the caller.
   */
  public DialogDeletAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnLogout,
      @NonNull TextView tvAddComment, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLogout = btnLogout;
    this.tvAddComment = tvAddComment;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeletAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeletAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root. When attachToParent is true, the addView
    // below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_delet_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeletAccountBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      AppCompatTextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; another type throws
      // ClassCastException.
      return new DialogDeletAccountBinding((ConstraintLayout) rootView, btnCancel, btnLogout,
          tvAddComment, tvComment);
    }
    // If btnLogout is missing, for example, id is R.id.btnLogout here and tvAddComment and
    // tvComment are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
