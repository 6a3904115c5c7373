/*
 * Binds the activity_map_near_me_to_station layout, whose root is a CoordinatorLayout, to typed
 * fields for nine id-bearing children; one of these fields is itself a nested binding. inflate
 * builds the view tree and hands its root to bind. bind resolves each id in order, wraps the
 * included toolbar view with CustomToolBarBinding.bind, and only then constructs the instance. A
 * missing id stops the lookup and raises an exception naming that id, while a view whose class
 * differs from its field type fails its cast instead.
 */
package com.apps.osrtc.databinding;

import CustomView.SuggestionAutoCompleteTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMapNearMeToStationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SuggestionAutoCompleteTextView atSearchFromStation;

  @NonNull
  public final ConstraintLayout clLayout1;

  @NonNull
  public final ImageView ivNearByBusStopActivityClearBtn;

  /**
   * Holds the binding object for the included toolbar, not the toolbar view itself. Widgets inside
   * the toolbar are reached through that binding rather than through this class.
   */
  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final RecyclerView rvNearMeStop;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final TextView tvnoroutes;

  @NonNull
  public final LinearLayout viewDrag;

  public ActivityMapNearMeToStationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SuggestionAutoCompleteTextView atSearchFromStation,
      @NonNull ConstraintLayout clLayout1, @NonNull ImageView ivNearByBusStopActivityClearBtn,
      @NonNull CustomToolBarBinding llAppbar, @NonNull LinearLayout middleLayout,
      @NonNull RecyclerView rvNearMeStop, @NonNull SlidingUpPanelLayout slidingLayout,
      @NonNull TextView tvnoroutes, @NonNull LinearLayout viewDrag) {
    this.rootView = rootView;
    this.atSearchFromStation = atSearchFromStation;
    this.clLayout1 = clLayout1;
    this.ivNearByBusStopActivityClearBtn = ivNearByBusStopActivityClearBtn;
    this.llAppbar = llAppbar;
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
  public static ActivityMapNearMeToStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapNearMeToStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other layouts, parent is supplied only for layout params. Attachment happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map_near_me_to_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapNearMeToStationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.atSearchFromStation;
      // The lookup casts to the declared custom class. A view with this id of an unrelated class
      // would fail here with ClassCastException rather than produce the missing-id message.
      SuggestionAutoCompleteTextView atSearchFromStation = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.llAppbar;
      // Fetched as a plain View because the field stores a binding class, not a widget.
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      // Runs before the later ids are checked. Any failure inside the nested bind therefore
      // surfaces ahead of a missing middleLayout or later view.
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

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
      // The resource id is sliding_layout while the field is slidingLayout. The lookup depends
      // only on the id, so renaming the field does not change which view is found.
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

      // The cast requires the root to be a CoordinatorLayout. The nested binding is passed in
      // place of the raw toolbar view.
      return new ActivityMapNearMeToStationBinding((CoordinatorLayout) rootView,
          atSearchFromStation, clLayout1, ivNearByBusStopActivityClearBtn, binding_llAppbar,
          middleLayout, rvNearMeStop, slidingLayout, tvnoroutes, viewDrag);
    }
    // If rvNearMeStop is the first absent view, id still holds R.id.rvNearMeStop when the block
    // exits, so the message ends in id/rvNearMeStop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
