/*
 * Holds a fare row with a label text view, an amount text view and a plain View, all looked up
 * inside a ConstraintLayout root. Inflation goes through inflate, which may attach the row to a
 * parent, and then through bind. bind checks the three ids in turn before building the object.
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

public final class AdapterFareCancelTicketDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBaseFare;

  @NonNull
  public final TextView tvBaseFareNumber;

  /**
   * Typed only as View, so whatever widget carries this id in the layout satisfies the lookup;
   * callers get only View methods on it without a cast.
   */
  @NonNull
  public final View view;

  public AdapterFareCancelTicketDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBaseFare, @NonNull TextView tvBaseFareNumber, @NonNull View view) {
    this.rootView = rootView;
    this.tvBaseFare = tvBaseFare;
    this.tvBaseFareNumber = tvBaseFareNumber;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFareCancelTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFareCancelTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row here; the addView below does it when asked, so a null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.adapter_fare_cancel_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFareCancelTicketDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvBaseFare;
      TextView tvBaseFare = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseFare == null) {
        break missingId;
      }

      id = R.id.tvBaseFareNumber;
      TextView tvBaseFareNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseFareNumber == null) {
        break missingId;
      }

      // Checked last, so if both this view and a text view are missing, the error names the text
      // view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new AdapterFareCancelTicketDetailsBinding((ConstraintLayout) rootView, tvBaseFare,
          tvBaseFareNumber, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
