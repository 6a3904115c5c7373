/*
 * Wraps the activity_search_specail_service layout in a typed holder. inflate builds the view tree
 * from that resource and passes its root to bind, which can also be called on a tree built
 * elsewhere. bind resolves eleven required children by id and stores them, with the root, in final
 * fields. Both routes end in the same lookups and fail the same way, with a NullPointerException
 * that names the first absent id. The toolbar child is kept as a nested CustomToolBarBinding
 * rather than as a plain view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class ActivitySearchSpecailServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, not the result of a lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout1;

  @NonNull
  public final CardView cvFrom;

  @NonNull
  public final CardView cvToStation;

  @NonNull
  public final EditText etFilterStopsFromListActivityFilterETxt;

  @NonNull
  public final ImageView ivCancel;

  /**
   * A nested binding for the toolbar element, built from the view found under R.id.llAppbar, so
   * the toolbar's own children are reached through this object.
   */
  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TextView tvNoTrip;

  @NonNull
  public final AppCompatTextView tvStation;

  @NonNull
  public final AppCompatTextView tvTostationName;

  /**
   * Only stores references and checks nothing. bind verifies each view exists before it calls this
   * constructor.
   */
  public ActivitySearchSpecailServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout1, @NonNull CardView cvFrom, @NonNull CardView cvToStation,
      @NonNull EditText etFilterStopsFromListActivityFilterETxt, @NonNull ImageView ivCancel,
      @NonNull CustomToolBarBinding llAppbar, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvSearchList, @NonNull TextView tvNoTrip,
      @NonNull AppCompatTextView tvStation, @NonNull AppCompatTextView tvTostationName) {
    this.rootView = rootView;
    this.clLayout1 = clLayout1;
    this.cvFrom = cvFrom;
    this.cvToStation = cvToStation;
    this.etFilterStopsFromListActivityFilterETxt = etFilterStopsFromListActivityFilterETxt;
    this.ivCancel = ivCancel;
    this.llAppbar = llAppbar;
    this.llSearch = llSearch;
    this.rvSearchList = rvSearchList;
    this.tvNoTrip = tvNoTrip;
    this.tvStation = tvStation;
    this.tvTostationName = tvTostationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSpecailServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSpecailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only supplies layout params
    // here, and attaching is left to addView below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_search_specail_service, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSpecailServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names the
      // first one. For example, if cvFrom and tvNoTrip are both missing, id still holds
      // R.id.cvFrom when the block is left.
      id = R.id.clLayout1;
      ConstraintLayout clLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (clLayout1 == null) {
        break missingId;
      }

      id = R.id.cvFrom;
      CardView cvFrom = ViewBindings.findChildViewById(rootView, id);
      if (cvFrom == null) {
        break missingId;
      }

      id = R.id.cvToStation;
      CardView cvToStation = ViewBindings.findChildViewById(rootView, id);
      if (cvToStation == null) {
        break missingId;
      }

      id = R.id.et_FilterStopsFromListActivity_FilterETxt;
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
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception raised by CustomToolBarBinding.bind
      // propagates from here and the later ids are never checked.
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

      id = R.id.tvStation;
      AppCompatTextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tvTostationName;
      AppCompatTextView tvTostationName = ViewBindings.findChildViewById(rootView, id);
      if (tvTostationName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the layout's root element
      // to be a ConstraintLayout, or a ClassCastException is thrown here.
      return new ActivitySearchSpecailServiceBinding((ConstraintLayout) rootView, clLayout1, cvFrom,
          cvToStation, etFilterStopsFromListActivityFilterETxt, ivCancel, binding_llAppbar, llSearch,
          rvSearchList, tvNoTrip, tvStation, tvTostationName);
    }
    // Reached only through a break. id holds the id that returned null, and getResourceName turns
    // it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
