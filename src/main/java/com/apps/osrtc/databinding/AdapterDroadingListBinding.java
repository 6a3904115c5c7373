/*
 * Binds one row layout holding two text views, a name and a timing, to typed fields. Callers
 * either inflate the layout through an inflate overload, which ends in bind, or pass an already
 * inflated view straight to bind. bind looks up each child by id and throws as soon as one is
 * absent.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class AdapterDroadingListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBroadingName;

  @NonNull
  public final TextView tvTimingBroading;

  public AdapterDroadingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBroadingName, @NonNull TextView tvTimingBroading) {
    this.rootView = rootView;
    this.tvBroadingName = tvBroadingName;
    this.tvTimingBroading = tvTimingBroading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDroadingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDroadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so the parent only supplies layout parameters.
    // Attaching happens in the addView below, so when attachToParent is true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_droading_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDroadingListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so leaving this block early reports the first
    // missing view in lookup order, e.g. tvBroadingName before tvTimingBroading.
    missingId: {
      id = R.id.tvBroadingName;
      TextView tvBroadingName = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadingName == null) {
        break missingId;
      }

      id = R.id.tvTimingBroading;
      TextView tvTimingBroading = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingBroading == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after both lookups succeed.
      return new AdapterDroadingListBinding((ConstraintLayout) rootView, tvBroadingName,
          tvTimingBroading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
