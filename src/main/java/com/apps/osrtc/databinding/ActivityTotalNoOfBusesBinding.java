/*
 * Binds the views of the activity_total_no_of_buses layout to typed final fields, so callers reach
 * them without their own id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by id, wraps the toolbar child in a
 * CustomToolBarBinding and returns one instance whose fields never change. A missing child stops
 * bind with a NullPointerException naming that id, so a layout that drops or renames one of these
 * views fails at binding time rather than at first use.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.apps.osrtc.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTotalNoOfBusesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cllBackground;

  @NonNull
  public final CardView cvTab;

  /**
   * A nested binding rather than a View: the toolbar's inner views are reached through this field,
   * and its root through its own getRoot.
   */
  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPagerFeed;

  public ActivityTotalNoOfBusesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cllBackground, @NonNull CardView cvTab,
      @NonNull CustomToolBarBinding llAppbar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPagerFeed) {
    this.rootView = rootView;
    this.cllBackground = cllBackground;
    this.cvTab = cvTab;
    this.llAppbar = llAppbar;
    this.tabLayout = tabLayout;
    this.viewPagerFeed = viewPagerFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalNoOfBusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalNoOfBusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so layout params are generated from it, but attachment is left to addView
    // below so the root is added exactly once; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_total_no_of_buses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTotalNoOfBusesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cllBackground;
      ConstraintLayout cllBackground = ViewBindings.findChildViewById(rootView, id);
      if (cllBackground == null) {
        break missingId;
      }

      id = R.id.cvTab;
      CardView cvTab = ViewBindings.findChildViewById(rootView, id);
      if (cvTab == null) {
        break missingId;
      }

      id = R.id.llAppbar;
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerFeed;
      ViewPager2 viewPagerFeed = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFeed == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTotalNoOfBusesBinding((ConstraintLayout) rootView, cllBackground, cvTab,
          binding_llAppbar, tabLayout, viewPagerFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
