/*
 * Binds the views of the activity_home layout to typed final fields. Either inflate overload
 * builds the layout and hands its root to bind. bind looks up each required child by ID in a fixed
 * order and builds the binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first missing ID. The root must be a RelativeLayout, and the
 * instance keeps no state beyond the view references set once in its constructor.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The layout's root view, which getRoot returns; the same object is also stored in drawerLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView btmNavigation;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Not looked up by ID: bind fills it with the root view cast to RelativeLayout, so this field
   * and rootView refer to one object.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSecondLogo;

  @NonNull
  public final ImageView ivSwitchLanguageBtn;

  @NonNull
  public final FrameLayout llMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAnnoucement;

  @NonNull
  public final TextView tvTitle;

  public ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView btmNavigation, @NonNull ConstraintLayout clMain,
      @NonNull RelativeLayout drawerLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView ivLogo, @NonNull ImageView ivSecondLogo,
      @NonNull ImageView ivSwitchLanguageBtn, @NonNull FrameLayout llMain,
      @NonNull Toolbar toolbar, @NonNull TextView tvAnnoucement, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btmNavigation = btmNavigation;
    this.clMain = clMain;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.ivLogo = ivLogo;
    this.ivSecondLogo = ivSecondLogo;
    this.ivSwitchLanguageBtn = ivSwitchLanguageBtn;
    this.llMain = llMain;
    this.toolbar = toolbar;
    this.tvAnnoucement = tvAnnoucement;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching is left to the next step so the caller chooses. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Holds the ID being sought, set before each lookup, so after a break it names the first view
    // not found. For example, if btmNavigation is present but cl_main is absent, it holds
    // R.id.cl_main.
    int id;
    // Any failed lookup breaks out of this labeled block and falls through to the throw below; the
    // return inside is reached only when all ten lookups succeed.
    missingId: {
      id = R.id.btmNavigation;
      BottomNavigationView btmNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btmNavigation == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // The root itself gets no lookup. This cast throws ClassCastException if the layout's root
      // is not a RelativeLayout, and it runs only after the first two lookups have passed.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivSecondLogo;
      ImageView ivSecondLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondLogo == null) {
        break missingId;
      }

      id = R.id.ivSwitchLanguageBtn;
      ImageView ivSwitchLanguageBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchLanguageBtn == null) {
        break missingId;
      }

      id = R.id.ll_main;
      FrameLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAnnoucement;
      TextView tvAnnoucement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnoucement == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the constructor receives the same object
      // twice, as root and as drawerLayout.
      return new ActivityHomeBinding((RelativeLayout) rootView, btmNavigation, clMain, drawerLayout,
          fragmentContainer, ivLogo, ivSecondLogo, ivSwitchLanguageBtn, llMain, toolbar,
          tvAnnoucement, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the view by name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
