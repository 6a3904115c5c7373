/*
 * Gives typed access to the views of the activity_search_bus_list layout. The toolbar section is
 * wrapped in a nested CustomToolBarBinding rather than held as a raw view. inflate builds the tree
 * and passes its root to bind, which resolves the IDs in order and throws at the first absent one,
 * so every field of a returned binding is set.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class ActivitySearchBusListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout1;

  @NonNull
  public final EditText etFilterStopsFromListActivityFilterETxt;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Holds a nested binding, not a View. The toolbar's own views are reached through this object,
   * which bind builds from the view found under R.id.llAppbar.
   */
  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TextView tvNoTrip;

  public ActivitySearchBusListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout1,
      @NonNull EditText etFilterStopsFromListActivityFilterETxt, @NonNull ImageView ivCancel,
      @NonNull CustomToolBarBinding llAppbar, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvSearchList, @NonNull TextView tvNoTrip) {
    this.rootView = rootView;
    this.clLayout1 = clLayout1;
    this.etFilterStopsFromListActivityFilterETxt = etFilterStopsFromListActivityFilterETxt;
    this.ivCancel = ivCancel;
    this.llAppbar = llAppbar;
    this.llSearch = llSearch;
    this.rvSearchList = rvSearchList;
    this.tvNoTrip = tvNoTrip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned root as the layout's own top view; the parent is used only
    // to build layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_search_bus_list, parent, false);
    if (attachToParent) {
      // This call throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBusListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clLayout1;
      ConstraintLayout clLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout1 == null) {
        break missingId;
      }

      id = R.id.et_FilterStopsFromListActivity_FilterETxt;
      // The resource ID uses underscores while the field uses camel case, so the two names differ
      // in spelling but refer to the same view.
      EditText etFilterStopsFromListActivityFilterETxt = ViewBindings.findChildViewById(rootView, id);
      if (etFilterStopsFromListActivityFilterETxt == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llAppbar;
      // Only the existence of this view is checked here, so it is held as a plain View; its
      // children are bound by CustomToolBarBinding.bind on the next step.
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      // This call runs before the remaining lookups, so any exception from
      // CustomToolBarBinding.bind surfaces before llSearch, rvSearchList or tvNoTrip are checked.
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchList;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.tvNoTrip;
      TextView tvNoTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTrip == null) {
        break missingId;
      }

      // The llAppbar field receives binding_llAppbar, not the raw view. The cast requires the
      // layout's top view to be a ConstraintLayout.
      return new ActivitySearchBusListBinding((ConstraintLayout) rootView, clLayout1,
          etFilterStopsFromListActivityFilterETxt, ivCancel, binding_llAppbar, llSearch, rvSearchList,
          tvNoTrip);
    }
    // If ivCancel were absent, id would still hold R.id.ivCancel here, and the message would name
    // that view even though the later views were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
