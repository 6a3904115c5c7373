/*
 * Gives typed, final references to the root and 33 child views of the
 * activity_trip_details_near_by layout, so callers reach widgets without calling findViewById
 * themselves. Control runs from either inflate overload into bind, which looks up each id under
 * the root and then passes everything to the constructor. The nested toolbar is wrapped in its own
 * CustomToolBarBinding rather than held as a bare view. bind stops at the first id it cannot find
 * and throws an exception that names it, so an instance never exists with a missing reference. The
 * object holds no state beyond these fields, and each is assigned once.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;
import com.apps.osrtc.util.CustomMapView;

/**
 * Each field is public and final, so callers read views directly, for example binding.btnBook. The
 * view references are fixed once the instance is built, and there is no way to rebind it to a
 * different tree.
 */
public final class ActivityTripDetailsNearByBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts its argument to this type, so the layout's root
   * element must be a ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomMapView Map;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that draw nothing, but they still carry ids
   * and are required here like any other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierBtn;

  @NonNull
  public final AppCompatButton btnBook;

  @NonNull
  public final AppCompatButton btnView;

  @NonNull
  public final ConstraintLayout clMapList;

  @NonNull
  public final ConstraintLayout clRouteDetails;

  @NonNull
  public final CardView cvTab;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Holds a binding for an included layout, not a view. Its views are reached through this object,
   * and its own root is the view found under R.id.llAppbar.
   */
  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final RecyclerView rvTripList;

  @NonNull
  public final CardView stopNearMeMap;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvArrvail;

  @NonNull
  public final AppCompatTextView tvDestination;

  @NonNull
  public final AppCompatTextView tvDestinationName;

  @NonNull
  public final AppCompatTextView tvLastUpdate;

  @NonNull
  public final AppCompatTextView tvLastUpdateTime;

  @NonNull
  public final TextView tvNoTrip;

  @NonNull
  public final AppCompatTextView tvRouteNo;

  @NonNull
  public final AppCompatTextView tvRouteNoName;

  @NonNull
  public final AppCompatTextView tvSource;

  @NonNull
  public final AppCompatTextView tvSourceName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusName;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final AppCompatTextView tvVechileNo;

  @NonNull
  public final AppCompatTextView tvVehicleNoName;

  public ActivityTripDetailsNearByBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMapView Map, @NonNull Barrier barrier, @NonNull Barrier barrierBtn,
      @NonNull AppCompatButton btnBook, @NonNull AppCompatButton btnView,
      @NonNull ConstraintLayout clMapList, @NonNull ConstraintLayout clRouteDetails,
      @NonNull CardView cvTab, @NonNull Guideline guideline, @NonNull Guideline guideline11,
      @NonNull Guideline guideline12, @NonNull Guideline guideline13, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivRefresh, @NonNull CustomToolBarBinding llAppbar,
      @NonNull RecyclerView rvTripList, @NonNull CardView stopNearMeMap,
      @NonNull NestedScrollView svMain, @NonNull TextView tvArrvail,
      @NonNull AppCompatTextView tvDestination, @NonNull AppCompatTextView tvDestinationName,
      @NonNull AppCompatTextView tvLastUpdate, @NonNull AppCompatTextView tvLastUpdateTime,
      @NonNull TextView tvNoTrip, @NonNull AppCompatTextView tvRouteNo,
      @NonNull AppCompatTextView tvRouteNoName, @NonNull AppCompatTextView tvSource,
      @NonNull AppCompatTextView tvSourceName, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvStatusName, @NonNull TextView tvStop,
      @NonNull AppCompatTextView tvVechileNo, @NonNull AppCompatTextView tvVehicleNoName) {
    this.rootView = rootView;
    this.Map = Map;
    this.barrier = barrier;
    this.barrierBtn = barrierBtn;
    this.btnBook = btnBook;
    this.btnView = btnView;
    this.clMapList = clMapList;
    this.clRouteDetails = clRouteDetails;
    this.cvTab = cvTab;
    this.guideline = guideline;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.ivFavorite = ivFavorite;
    this.ivRefresh = ivRefresh;
    this.llAppbar = llAppbar;
    this.rvTripList = rvTripList;
    this.stopNearMeMap = stopNearMeMap;
    this.svMain = svMain;
    this.tvArrvail = tvArrvail;
    this.tvDestination = tvDestination;
    this.tvDestinationName = tvDestinationName;
    this.tvLastUpdate = tvLastUpdate;
    this.tvLastUpdateTime = tvLastUpdateTime;
    this.tvNoTrip = tvNoTrip;
    this.tvRouteNo = tvRouteNo;
    this.tvRouteNoName = tvRouteNoName;
    this.tvSource = tvSource;
    this.tvSourceName = tvSourceName;
    this.tvStatus = tvStatus;
    this.tvStatusName = tvStatusName;
    this.tvStop = tvStop;
    this.tvVechileNo = tvVechileNo;
    this.tvVehicleNoName = tvVehicleNoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, the top of the tree built by inflate or passed to
    // bind.
    return rootView;
  }

  @NonNull
  public static ActivityTripDetailsNearByBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the root element's layout_ attributes
    // against a parent. Use the three-argument form when the view will live inside a known
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripDetailsNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. LayoutInflater returns
    // the parent rather than the new root when it attaches itself, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_trip_details_near_by, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise addView is
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching before binding means the returned binding's root is already in the parent's
    // hierarchy when the caller gets it.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in a fixed order. It either returns a binding with
   * every field set or throws on the first absent id. The order decides which id is reported: if
   * both btnBook and tvStop are absent, the message names btnBook, because btnBook is checked
   * first.
   */
  @NonNull
  public static ActivityTripDetailsNearByBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, and the generic
      // return type is inferred from the local variable. An id that exists but belongs to a view
      // of a different class fails with a ClassCastException here instead of producing the
      // missing-view message.
      id = R.id.Map;
      CustomMapView Map = ViewBindings.findChildViewById(rootView, id);
      if (Map == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierBtn;
      Barrier barrierBtn = ViewBindings.findChildViewById(rootView, id);
      if (barrierBtn == null) {
        break missingId;
      }

      id = R.id.btnBook;
      AppCompatButton btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.btnView;
      AppCompatButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.clMapList;
      ConstraintLayout clMapList = ViewBindings.findChildViewById(rootView, id);
      if (clMapList == null) {
        break missingId;
      }

      id = R.id.clRouteDetails;
      ConstraintLayout clRouteDetails = ViewBindings.findChildViewById(rootView, id);
      if (clRouteDetails == null) {
        break missingId;
      }

      id = R.id.cvTab;
      CardView cvTab = ViewBindings.findChildViewById(rootView, id);
      if (cvTab == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      // The include's root is looked up as a plain View because only its own binding knows its
      // concrete type.
      id = R.id.llAppbar;
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      // Only the include's root is checked by this method. Its children are resolved by
      // CustomToolBarBinding.bind, so this call runs only after the include root itself was found.
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

      // The remaining lookups follow the same pattern: set id first so the failure path can report
      // it, then break out if the view is absent.
      id = R.id.rvTripList;
      RecyclerView rvTripList = ViewBindings.findChildViewById(rootView, id);
      if (rvTripList == null) {
        break missingId;
      }

      id = R.id.stopNearMeMap;
      CardView stopNearMeMap = ViewBindings.findChildViewById(rootView, id);
      if (stopNearMeMap == null) {
        break missingId;
      }

      id = R.id.svMain;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tvArrvail;
      TextView tvArrvail = ViewBindings.findChildViewById(rootView, id);
      if (tvArrvail == null) {
        break missingId;
      }

      id = R.id.tvDestination;
      AppCompatTextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tvDestinationName;
      AppCompatTextView tvDestinationName = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationName == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      AppCompatTextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvLastUpdateTime;
      AppCompatTextView tvLastUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdateTime == null) {
        break missingId;
      }

      id = R.id.tvNoTrip;
      TextView tvNoTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTrip == null) {
        break missingId;
      }

      id = R.id.tvRouteNo;
      AppCompatTextView tvRouteNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteNo == null) {
        break missingId;
      }

      id = R.id.tvRouteNoName;
      AppCompatTextView tvRouteNoName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteNoName == null) {
        break missingId;
      }

      id = R.id.tvSource;
      AppCompatTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvSourceName;
      AppCompatTextView tvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusName;
      AppCompatTextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tvStop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvVechileNo;
      AppCompatTextView tvVechileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVechileNo == null) {
        break missingId;
      }

      id = R.id.tvVehicleNoName;
      AppCompatTextView tvVehicleNoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNoName == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The cast of rootView relies on the layout's
      // root being a ConstraintLayout, as noted on the rootView field.
      return new ActivityTripDetailsNearByBinding((ConstraintLayout) rootView, Map, barrier,
          barrierBtn, btnBook, btnView, clMapList, clRouteDetails, cvTab, guideline, guideline11,
          guideline12, guideline13, ivFavorite, ivRefresh, binding_llAppbar, rvTripList,
          stopNearMeMap, svMain, tvArrvail, tvDestination, tvDestinationName, tvLastUpdate,
          tvLastUpdateTime, tvNoTrip, tvRouteNo, tvRouteNoName, tvSource, tvSourceName, tvStatus,
          tvStatusName, tvStop, tvVechileNo, tvVehicleNoName);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // turns the integer into the readable package:type/entry form, which makes the message point
    // at a named view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, for example one ending in id/tvStop when only
    // tvStop is absent. Callers see a NullPointerException, not a resource-lookup exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
