/*
 * Binds a row layout's two texts, tvSeater and tvSleeper, under a ConstraintLayout root. inflate
 * creates the layout, and bind finds both children by id and builds the binding, or throws naming
 * the one that is missing.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class SeatRowAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSeater;

  @NonNull
  public final TextView tvSleeper;

  public SeatRowAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSeater, @NonNull TextView tvSleeper) {
    this.rootView = rootView;
    this.tvSeater = tvSeater;
    this.tvSleeper = tvSleeper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatRowAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes have nothing to apply to and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatRowAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the row's root; attaching by hand afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.seat_row_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatRowAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvSeater is checked first, so if both texts are missing, the message names tvSeater.
      id = R.id.tvSeater;
      TextView tvSeater = ViewBindings.findChildViewById(rootView, id);
      if (tvSeater == null) {
        break missingId;
      }

      id = R.id.tvSleeper;
      TextView tvSleeper = ViewBindings.findChildViewById(rootView, id);
      if (tvSleeper == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new SeatRowAdapterBinding((ConstraintLayout) rootView, tvSeater, tvSleeper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
