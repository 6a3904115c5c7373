/*
 * Binds an issue list row: a user image, three text views (date-time, description, issue) and a
 * plain View. The inflate overloads produce the row and call bind, which looks the five children
 * up in that order. bind builds the object only when each one is found; the first missing one is
 * named in a NullPointerException.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class AdapterIssueListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDescriptionName;

  @NonNull
  public final TextView tvIssue;

  /**
   * Declared as View, so any widget type carrying this id is accepted.
   */
  @NonNull
  public final View view;

  public AdapterIssueListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivUser,
      @NonNull TextView tvDateTime, @NonNull TextView tvDescriptionName,
      @NonNull TextView tvIssue, @NonNull View view) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.tvDateTime = tvDateTime;
    this.tvDescriptionName = tvDescriptionName;
    this.tvIssue = tvIssue;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIssueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches only when asked; attachToParent true with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.adapter_issue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIssueListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so after a break id is the one that failed. For
      // example, a layout missing only tvIssue reports tvIssue, having passed ivUser, tvDateTime
      // and tvDescriptionName.
      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDescriptionName;
      TextView tvDescriptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionName == null) {
        break missingId;
      }

      id = R.id.tvIssue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, so a non-ConstraintLayout root throws ClassCastException after
      // all five lookups pass.
      return new AdapterIssueListBinding((ConstraintLayout) rootView, ivUser, tvDateTime,
          tvDescriptionName, tvIssue, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
