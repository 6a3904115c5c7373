/*
 * Wraps the adapter_service_type layout so callers reach its checkbox and plain view as typed
 * fields instead of repeated lookups. Either inflate method builds the view tree and hands it to
 * bind, which finds each child by id in a fixed order and constructs the instance. bind can also
 * be called on a view inflated elsewhere. Every field is final and set only in the constructor, so
 * a binding keeps pointing at the one tree it was built from.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class AdapterServiceTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbServiceName;

  @NonNull
  public final View view1;

  /**
   * Takes views already resolved by bind and stores them without checking that they belong to the
   * same tree.
   */
  public AdapterServiceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbServiceName, @NonNull View view1) {
    this.rootView = rootView;
    this.cbServiceName = cbServiceName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater work out layout params for the root, while false leaves
    // attaching to the step below.
    View root = inflater.inflate(R.layout.adapter_service_type, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found.
      id = R.id.cbServiceName;
      AppCompatCheckBox cbServiceName = ViewBindings.findChildViewById(rootView, id);
      if (cbServiceName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AdapterServiceTypeBinding((ConstraintLayout) rootView, cbServiceName, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
