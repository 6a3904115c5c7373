/*
 * Turns the fragment_online_booking layout into a typed holder for its ConstraintLayout root and
 * eleven child views. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each required child by id in a fixed order. It then either builds the holder or throws
 * on the first id it cannot find. The holder keeps only final references, so it always reflects
 * the tree it was built from and never queries that tree again.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class FragmentOnlineBookingBinding implements ViewBinding {
  /**
   * This is the same object bind received as its argument, cast to ConstraintLayout, and getRoot
   * returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final NestedScrollView clMainList;

  @NonNull
  public final ImageView ivDashLine;

  @NonNull
  public final ImageView ivDashLineOthers;

  @NonNull
  public final RecyclerView rvOtherTicketList;

  @NonNull
  public final RecyclerView rvTicketList;

  @NonNull
  public final TextView tvNoTrip;

  @NonNull
  public final AppCompatTextView tvOther;

  @NonNull
  public final TextView tvOtherNoTrip;

  @NonNull
  public final AppCompatTextView tvUpcoming;

  @NonNull
  public final TextView tvUpcomingNoTrip;

  /**
   * Stores the given views as they are, without checking them; only the bind path guarantees that
   * each reference was found in the layout.
   */
  public FragmentOnlineBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull NestedScrollView clMainList,
      @NonNull ImageView ivDashLine, @NonNull ImageView ivDashLineOthers,
      @NonNull RecyclerView rvOtherTicketList, @NonNull RecyclerView rvTicketList,
      @NonNull TextView tvNoTrip, @NonNull AppCompatTextView tvOther,
      @NonNull TextView tvOtherNoTrip, @NonNull AppCompatTextView tvUpcoming,
      @NonNull TextView tvUpcomingNoTrip) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clMainList = clMainList;
    this.ivDashLine = ivDashLine;
    this.ivDashLineOthers = ivDashLineOthers;
    this.rvOtherTicketList = rvOtherTicketList;
    this.rvTicketList = rvTicketList;
    this.tvNoTrip = tvNoTrip;
    this.tvOther = tvOther;
    this.tvOtherNoTrip = tvOtherNoTrip;
    this.tvUpcoming = tvUpcoming;
    this.tvUpcomingNoTrip = tvUpcomingNoTrip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentOnlineBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static FragmentOnlineBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater only uses parent to build layout params. Attaching is
    // done separately below so that bind receives this layout's root; with true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_online_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView should be the layout's ConstraintLayout root. If every child is found but the root is
   * another type, the cast at the constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentOnlineBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and only the first missing id is reported. For example, a
      // layout lacking both barrier and tvOther names only barrier.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clMainList;
      NestedScrollView clMainList = ViewBindings.findChildViewById(rootView, id);
      if (clMainList == null) {
        break missingId;
      }

      id = R.id.ivDashLine;
      ImageView ivDashLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDashLine == null) {
        break missingId;
      }

      id = R.id.ivDashLineOthers;
      ImageView ivDashLineOthers = ViewBindings.findChildViewById(rootView, id);
      if (ivDashLineOthers == null) {
        break missingId;
      }

      id = R.id.rvOtherTicketList;
      RecyclerView rvOtherTicketList = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherTicketList == null) {
        break missingId;
      }

      id = R.id.rvTicketList;
      RecyclerView rvTicketList = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketList == null) {
        break missingId;
      }

      id = R.id.tvNoTrip;
      TextView tvNoTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTrip == null) {
        break missingId;
      }

      id = R.id.tvOther;
      AppCompatTextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvOtherNoTrip;
      TextView tvOtherNoTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherNoTrip == null) {
        break missingId;
      }

      id = R.id.tvUpcoming;
      AppCompatTextView tvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcoming == null) {
        break missingId;
      }

      id = R.id.tvUpcomingNoTrip;
      TextView tvUpcomingNoTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingNoTrip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every constructor argument is non-null.
      return new FragmentOnlineBookingBinding((ConstraintLayout) rootView, barrier, clMainList,
          ivDashLine, ivDashLineOthers, rvOtherTicketList, rvTicketList, tvNoTrip, tvOther,
          tvOtherNoTrip, tvUpcoming, tvUpcomingNoTrip);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into a
    // package:type/entry name, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
