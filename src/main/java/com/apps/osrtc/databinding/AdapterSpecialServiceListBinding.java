/*
 * Binds the adapter_special_service_list layout, a card holding two duration icons, text views
 * named for from, to and return stations and date-times, a route name, book-now and view-route
 * texts, and three plain views. inflate creates the tree and hands it to bind. bind fetches
 * seventeen children by id, one after another, and constructs the binding only when every one is
 * present. The root card is stored as both rootView and clMains, so the two fields always hold the
 * same object. Callers read the public final fields directly, and none is reassigned after
 * construction.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class AdapterSpecialServiceListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Alias of rootView, set in bind by casting the root rather than by a child lookup.
   */
  @NonNull
  public final CardView clMains;

  @NonNull
  public final ImageView ivReturntimeDuration;

  @NonNull
  public final ImageView ivtimeDuration;

  @NonNull
  public final AppCompatTextView tvBookNow;

  @NonNull
  public final AppCompatTextView tvFromArrviedDateTime;

  @NonNull
  public final AppCompatTextView tvFromReturnDateTime;

  @NonNull
  public final AppCompatTextView tvFromReturnStation;

  @NonNull
  public final AppCompatTextView tvFromStation;

  @NonNull
  public final AppCompatTextView tvRouteArrivedDateTime;

  @NonNull
  public final AppCompatTextView tvRouteName;

  @NonNull
  public final AppCompatTextView tvToArrviedDateTime;

  @NonNull
  public final AppCompatTextView tvToReturnDateTime;

  @NonNull
  public final AppCompatTextView tvToReturnStation;

  @NonNull
  public final AppCompatTextView tvToStation;

  @NonNull
  public final AppCompatTextView tvViewRoute;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Takes already-resolved views in the order bind finds them, after the root and its alias. It
   * copies the references and checks nothing.
   */
  public AdapterSpecialServiceListBinding(@NonNull CardView rootView, @NonNull CardView clMains,
      @NonNull ImageView ivReturntimeDuration, @NonNull ImageView ivtimeDuration,
      @NonNull AppCompatTextView tvBookNow, @NonNull AppCompatTextView tvFromArrviedDateTime,
      @NonNull AppCompatTextView tvFromReturnDateTime,
      @NonNull AppCompatTextView tvFromReturnStation, @NonNull AppCompatTextView tvFromStation,
      @NonNull AppCompatTextView tvRouteArrivedDateTime, @NonNull AppCompatTextView tvRouteName,
      @NonNull AppCompatTextView tvToArrviedDateTime, @NonNull AppCompatTextView tvToReturnDateTime,
      @NonNull AppCompatTextView tvToReturnStation, @NonNull AppCompatTextView tvToStation,
      @NonNull AppCompatTextView tvViewRoute, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.clMains = clMains;
    this.ivReturntimeDuration = ivReturntimeDuration;
    this.ivtimeDuration = ivtimeDuration;
    this.tvBookNow = tvBookNow;
    this.tvFromArrviedDateTime = tvFromArrviedDateTime;
    this.tvFromReturnDateTime = tvFromReturnDateTime;
    this.tvFromReturnStation = tvFromReturnStation;
    this.tvFromStation = tvFromStation;
    this.tvRouteArrivedDateTime = tvRouteArrivedDateTime;
    this.tvRouteName = tvRouteName;
    this.tvToArrviedDateTime = tvToArrviedDateTime;
    this.tvToReturnDateTime = tvToReturnDateTime;
    this.tvToReturnStation = tvToReturnStation;
    this.tvToStation = tvToStation;
    this.tvViewRoute = tvViewRoute;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpecialServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpecialServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the root stays detached until the optional
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_special_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpecialServiceListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The cast comes before every lookup, so a root that is not a CardView throws
      // ClassCastException even when all children exist.
      CardView clMains = (CardView) rootView;

      // All seventeen lookups below run against the same root and share the one id variable. The
      // first miss ends the block with id naming that view.
      id = R.id.ivReturntimeDuration;
      ImageView ivReturntimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivReturntimeDuration == null) {
        break missingId;
      }

      id = R.id.ivtimeDuration;
      ImageView ivtimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivtimeDuration == null) {
        break missingId;
      }

      id = R.id.tvBookNow;
      // findChildViewById returns its result through a generic cast. A child with this id that is
      // not an AppCompatTextView therefore fails with ClassCastException at this assignment, not
      // with the missing-view message.
      AppCompatTextView tvBookNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNow == null) {
        break missingId;
      }

      id = R.id.tvFromArrviedDateTime;
      AppCompatTextView tvFromArrviedDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFromArrviedDateTime == null) {
        break missingId;
      }

      id = R.id.tvFromReturnDateTime;
      AppCompatTextView tvFromReturnDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFromReturnDateTime == null) {
        break missingId;
      }

      id = R.id.tvFromReturnStation;
      AppCompatTextView tvFromReturnStation = ViewBindings.findChildViewById(rootView, id);
      if (tvFromReturnStation == null) {
        break missingId;
      }

      id = R.id.tvFromStation;
      AppCompatTextView tvFromStation = ViewBindings.findChildViewById(rootView, id);
      if (tvFromStation == null) {
        break missingId;
      }

      id = R.id.tvRouteArrivedDateTime;
      AppCompatTextView tvRouteArrivedDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteArrivedDateTime == null) {
        break missingId;
      }

      id = R.id.tvRouteName;
      AppCompatTextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tvToArrviedDateTime;
      AppCompatTextView tvToArrviedDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToArrviedDateTime == null) {
        break missingId;
      }

      id = R.id.tvToReturnDateTime;
      AppCompatTextView tvToReturnDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToReturnDateTime == null) {
        break missingId;
      }

      id = R.id.tvToReturnStation;
      AppCompatTextView tvToReturnStation = ViewBindings.findChildViewById(rootView, id);
      if (tvToReturnStation == null) {
        break missingId;
      }

      id = R.id.tvToStation;
      AppCompatTextView tvToStation = ViewBindings.findChildViewById(rootView, id);
      if (tvToStation == null) {
        break missingId;
      }

      id = R.id.tvViewRoute;
      AppCompatTextView tvViewRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRoute == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Example: if view1 is found but this view is not, id stays R.id.view2 at the break, view3
      // is never looked up, and the message ends with ":id/view2".
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all seventeen children were found. Fourteen of these arguments share a
      // type with a neighbour, so the order must match the constructor's parameters exactly: a
      // swap would compile and bind fields to the wrong views.
      return new AdapterSpecialServiceListBinding((CardView) rootView, clMains,
          ivReturntimeDuration, ivtimeDuration, tvBookNow, tvFromArrviedDateTime,
          tvFromReturnDateTime, tvFromReturnStation, tvFromStation, tvRouteArrivedDateTime,
          tvRouteName, tvToArrviedDateTime, tvToReturnDateTime, tvToReturnStation, tvToStation,
          tvViewRoute, view1, view2, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
