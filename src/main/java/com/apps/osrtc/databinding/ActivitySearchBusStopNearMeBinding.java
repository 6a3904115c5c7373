/*
 * Gives typed access to the views of the activity_search_bus_stop_near_me layout, whose top view
 * is a CoordinatorLayout and which contains a SlidingUpPanelLayout. inflate creates the view tree
 * and delegates to bind. bind resolves eight IDs one after another and builds the binding only
 * when all of them are present; otherwise it throws, naming the first ID it could not find.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivitySearchBusStopNearMeBinding implements ViewBinding {
  /**
   * getRoot returns this CoordinatorLayout, so callers get that type back rather than a
   * ConstraintLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AutoCompleteTextView atSearchFromStation;

  @NonNull
  public final ConstraintLayout clLayout1;

  @NonNull
  public final ImageView ivNearByBusStopActivityClearBtn;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final RecyclerView rvNearMeStop;

  /**
   * The field name is the camel-case form of the layout ID sliding_layout, which bind uses for the
   * lookup.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final TextView tvnoroutes;

  @NonNull
  public final LinearLayout viewDrag;

  /**
   * Keeps the given references as they are; the non-null guarantee comes from bind's checks, not
   * from this constructor.
   */
  public ActivitySearchBusStopNearMeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextView atSearchFromStation, @NonNull ConstraintLayout clLayout1,
      @NonNull ImageView ivNearByBusStopActivityClearBtn, @NonNull LinearLayout middleLayout,
      @NonNull RecyclerView rvNearMeStop, @NonNull SlidingUpPanelLayout slidingLayout,
      @NonNull TextView tvnoroutes, @NonNull LinearLayout viewDrag) {
    this.rootView = rootView;
    this.atSearchFromStation = atSearchFromStation;
    this.clLayout1 = clLayout1;
    this.ivNearByBusStopActivityClearBtn = ivNearByBusStopActivityClearBtn;
    this.middleLayout = middleLayout;
    this.rvNearMeStop = rvNearMeStop;
    this.slidingLayout = slidingLayout;
    this.tvnoroutes = tvnoroutes;
    this.viewDrag = viewDrag;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBusStopNearMeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching: the root is returned free-standing, ready to be handed to
    // something like an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBusStopNearMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root. The addView
    // step below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_bus_stop_near_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBusStopNearMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.atSearchFromStation;
      // An AutoCompleteTextView is expected under this ID. A view of a different class here causes
      // a ClassCastException at assignment rather than a missing-view error.
      AutoCompleteTextView atSearchFromStation = ViewBindings.findChildViewById(rootView, id);
      if (atSearchFromStation == null) {
        break missingId;
      }

      id = R.id.clLayout1;
      ConstraintLayout clLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout1 == null) {
        break missingId;
      }

      id = R.id.ivNearByBusStopActivityClearBtn;
      ImageView ivNearByBusStopActivityClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivNearByBusStopActivityClearBtn == null) {
        break missingId;
      }

      id = R.id.middleLayout;
      LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.rvNearMeStop;
      RecyclerView rvNearMeStop = ViewBindings.findChildViewById(rootView, id);
      if (rvNearMeStop == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      // Whatever view sits under R.id.sliding_layout is taken as a SlidingUpPanelLayout. If the
      // layout places another widget there, the assignment fails with ClassCastException.
      SlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      id = R.id.tvnoroutes;
      TextView tvnoroutes = ViewBindings.findChildViewById(rootView, id);
      if (tvnoroutes == null) {
        break missingId;
      }

      id = R.id.viewDrag;
      LinearLayout viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      // The cast requires the inflated top view to be a CoordinatorLayout, matching the rootView
      // field's type.
      return new ActivitySearchBusStopNearMeBinding((CoordinatorLayout) rootView, atSearchFromStation,
          clLayout1, ivNearByBusStopActivityClearBtn, middleLayout, rvNearMeStop, slidingLayout,
          tvnoroutes, viewDrag);
    }
    // For example, with rvNearMeStop absent, the name produced here is that of rvNearMeStop, and
    // slidingLayout, tvnoroutes and viewDrag were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
