/*
 * Binds a row layout with one image and one text view under a ConstraintLayout root. inflate
 * builds the view from adapter_amneities and passes it to bind. bind looks up the two children in
 * order, returns a new instance when both exist, and otherwise throws naming the missing id.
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

public final class AdapterAmneitiesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAmnetiesBtm;

  @NonNull
  public final TextView tvAmentiies;

  public AdapterAmneitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAmnetiesBtm, @NonNull TextView tvAmentiies) {
    this.rootView = rootView;
    this.ivAmnetiesBtm = ivAmnetiesBtm;
    this.tvAmentiies = tvAmentiies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAmneitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAmneitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching happens next and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_amneities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAmneitiesBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // If ivAmnetiesBtm is missing, the block exits with id at R.id.ivAmnetiesBtm and tvAmentiies
    // is never searched, so the error names only the first absent view.
    missingId: {
      id = R.id.ivAmnetiesBtm;
      ImageView ivAmnetiesBtm = ViewBindings.findChildViewById(rootView, id);
      if (ivAmnetiesBtm == null) {
        break missingId;
      }

      id = R.id.tvAmentiies;
      TextView tvAmentiies = ViewBindings.findChildViewById(rootView, id);
      if (tvAmentiies == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root element is any type other than
      // ConstraintLayout.
      return new AdapterAmneitiesBinding((ConstraintLayout) rootView, ivAmnetiesBtm, tvAmentiies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
