/*
 * Gives typed, final references to every view in the adapter_online_booking layout, whose root is
 * a ConstraintLayout. inflate builds the tree and passes it to bind. bind casts the root, then
 * looks up thirteen children in a fixed order. A missing child ends the lookups early and becomes
 * a NullPointerException naming its id; otherwise the constructor stores all fifteen references.
 * The root is stored twice, as rootView and as clMainBooking, so either field reaches the same
 * layout.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class AdapterOnlineBookingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same instance as rootView whenever the binding is built by bind.
   */
  @NonNull
  public final ConstraintLayout clMainBooking;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final AppCompatTextView tvBookingDate;

  @NonNull
  public final AppCompatTextView tvDestinatonName;

  @NonNull
  public final AppCompatTextView tvDestinatonTime;

  @NonNull
  public final AppCompatTextView tvPnrNum;

  @NonNull
  public final AppCompatTextView tvSourceName;

  @NonNull
  public final AppCompatTextView tvSourceTime;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusName;

  @NonNull
  public final AppCompatTextView tvTotalPassenger;

  @NonNull
  public final AppCompatTextView tvTotalTime;

  @NonNull
  public final View view;

  /**
   * Only assigns fields and performs no lookups or checks. Calling it directly bypasses the
   * missing-view check that bind performs.
   */
  public AdapterOnlineBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainBooking, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBus, @NonNull AppCompatTextView tvBookingDate,
      @NonNull AppCompatTextView tvDestinatonName, @NonNull AppCompatTextView tvDestinatonTime,
      @NonNull AppCompatTextView tvPnrNum, @NonNull AppCompatTextView tvSourceName,
      @NonNull AppCompatTextView tvSourceTime, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvStatusName, @NonNull AppCompatTextView tvTotalPassenger,
      @NonNull AppCompatTextView tvTotalTime, @NonNull View view) {
    this.rootView = rootView;
    this.clMainBooking = clMainBooking;
    this.ivArrow = ivArrow;
    this.ivBus = ivBus;
    this.tvBookingDate = tvBookingDate;
    this.tvDestinatonName = tvDestinatonName;
    this.tvDestinatonTime = tvDestinatonTime;
    this.tvPnrNum = tvPnrNum;
    this.tvSourceName = tvSourceName;
    this.tvSourceTime = tvSourceTime;
    this.tvStatus = tvStatus;
    this.tvStatusName = tvStatusName;
    this.tvTotalPassenger = tvTotalPassenger;
    this.tvTotalTime = tvTotalTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOnlineBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOnlineBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the flag is honoured by the addView call below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_online_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOnlineBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here and no child is searched.
      ConstraintLayout clMainBooking = (ConstraintLayout) rootView;

      id = R.id.ivArrow;
      // Children are searched beneath the root only, in declaration order. Each success moves on
      // to the next id, and the first null jumps straight to the error path.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBus;
      ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.tvBookingDate;
      AppCompatTextView tvBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDate == null) {
        break missingId;
      }

      id = R.id.tvDestinatonName;
      AppCompatTextView tvDestinatonName = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinatonName == null) {
        break missingId;
      }

      id = R.id.tvDestinatonTime;
      AppCompatTextView tvDestinatonTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinatonTime == null) {
        break missingId;
      }

      id = R.id.tvPnrNum;
      AppCompatTextView tvPnrNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPnrNum == null) {
        break missingId;
      }

      id = R.id.tvSourceName;
      AppCompatTextView tvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceName == null) {
        break missingId;
      }

      id = R.id.tvSourceTime;
      AppCompatTextView tvSourceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceTime == null) {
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

      id = R.id.tvTotalPassenger;
      AppCompatTextView tvTotalPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPassenger == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      AppCompatTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as a plain View, so any widget with this id is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Repeats the earlier cast on the same object, which is why clMainBooking and rootView end
      // up as one instance.
      return new AdapterOnlineBookingBinding((ConstraintLayout) rootView, clMainBooking, ivArrow,
          ivBus, tvBookingDate, tvDestinatonName, tvDestinatonTime, tvPnrNum, tvSourceName,
          tvSourceTime, tvStatus, tvStatusName, tvTotalPassenger, tvTotalTime, view);
    }
    // id holds the first id not found. For example, if tvPnrNum is missing the message names its
    // resource entry, and tvSourceName onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
