/*
 * Binds nine views of the dialog_set_alram_layout tree, including a Spinner, a CardView and an
 * ImageView, to final fields on a ConstraintLayout root. inflate creates the layout and delegates
 * to bind. bind looks up each child by ID in the declared order and builds the binding only when
 * all nine are found; otherwise it throws, naming the first ID that failed. Because the fields are
 * final, a binding stays tied to the single tree it was bound to.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class DialogSetAlramLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSet;

  @NonNull
  public final CardView cvDropDown;

  @NonNull
  public final ImageView ivSetAlram;

  /**
   * Typed as the framework Spinner, so callers supply its entries through an adapter set on this
   * field.
   */
  @NonNull
  public final Spinner timeSpinner;

  @NonNull
  public final TextView tvBus;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvSetReminder;

  @NonNull
  public final AppCompatTextView tvStopName;

  /**
   * The argument order must match the order in which bind passes the views, because several
   * parameters share the TextView and AppCompatTextView types and a swap would still compile.
   */
  public DialogSetAlramLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSet,
      @NonNull CardView cvDropDown, @NonNull ImageView ivSetAlram, @NonNull Spinner timeSpinner,
      @NonNull TextView tvBus, @NonNull TextView tvRemainTime, @NonNull TextView tvSetReminder,
      @NonNull AppCompatTextView tvStopName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSet = btnSet;
    this.cvDropDown = cvDropDown;
    this.ivSetAlram = ivSetAlram;
    this.timeSpinner = timeSpinner;
    this.tvBus = tvBus;
    this.tvRemainTime = tvRemainTime;
    this.tvSetReminder = tvSetReminder;
    this.tvStopName = tvStopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetAlramLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetAlramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root, which bind then searches.
    View root = inflater.inflate(R.layout.dialog_set_alram_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetAlramLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break carries the failing ID out. For example, if only
    // tvRemainTime is missing, the six earlier checks pass, the message names id/tvRemainTime, and
    // tvSetReminder and tvStopName are left unchecked.
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSet;
      AppCompatTextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.cvDropDown;
      CardView cvDropDown = ViewBindings.findChildViewById(rootView, id);
      if (cvDropDown == null) {
        break missingId;
      }

      id = R.id.ivSetAlram;
      ImageView ivSetAlram = ViewBindings.findChildViewById(rootView, id);
      if (ivSetAlram == null) {
        break missingId;
      }

      id = R.id.timeSpinner;
      Spinner timeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timeSpinner == null) {
        break missingId;
      }

      id = R.id.tvBus;
      TextView tvBus = ViewBindings.findChildViewById(rootView, id);
      if (tvBus == null) {
        break missingId;
      }

      id = R.id.tvRemainTime;
      TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tvSetReminder;
      TextView tvSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvSetReminder == null) {
        break missingId;
      }

      id = R.id.tvStopName;
      AppCompatTextView tvStopName = ViewBindings.findChildViewById(rootView, id);
      if (tvStopName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails with
      // ClassCastException.
      return new DialogSetAlramLayoutBinding((ConstraintLayout) rootView, btnCancel, btnSet,
          cvDropDown, ivSetAlram, timeSpinner, tvBus, tvRemainTime, tvSetReminder, tvStopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
