/*
 * View binding for the activity_broading_dropping_point layout: inflate creates the view tree, and
 * bind looks up ten required children by ID in a fixed order. bind stores them in final fields and
 * returns a binding whose getRoot is the root ConstraintLayout. The toolbar include is wrapped in
 * its own CustomToolBarBinding. Any lookup that returns null breaks out of the labelled block to
 * one shared path, which throws a NullPointerException naming the missing resource.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.apps.osrtc.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBroadingDroppingPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btmSeatDeatils;

  @NonNull
  public final ConstraintLayout cllBackground;

  @NonNull
  public final CardView cvTab;

  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvNextBook;

  @NonNull
  public final TextView tvTotalSeat;

  @NonNull
  public final TextView tvTotalSeatAmount;

  @NonNull
  public final TextView tvTotalSeatCount;

  @NonNull
  public final ViewPager2 viewPagerFeed;

  /**
   * The constructor makes no checks of its own. bind only calls it after all ten lookups have
   * returned non-null views.
   */
  public ActivityBroadingDroppingPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btmSeatDeatils, @NonNull ConstraintLayout cllBackground,
      @NonNull CardView cvTab, @NonNull CustomToolBarBinding llAppbar,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvNextBook,
      @NonNull TextView tvTotalSeat, @NonNull TextView tvTotalSeatAmount,
      @NonNull TextView tvTotalSeatCount, @NonNull ViewPager2 viewPagerFeed) {
    this.rootView = rootView;
    this.btmSeatDeatils = btmSeatDeatils;
    this.cllBackground = cllBackground;
    this.cvTab = cvTab;
    this.llAppbar = llAppbar;
    this.tabLayout = tabLayout;
    this.tvNextBook = tvNextBook;
    this.tvTotalSeat = tvTotalSeat;
    this.tvTotalSeatAmount = tvTotalSeatAmount;
    this.tvTotalSeatCount = tvTotalSeatCount;
    this.viewPagerFeed = viewPagerFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBroadingDroppingPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBroadingDroppingPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so bind gets the layout root
    // rather than the parent. A null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.activity_broading_dropping_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBroadingDroppingPointBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a break happens it still holds the ID that failed.
    int id;
    missingId: {
      // Lookups stop at the first missing view, so only the earliest absent ID in this order is
      // reported. For example, if both cvTab and tabLayout are absent, the message names cvTab.
      id = R.id.btmSeatDeatils;
      ConstraintLayout btmSeatDeatils = ViewBindings.findChildViewById(rootView, id);
      if (btmSeatDeatils == null) {
        break missingId;
      }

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
      // The include is found as a plain View and then handed to CustomToolBarBinding.bind, which
      // returns the typed binding stored in llAppbar.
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

      id = R.id.tvNextBook;
      AppCompatTextView tvNextBook = ViewBindings.findChildViewById(rootView, id);
      if (tvNextBook == null) {
        break missingId;
      }

      id = R.id.tvTotalSeat;
      TextView tvTotalSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSeat == null) {
        break missingId;
      }

      id = R.id.tvTotalSeatAmount;
      TextView tvTotalSeatAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSeatAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalSeatCount;
      TextView tvTotalSeatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSeatCount == null) {
        break missingId;
      }

      id = R.id.viewPagerFeed;
      ViewPager2 viewPagerFeed = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFeed == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. The view passed to bind is kept as
      // rootView and returned by getRoot.
      return new ActivityBroadingDroppingPointBinding((ConstraintLayout) rootView, btmSeatDeatils,
          cllBackground, cvTab, binding_llAppbar, tabLayout, tvNextBook, tvTotalSeat,
          tvTotalSeatAmount, tvTotalSeatCount, viewPagerFeed);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // shows a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
