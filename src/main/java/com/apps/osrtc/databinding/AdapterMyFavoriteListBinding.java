/*
 * Binds a favourite-trip row: a card, a delete icon, a location icon and a trip name text view,
 * under a ConstraintLayout root that is also exposed as clMainFav. bind takes the root as
 * clMainFav, then checks the card, the two images and the text by id in that order. The inflate
 * overloads only build the view and delegate to bind.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class AdapterMyFavoriteListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is set from the root itself, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clMainFav;

  @NonNull
  public final CardView cvBusRouteDetail;

  @NonNull
  public final ImageView ivDelet;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvTripName;

  public AdapterMyFavoriteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainFav, @NonNull CardView cvBusRouteDetail,
      @NonNull ImageView ivDelet, @NonNull ImageView ivLocation, @NonNull TextView tvTripName) {
    this.rootView = rootView;
    this.clMainFav = clMainFav;
    this.cvBusRouteDetail = cvBusRouteDetail;
    this.ivDelet = ivDelet;
    this.ivLocation = ivLocation;
    this.tvTripName = tvTripName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_my_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyFavoriteListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any child is checked.
      ConstraintLayout clMainFav = (ConstraintLayout) rootView;
      // Lookups search the whole subtree under the root, so children nested inside the card are
      // still found from rootView.
      id = R.id.cvBusRouteDetail;
      CardView cvBusRouteDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvBusRouteDetail == null) {
        break missingId;
      }

      id = R.id.ivDelet;
      ImageView ivDelet = ViewBindings.findChildViewById(rootView, id);
      if (ivDelet == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tvTripName;
      TextView tvTripName = ViewBindings.findChildViewById(rootView, id);
      if (tvTripName == null) {
        break missingId;
      }

      return new AdapterMyFavoriteListBinding((ConstraintLayout) rootView, clMainFav,
          cvBusRouteDetail, ivDelet, ivLocation, tvTripName);
    }
    // Reached only after a failed lookup, with id naming one of cvBusRouteDetail, ivDelet,
    // ivLocation or tvTripName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
