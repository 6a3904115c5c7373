/*
 * Wraps one inflated layout, a ConstraintLayout root with two Buttons, an ImageView and two
 * AppCompatTextViews, in an object whose final fields point at those children. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up the five children below
 * that root by ID and constructs the binding only after all succeed; otherwise it throws. getRoot
 * later returns the same root.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class DialogCancelTicketLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnYesCancel;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final AppCompatTextView tcCancelDetail;

  @NonNull
  public final AppCompatTextView tvCancelTicket;

  /**
   * Does no lookups; bind is what ensures the five views exist before calling it.
   */
  public DialogCancelTicketLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnYesCancel, @NonNull ImageView ivCancel,
      @NonNull AppCompatTextView tcCancelDetail, @NonNull AppCompatTextView tvCancelTicket) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYesCancel = btnYesCancel;
    this.ivCancel = ivCancel;
    this.tcCancelDetail = tcCancelDetail;
    this.tvCancelTicket = tvCancelTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, yielding a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from it without
    // attaching. The explicit addView then attaches once and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cancel_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelTicketLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // id is overwritten before each lookup so that, after a break, it still names the view that
    // was not found.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnYesCancel;
      Button btnYesCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnYesCancel == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tcCancelDetail;
      AppCompatTextView tcCancelDetail = ViewBindings.findChildViewById(rootView, id);
      if (tcCancelDetail == null) {
        break missingId;
      }

      id = R.id.tvCancelTicket;
      AppCompatTextView tvCancelTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTicket == null) {
        break missingId;
      }

      return new DialogCancelTicketLayoutBinding((ConstraintLayout) rootView, btnCancel,
          btnYesCancel, ivCancel, tcCancelDetail, tvCancelTicket);
    }
    // With only btnCancel and btnYesCancel present, for example, id is R.id.ivCancel here and its
    // full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
