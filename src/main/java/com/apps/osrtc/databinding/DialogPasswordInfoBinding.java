/*
 * Binds the btn_done, tvInst and tvRule views of dialog_password_info, all AppCompatTextView, to
 * final fields on a ConstraintLayout root. It uses the same inflate-then-bind path: inflate
 * creates the view tree, and bind resolves each child or throws.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class DialogPasswordInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the resource ID btn_done, so the field name and the ID in the layout differ.
   */
  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final AppCompatTextView tvInst;

  @NonNull
  public final AppCompatTextView tvRule;

  public DialogPasswordInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDone, @NonNull AppCompatTextView tvInst,
      @NonNull AppCompatTextView tvRule) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.tvInst = tvInst;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_password_info, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_done, tvInst, tvRule, and the first null exits the block with
    // id set to that view's ID.
    missingId: {
      id = R.id.btn_done;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.tvInst;
      AppCompatTextView tvInst = ViewBindings.findChildViewById(rootView, id);
      if (tvInst == null) {
        break missingId;
      }

      id = R.id.tvRule;
      AppCompatTextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogPasswordInfoBinding((ConstraintLayout) rootView, btnDone, tvInst, tvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
