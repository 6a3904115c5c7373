/*
 * Holds typed references to the views of the near-by from/to station layout, so callers skip
 * repeated lookups. inflate creates the layout and passes its root to bind. bind finds each
 * required child by id and either builds the binding or throws, naming the first id it could not
 * find. The toolbar slot holds a nested binding rather than a view, and every field is final and
 * set once by the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class ActivityNearByFromToStationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFromStation;

  @NonNull
  public final ConstraintLayout clTO;

  @NonNull
  public final ImageView ivDashLine;

  @NonNull
  public final ImageView ivStationExchange;

  /**
   * Nested binding for the included toolbar, not a View; reach the toolbar's views through this
   * object.
   */
  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateToday;

  @NonNull
  public final TextView tvDateTomorrow;

  @NonNull
  public final AppCompatTextView tvSaearchBus;

  @NonNull
  public final TextView tvSelectFromStationName;

  @NonNull
  public final TextView tvSelectToStationName;

  @NonNull
  public final AppCompatTextView tvTopSearch;

  /**
   * Checks nothing itself; bind is the path that ensures every argument was found.
   */
  public ActivityNearByFromToStationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clFromStation, @NonNull ConstraintLayout clTO, @NonNull ImageView ivDashLine, @NonNull ImageView ivStationExchange, @NonNull CustomToolBarBinding llAppbar, @NonNull RecyclerView rvSearchList, @NonNull TextView tvDate, @NonNull TextView tvDateToday, @NonNull TextView tvDateTomorrow, @NonNull AppCompatTextView tvSaearchBus, @NonNull TextView tvSelectFromStationName, @NonNull TextView tvSelectToStationName, @NonNull AppCompatTextView tvTopSearch) {
    this.rootView = rootView;
    this.clFromStation = clFromStation;
    this.clTO = clTO;
    this.ivDashLine = ivDashLine;
    this.ivStationExchange = ivStationExchange;
    this.llAppbar = llAppbar;
    this.rvSearchList = rvSearchList;
    this.tvDate = tvDate;
    this.tvDateToday = tvDateToday;
    this.tvDateTomorrow = tvDateTomorrow;
    this.tvSaearchBus = tvSaearchBus;
    this.tvSelectFromStationName = tvSelectFromStationName;
    this.tvSelectToStationName = tvSelectToStationName;
    this.tvTopSearch = tvTopSearch;
  }

  /**
   * Returns the layout's top-level ConstraintLayout, the one view that stands for the whole
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearByFromToStationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout_ attributes have no container to apply to and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearByFromToStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return the parent rather than the layout root that bind
    // needs. So attach is false, the parent still supplies layout params, and the view is added by
    // hand. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_near_by_from_to_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearByFromToStationBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; id is set before
    // each lookup, so it still names the view that was missing.
    missingId: {
      // Lookups run in field order and stop at the first miss: if both clTO and tvDate are absent,
      // the message names clTO only.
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

      id = R.id.ivDashLine;
      ImageView ivDashLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDashLine == null) {
        break missingId;
      }

      id = R.id.ivStationExchange;
      ImageView ivStationExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivStationExchange == null) {
        break missingId;
      }

      id = R.id.llAppbar;
      // Looked up as a plain View and passed to CustomToolBarBinding.bind; the binding that call
      // returns, not the view, goes into llAppbar.
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

      id = R.id.rvSearchList;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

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

      id = R.id.tvTopSearch;
      AppCompatTextView tvTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSearch == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs the layout's root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityNearByFromToStationBinding((ConstraintLayout) rootView, clFromStation, clTO, ivDashLine, ivStationExchange, binding_llAppbar, rvSearchList, tvDate, tvDateToday, tvDateTomorrow, tvSaearchBus, tvSelectFromStationName, tvSelectToStationName, tvTopSearch);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
