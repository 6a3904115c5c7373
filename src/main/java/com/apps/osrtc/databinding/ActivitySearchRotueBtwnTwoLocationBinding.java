/*
 * Gives typed access to the views of the activity_search_rotue_btwn_two_location layout: a
 * background container, a CardView, a TabLayout, a ViewPager2 and a nested toolbar binding. It
 * only stores the references; nothing here connects the TabLayout to the ViewPager2. bind resolves
 * each ID in order and throws at the first one missing, and inflate routes through bind.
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

public final class ActivitySearchRotueBtwnTwoLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cllBackground;

  @NonNull
  public final CardView cvTab;

  /**
   * Holds the toolbar as a nested CustomToolBarBinding built in bind from the view under
   * R.id.llAppbar, not as a raw View.
   */
  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPagerFeed;

  public ActivitySearchRotueBtwnTwoLocationBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySearchRotueBtwnTwoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchRotueBtwnTwoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below when requested,
    // which is why parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_rotue_btwn_two_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchRotueBtwnTwoLocationBinding bind(@NonNull View rootView) {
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
      // Fetched as a plain View because it is only checked for presence; its inner views are
      // resolved by CustomToolBarBinding.bind.
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      // This nested bind runs before tabLayout and viewPagerFeed are looked up, so any failure
      // inside it is reported first.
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

      // The toolbar argument is the nested binding, not the raw view. The cast assumes the
      // layout's top element is a ConstraintLayout.
      return new ActivitySearchRotueBtwnTwoLocationBinding((ConstraintLayout) rootView, cllBackground,
          cvTab, binding_llAppbar, tabLayout, viewPagerFeed);
    }
    // If tabLayout were missing, id would still hold R.id.tabLayout at this point, so the
    // exception names tabLayout and viewPagerFeed is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
