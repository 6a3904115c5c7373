/*
 * Binds the activity_splash layout, exposing its three ImageViews ivBus, ivGreenLogo and ivLogo
 * under a ConstraintLayout root. With no toolbar include here, bind only looks up and casts each
 * view before constructing the instance. It throws with the resource name of the first image view
 * it cannot find.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final ImageView ivGreenLogo;

  @NonNull
  public final ImageView ivLogo;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBus,
      @NonNull ImageView ivGreenLogo, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.ivBus = ivBus;
    this.ivGreenLogo = ivGreenLogo;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.ivBus;
      ImageView ivBus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.ivGreenLogo;
      ImageView ivGreenLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGreenLogo == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivBus, ivGreenLogo, ivLogo);
    }
    // getResourceName returns the full package:type/entry name, so a missing ivLogo is reported
    // with a name ending in :id/ivLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
