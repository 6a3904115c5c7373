/*
 * Wraps the view tree of the activity_trip_details_new layout in one object that holds its root
 * ConstraintLayout, thirty-two typed child views and one nested toolbar binding. Either inflate
 * overload builds the tree from the layout and hands its root to bind. bind looks each view up by
 * id in a fixed order and either returns a fully populated instance or throws, naming the first id
 * it could not find. All fields are final, so a binding keeps referring to the views of the one
 * tree it was built from.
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
 * Final and with no no-argument constructor, so instances come from inflate or bind, or from the
 * public constructor when a caller already holds every view.
 */
public final class ActivityTripDetailsNewBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout of the layout; bind obtains it by casting the view it was
   * given, and getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as CustomMapView rather than a platform view, so bind fails with ClassCastException if
   * the view carrying this id is of another class.
   */
  @NonNull
  public final CustomMapView Map;

  /**
   * The two Barrier and four Guideline fields are ConstraintLayout positioning helpers that draw
   * nothing, yet bind still requires each of them, so removing one from the layout makes bind
   * throw.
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
  public final ConstraintLayout clMApList;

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
   * Holds a binding rather than a View: bind finds the toolbar root by the llAppbar id and passes
   * it to CustomToolBarBinding.bind, so the toolbar's own children are reached through this
   * object.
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

  public ActivityTripDetailsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMapView Map, @NonNull Barrier barrier, @NonNull Barrier barrierBtn,
      @NonNull AppCompatButton btnBook, @NonNull AppCompatButton btnView,
      @NonNull ConstraintLayout clMApList, @NonNull ConstraintLayout clRouteDetails,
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
    this.clMApList = clMApList;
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

  /**
   * Satisfies ViewBinding by returning the stored root with its concrete ConstraintLayout type, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and is attached nowhere,
   * leaving placement to the caller.
   */
  @NonNull
  public static ActivityTripDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it; with a null parent and attachToParent false the tree is built standalone.
   */
  @NonNull
  public static ActivityTripDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root; attaching is done by hand below so that bind runs on the layout's own root rather than
    // on parent, which LayoutInflater would return if it attached.
    View root = inflater.inflate(R.layout.activity_trip_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A view missing from the freshly inflated tree surfaces here as bind's exception, after the
    // root may already have been added to parent.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere. Each required id is searched for under rootView in
   * declaration order, and rootView itself must be a ConstraintLayout for the final cast to
   * succeed.
   */
  @NonNull
  public static ActivityTripDetailsNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The checks stop at the first null, so with, say, both btnBook and tvStop absent only
      // btnBook is reported.
      id = R.id.Map;
      // Only presence is checked here: a view with this id but of another class throws
      // ClassCastException at this assignment instead of reaching the null check.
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

      id = R.id.clMApList;
      ConstraintLayout clMApList = ViewBindings.findChildViewById(rootView, id);
      if (clMApList == null) {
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

      id = R.id.llAppbar;
      // Fetched as a plain View because only the toolbar's root is needed here; the typed views
      // inside it are resolved by CustomToolBarBinding.bind on the next line.
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      // Created as soon as the toolbar root is found; if a later lookup fails, this nested binding
      // is discarded along with the views already found.
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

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

      // Reached only when every lookup succeeded. The cast throws ClassCastException rather than
      // the missing-view error if the bound root is not a ConstraintLayout. The argument order
      // must match the constructor's parameters, since many neighbours share a type and a swap
      // would still compile.
      return new ActivityTripDetailsNewBinding((ConstraintLayout) rootView, Map, barrier, barrierBtn,
          btnBook, btnView, clMApList, clRouteDetails, cvTab, guideline, guideline11, guideline12,
          guideline13, ivFavorite, ivRefresh, binding_llAppbar, rvTripList, stopNearMeMap, svMain,
          tvArrvail, tvDestination, tvDestinationName, tvLastUpdate, tvLastUpdateTime, tvNoTrip,
          tvRouteNo, tvRouteNoName, tvSource, tvSourceName, tvStatus, tvStatusName, tvStop,
          tvVechileNo, tvVehicleNoName);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:type/entry, so the message names the layout id rather than a number; for an id
    // unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partially filled binding: either every field is set or this
    // exception propagates out of bind and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
