/*
 * Binds an ImageView and three text views of the dialog_recharge_success layout to final fields on
 * a ConstraintLayout root. An instance comes from inflate, which creates the layout and delegates
 * to bind, or from bind on an existing root. bind throws unless all four children are present.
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

public final class DialogRechargeSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDone;

  /**
   * A plain TextView, unlike tvCreate and tvTopUp, which are typed AppCompatTextView; each lookup
   * is cast to whichever type is declared here.
   */
  @NonNull
  public final TextView tvCONTINUE;

  @NonNull
  public final AppCompatTextView tvCreate;

  @NonNull
  public final AppCompatTextView tvTopUp;

  public DialogRechargeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDone, @NonNull TextView tvCONTINUE, @NonNull AppCompatTextView tvCreate,
      @NonNull AppCompatTextView tvTopUp) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.tvCONTINUE = tvCONTINUE;
    this.tvCreate = tvCreate;
    this.tvTopUp = tvTopUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recharge_success, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeSuccessBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, the block is left with id naming that view. For instance, a layout
    // without tvCreate yields a message ending in id/tvCreate, and tvTopUp is never searched.
    missingId: {
      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.tvCONTINUE;
      TextView tvCONTINUE = ViewBindings.findChildViewById(rootView, id);
      if (tvCONTINUE == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      AppCompatTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvTopUp;
      AppCompatTextView tvTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUp == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so no field of the binding is ever null.
      return new DialogRechargeSuccessBinding((ConstraintLayout) rootView, ivDone, tvCONTINUE,
          tvCreate, tvTopUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
