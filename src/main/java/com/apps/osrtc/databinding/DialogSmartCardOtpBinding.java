/*
 * Binds the OTP dialog layout to typed view references. Both inflate methods load the layout and
 * pass its root to bind. bind looks up each of the eight required children by id and builds an
 * instance only when every one is found; otherwise it throws, naming the first id that failed.
 * Each field is final and set once in the constructor, so a binding stays tied to the views it was
 * built from.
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

import com.apps.osrtc.CustomView.pinview.Pinview;
import com.apps.osrtc.R;

/**
 * A view binding class for the layout resource {@code dialog_smart_card_otp.xml}.
 * <p>
 * The binding class instance can be obtained in the following ways:
 * <ul>
 *   <li>
 *       From a {@link LayoutInflater}:
 *       <pre>
 *         <code>DialogSmartCardOtpBinding.inflate(layoutInflater)</code>
 *       </pre>
 *   </li>
 *   <li>
 *       From a {@link LayoutInflater} and {@link ViewGroup container}:
 *       <pre>
 *         <code>DialogSmartCardOtpBinding.inflate(layoutInflater, container, boolean)</code>
 *       </pre>
 *   </li>
 *   <li>
 *       From a {@code View}:
 *       <pre>
 *         <code>View root = layoutInflator.inflate(R.layout.dialog_smart_card_otp, container, false);
 *         DialogSmartCardOtpBinding.bind(root)</code>
 *       </pre>
 *   </li>
 * </ul>
 * <p>
 * If using the view binding class from {@link LayoutInflater}, the root view
 * can be obtained from the binding instance via {@link ViewBinding#getRoot()}.
 */

public final class DialogSmartCardOtpBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns this same object, and bind fills it by casting the view it
   * was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAddComment;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final Pinview pinviewMobileNo;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvOtpNumber;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTimer;

  /**
   * Stores the views as passed, with no null checks of its own; bind is the path that ensures each
   * argument was actually found before this runs.
   */
  public DialogSmartCardOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAddComment, @NonNull AppCompatTextView btnCancel,
      @NonNull Pinview pinviewMobileNo, @NonNull TextView tvAddComment,
      @NonNull TextView tvComment, @NonNull TextView tvOtpNumber, @NonNull TextView tvResend,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnAddComment = btnAddComment;
    this.btnCancel = btnCancel;
    this.pinviewMobileNo = pinviewMobileNo;
    this.tvAddComment = tvAddComment;
    this.tvComment = tvComment;
    this.tvOtpNumber = tvOtpNumber;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmartCardOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmartCardOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the inflater's attach flag false lets parent shape the root's
    // layout params, while the attaching step below stays under this method's control. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_smart_card_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the exception is thrown
    // after root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogSmartCardOtpBinding bind(@NonNull View rootView) {
    // Always holds the id most recently looked up, so after a break it identifies the view that
    // was not found.
    int id;
    // Every lookup breaks out of this block on null, so the return inside it is reached only when
    // all eight views exist. The lookup order decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.btnAddComment;
      AppCompatTextView btnAddComment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddComment == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.pinviewMobileNo;
      Pinview pinviewMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (pinviewMobileNo == null) {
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

      id = R.id.tvOtpNumber;
      TextView tvOtpNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpNumber == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new DialogSmartCardOtpBinding((ConstraintLayout) rootView, btnAddComment, btnCancel,
          pinviewMobileNo, tvAddComment, tvComment, tvOtpNumber, tvResend, tvTimer);
    }
    // Example: if btnAddComment and btnCancel are found but pinviewMobileNo is not, id is
    // R.id.pinviewMobileNo here, and its full resource name, of the form package:id/entry, is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
