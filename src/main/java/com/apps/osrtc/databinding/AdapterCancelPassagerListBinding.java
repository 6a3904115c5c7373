/*
 * Binds a list row with a check box, two text views and a plain View under a ConstraintLayout
 * root, which also fills the clitemView field. bind first casts the root, then finds the four
 * children in order. It either builds the holder or throws, naming the first id not found. Both
 * inflate overloads build the view from adapter_cancel_passager_list and hand it to bind.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class AdapterCancelPassagerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built by bind this is the same object as rootView, so changes made through either field
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout clitemView;

  @NonNull
  public final CheckBox rbAddAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  public AdapterCancelPassagerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clitemView, @NonNull CheckBox rbAddAddress,
      @NonNull TextView tvAge, @NonNull TextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.clitemView = clitemView;
    this.rbAddAddress = rbAddAddress;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCancelPassagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCancelPassagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView; with false, parent only informs
    // the root's layout params.
    View root = inflater.inflate(R.layout.adapter_cancel_passager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCancelPassagerListBinding bind(@NonNull View rootView) {
    // The root layout itself is the clitemView; id holds the view currently looked up.
    ConstraintLayout clitemView = (ConstraintLayout) rootView;
    int id;
    // Every lookup runs only after the root cast above has succeeded, so a root of another type
    // fails with ClassCastException before any id is searched.
    missingId: {
      id = R.id.rbAddAddress;
      CheckBox rbAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbAddAddress == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; tvAge and tvName share type TextView,
      // so swapping them would compile yet bind the wrong views.
      return new AdapterCancelPassagerListBinding((ConstraintLayout) rootView, clitemView,
          rbAddAddress, tvAge, tvName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
