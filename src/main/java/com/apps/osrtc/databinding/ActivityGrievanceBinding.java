/*
 * Binds the grievance list screen, with an add button, a RecyclerView for entries, a no-data text
 * and an included toolbar. bind resolves each child by ID and wraps the toolbar's root in its own
 * CustomToolBarBinding, so callers reach toolbar views through llAppbar rather than directly.
 * inflate loads the layout and hands its root to bind, and the first required view not found
 * raises an exception naming it.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class ActivityGrievanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnADDGRIEVANCE;

  /**
   * Holds a nested binding rather than a view, so toolbar children are reached as llAppbar's
   * fields.
   */
  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final RecyclerView rvGrivenaceList;

  @NonNull
  public final TextView tvNoData;

  public ActivityGrievanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnADDGRIEVANCE, @NonNull CustomToolBarBinding llAppbar,
      @NonNull RecyclerView rvGrivenaceList, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnADDGRIEVANCE = btnADDGRIEVANCE;
    this.llAppbar = llAppbar;
    this.rvGrivenaceList = rvGrivenaceList;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrievanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrievanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the inflater from attaching; addView
    // below attaches only when asked.
    View root = inflater.inflate(R.layout.activity_grievance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrievanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnADDGRIEVANCE;
      AppCompatTextView btnADDGRIEVANCE = ViewBindings.findChildViewById(rootView, id);
      if (btnADDGRIEVANCE == null) {
        break missingId;
      }

      id = R.id.llAppbar;
      // Found as a plain View because only its identity matters here; its own children are
      // resolved by the nested bind call.
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so any exception from it
      // propagates before a missing list or no-data view would be reported.
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

      id = R.id.rvGrivenaceList;
      RecyclerView rvGrivenaceList = ViewBindings.findChildViewById(rootView, id);
      if (rvGrivenaceList == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityGrievanceBinding((ConstraintLayout) rootView, btnADDGRIEVANCE,
          binding_llAppbar, rvGrivenaceList, tvNoData);
    }
    // id still holds the failed lookup's value, so the message names that resource, for example
    // rvGrivenaceList when the list view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
