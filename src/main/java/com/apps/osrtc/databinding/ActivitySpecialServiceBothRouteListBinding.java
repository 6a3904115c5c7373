/*
 * Gives typed access to the views of the activity_special_service_both_route_list layout: a
 * TabLayout, a ViewPager2, a book button, a text view, a card, a background layout and the toolbar
 * include. The inflate overloads create the layout and pass its root to bind. Bind finds each
 * required child by ID, wraps the toolbar view in a CustomToolBarBinding and builds the instance.
 * A missing view makes bind throw with that view's resource name instead of returning.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.apps.osrtc.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySpecialServiceBothRouteListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBook;

  @NonNull
  public final ConstraintLayout cllBackground;

  @NonNull
  public final CardView cvTab;

  /**
   * Nested binding for the include found under ID llAppbar, rather than the raw View.
   */
  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNoTrip;

  @NonNull
  public final ViewPager2 viewPagerFeed;

  public ActivitySpecialServiceBothRouteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBook, @NonNull ConstraintLayout cllBackground,
      @NonNull CardView cvTab, @NonNull CustomToolBarBinding llAppbar,
      @NonNull TabLayout tabLayout, @NonNull TextView tvNoTrip, @NonNull ViewPager2 viewPagerFeed) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.cllBackground = cllBackground;
    this.cvTab = cvTab;
    this.llAppbar = llAppbar;
    this.tabLayout = tabLayout;
    this.tvNoTrip = tvNoTrip;
    this.viewPagerFeed = viewPagerFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialServiceBothRouteListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialServiceBothRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not parent, and bind receives
    // the right view.
    View root = inflater.inflate(R.layout.activity_special_service_both_route_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialServiceBothRouteListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.btnBook;
      AppCompatButton btnBook = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.cllBackground;
      ConstraintLayout cllBackground = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cllBackground == null) {
        break missingId;
      }

      id = R.id.cvTab;
      CardView cvTab = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvTab == null) {
        break missingId;
      }

      id = R.id.llAppbar;
      // Found as a plain View, since CustomToolBarBinding.bind takes the view rather than a cast
      // widget.
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvNoTrip;
      TextView tvNoTrip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoTrip == null) {
        break missingId;
      }

      id = R.id.viewPagerFeed;
      ViewPager2 viewPagerFeed = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFeed == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySpecialServiceBothRouteListBinding((ConstraintLayout) rootView, btnBook,
          cllBackground, cvTab, binding_llAppbar, tabLayout, tvNoTrip, viewPagerFeed);
    }
    // The full resource name, for example one ending in :id/tabLayout, makes the failing layout
    // easy to identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
