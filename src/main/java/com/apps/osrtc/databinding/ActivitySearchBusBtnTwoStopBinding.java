/*
 * Gives typed access to every view with an ID in the activity_search_bus_btn_two_stop layout, so
 * callers use fields instead of repeated lookups. There are two ways to get a binding: inflate
 * builds the view tree and hands its root to bind, or bind is given a tree that was inflated
 * elsewhere. bind looks up all twenty-two child views in a fixed order and calls the constructor
 * only once every one is found, so a returned instance never holds a null field.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class ActivitySearchBusBtnTwoStopBinding implements ViewBinding {
  /**
   * This is the top view of the layout, returned by getRoot. It is the same View that was passed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFrom;

  @NonNull
  public final ConstraintLayout clFromStation;

  @NonNull
  public final ConstraintLayout clTO;

  @NonNull
  public final CardView cvStatiom;

  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivDashLine;

  @NonNull
  public final CardView ivSpecialCase;

  @NonNull
  public final ImageView ivStationExchange;

  @NonNull
  public final ImageView ivToBus;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateToday;

  @NonNull
  public final TextView tvDateTomorrow;

  @NonNull
  public final TextView tvFromStation;

  @NonNull
  public final AppCompatTextView tvSaearchBus;

  @NonNull
  public final TextView tvSelectFromStationName;

  @NonNull
  public final TextView tvSelectToStationName;

  @NonNull
  public final TextView tvToStation;

  @NonNull
  public final AppCompatTextView tvTopSearch;

  /**
   * This field is declared as a plain View, so only View methods are available on it without a
   * cast. The same holds for view1.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Stores each argument as given and does no lookups or checks of its own; bind is the path that
   * guarantees every view comes from rootView's tree.
   */
  public ActivitySearchBusBtnTwoStopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFrom, @NonNull ConstraintLayout clFromStation,
      @NonNull ConstraintLayout clTO, @NonNull CardView cvStatiom, @NonNull ImageView ivBus,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivDashLine,
      @NonNull CardView ivSpecialCase, @NonNull ImageView ivStationExchange,
      @NonNull ImageView ivToBus, @NonNull RecyclerView rvSearchList, @NonNull TextView tvDate,
      @NonNull TextView tvDateToday, @NonNull TextView tvDateTomorrow,
      @NonNull TextView tvFromStation, @NonNull AppCompatTextView tvSaearchBus,
      @NonNull TextView tvSelectFromStationName, @NonNull TextView tvSelectToStationName,
      @NonNull TextView tvToStation, @NonNull AppCompatTextView tvTopSearch, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.clFrom = clFrom;
    this.clFromStation = clFromStation;
    this.clTO = clTO;
    this.cvStatiom = cvStatiom;
    this.ivBus = ivBus;
    this.ivCalendar = ivCalendar;
    this.ivDashLine = ivDashLine;
    this.ivSpecialCase = ivSpecialCase;
    this.ivStationExchange = ivStationExchange;
    this.ivToBus = ivToBus;
    this.rvSearchList = rvSearchList;
    this.tvDate = tvDate;
    this.tvDateToday = tvDateToday;
    this.tvDateTomorrow = tvDateTomorrow;
    this.tvFromStation = tvFromStation;
    this.tvSaearchBus = tvSaearchBus;
    this.tvSelectFromStationName = tvSelectFromStationName;
    this.tvSelectToStationName = tvSelectToStationName;
    this.tvToStation = tvToStation;
    this.tvTopSearch = tvTopSearch;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Overrides the ViewBinding method with the narrower ConstraintLayout return type, so callers
   * can use layout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params against, so the root's
   * own layout_ attributes are not applied.
   */
  @NonNull
  public static ActivitySearchBusBtnTwoStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBusBtnTwoStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater uses parent only to build layout params. Attaching is
    // done separately below, which keeps the returned root equal to the layout's top view rather
    // than to parent.
    View root = inflater.inflate(R.layout.activity_search_bus_btn_two_stop, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBusBtnTwoStopBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching. When a lookup fails, the value left behind
    // names exactly the view that was not found.
    int id;
    // The labeled block works as a forward jump: any break skips the constructor call and
    // continues at the error path after the block.
    missingId: {
      id = R.id.clFrom;
      // findChildViewById searches below rootView and returns null when no view has the ID. Its
      // generic result is typed by the variable it is assigned to, so a view of another class
      // under this ID fails with ClassCastException instead of the missing-view error.
      ConstraintLayout clFrom = ViewBindings.findChildViewById(rootView, id);
      if (clFrom == null) {
        break missingId;
      }

      id = R.id.clFromStation;
      ConstraintLayout clFromStation = ViewBindings.findChildViewById(rootView, id);
      if (clFromStation == null) {
        break missingId;
      }

      id = R.id.clTO;
      ConstraintLayout clTO = ViewBindings.findChildViewById(rootView, id);
      if (clTO == null) {
        break missingId;
      }

      id = R.id.cvStatiom;
      CardView cvStatiom = ViewBindings.findChildViewById(rootView, id);
      if (cvStatiom == null) {
        break missingId;
      }

      id = R.id.ivBus;
      ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivDashLine;
      ImageView ivDashLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDashLine == null) {
        break missingId;
      }

      id = R.id.ivSpecialCase;
      CardView ivSpecialCase = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialCase == null) {
        break missingId;
      }

      id = R.id.ivStationExchange;
      ImageView ivStationExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivStationExchange == null) {
        break missingId;
      }

      id = R.id.ivToBus;
      ImageView ivToBus = ViewBindings.findChildViewById(rootView, id);
      if (ivToBus == null) {
        break missingId;
      }

      id = R.id.rvSearchList;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      // The lookups stop at the first null. If both tvDate and tvToStation were absent, only
      // tvDate would be reported.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateToday;
      TextView tvDateToday = ViewBindings.findChildViewById(rootView, id);
      if (tvDateToday == null) {
        break missingId;
      }

      id = R.id.tvDateTomorrow;
      TextView tvDateTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTomorrow == null) {
        break missingId;
      }

      id = R.id.tvFromStation;
      TextView tvFromStation = ViewBindings.findChildViewById(rootView, id);
      if (tvFromStation == null) {
        break missingId;
      }

      id = R.id.tvSaearchBus;
      AppCompatTextView tvSaearchBus = ViewBindings.findChildViewById(rootView, id);
      if (tvSaearchBus == null) {
        break missingId;
      }

      id = R.id.tvSelectFromStationName;
      TextView tvSelectFromStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFromStationName == null) {
        break missingId;
      }

      id = R.id.tvSelectToStationName;
      TextView tvSelectToStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectToStationName == null) {
        break missingId;
      }

      id = R.id.tvToStation;
      TextView tvToStation = ViewBindings.findChildViewById(rootView, id);
      if (tvToStation == null) {
        break missingId;
      }

      id = R.id.tvTopSearch;
      AppCompatTextView tvTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSearch == null) {
        break missingId;
      }

      // view and view1 are fetched as plain View, so a widget of any class under these IDs passes
      // the lookup.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The cast assumes the layout's top
      // element is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivitySearchBusBtnTwoStopBinding((ConstraintLayout) rootView, clFrom,
          clFromStation, clTO, cvStatiom, ivBus, ivCalendar, ivDashLine, ivSpecialCase,
          ivStationExchange, ivToBus, rvSearchList, tvDate, tvDateToday, tvDateTomorrow,
          tvFromStation, tvSaearchBus, tvSelectFromStationName, tvSelectToStationName, tvToStation,
          tvTopSearch, view, view1);
    }
    // Turns the last attempted ID into its full resource name. For example, the name ends in
    // id/tvDate when tvDate was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the non-null return contract, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
