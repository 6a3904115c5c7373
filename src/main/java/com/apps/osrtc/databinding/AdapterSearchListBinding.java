/*
 * Gives typed access to the adapter_search_list layout: the ConstraintLayout root, an
 * AppCompatTextView and a plain View. inflate builds the layout and forwards its root to bind.
 * bind looks both children up by id and, if either is missing, throws an exception that names the
 * first absent one.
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

public final class AdapterSearchListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Alias of rootView; bind fills it with the root itself.
   */
  @NonNull
  public final ConstraintLayout clMain1;

  @NonNull
  public final AppCompatTextView tvRouteName;

  @NonNull
  public final View view1;

  public AdapterSearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain1, @NonNull AppCompatTextView tvRouteName,
      @NonNull View view1) {
    this.rootView = rootView;
    this.clMain1 = clMain1;
    this.tvRouteName = tvRouteName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attachToParent alone decides whether the view is added; when
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clMain1 = (ConstraintLayout) rootView;

      id = R.id.tvRouteName;
      // The lookup result is assigned to AppCompatTextView, so a tvRouteName view of another class
      // in the layout would fail with a ClassCastException here.
      AppCompatTextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only if tvRouteName and view1 were both found; otherwise control jumps past this
      // return to the throw.
      return new AdapterSearchListBinding((ConstraintLayout) rootView, clMain1, tvRouteName,
          view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
