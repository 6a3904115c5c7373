/*
 * Binds the activity_my_favorite layout to a root ConstraintLayout, a nested toolbar binding, a
 * RecyclerView and a TextView. The inflate overloads build the tree and pass its root to bind.
 * bind checks the three ids in order and constructs the object only when all are found; otherwise
 * it throws with the name of the first missing id.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class ActivityMyFavoriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Wraps the included toolbar view. CustomToolBarBinding.bind runs on it before the list and the
   * text view are looked up.
   */
  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final RecyclerView rvMyFavroriteList;

  @NonNull
  public final TextView tvNoTrip;

  public ActivityMyFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolBarBinding llAppbar, @NonNull RecyclerView rvMyFavroriteList,
      @NonNull TextView tvNoTrip) {
    this.rootView = rootView;
    this.llAppbar = llAppbar;
    this.rvMyFavroriteList = rvMyFavroriteList;
    this.tvNoTrip = tvNoTrip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned root is the layout's own
    // view, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_my_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFavoriteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.llAppbar;
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      // If this nested bind fails, bind ends before rvMyFavroriteList is ever searched for.
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

      id = R.id.rvMyFavroriteList;
      RecyclerView rvMyFavroriteList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyFavroriteList == null) {
        break missingId;
      }

      id = R.id.tvNoTrip;
      TextView tvNoTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTrip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Otherwise it throws
      // ClassCastException after all lookups have passed.
      return new ActivityMyFavoriteBinding((ConstraintLayout) rootView, binding_llAppbar,
          rvMyFavroriteList, tvNoTrip);
    }
    // If only tvNoTrip is missing, the toolbar and list lookups have already succeeded and id is
    // R.id.tvNoTrip, so the message names tvNoTrip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
