/*
 * Gives typed access to the activity_seat_select layout: two RecyclerViews, two card views, two
 * scroll containers, a set of text views and a nested toolbar binding. inflate creates the tree
 * from that layout resource and hands its root to bind, which can also be used on a tree inflated
 * elsewhere. bind fetches sixteen required children in a fixed order and stops at the first absent
 * one, throwing a NullPointerException with that id's resource name. Because of this, a binding
 * returned by bind has every field set. All fields are final, and the object holds nothing beyond
 * these references.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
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

public final class ActivitySeatSelectBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btmSeatDeatils;

  @NonNull
  public final CardView cvLowerBerth;

  @NonNull
  public final CardView cvUpperBerth;

  @NonNull
  public final HorizontalScrollView hsvSeatInfo;

  @NonNull
  public final ImageView ivDriver;

  /**
   * Not a view but a CustomToolBarBinding built from the child with id R.id.llAppbar, so toolbar
   * views are reached through it.
   */
  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final RecyclerView rvSeater;

  @NonNull
  public final RecyclerView rvSleeper;

  @NonNull
  public final ScrollView svScroll;

  @NonNull
  public final TextView tvChargeMay;

  @NonNull
  public final TextView tvLowerBerth;

  @NonNull
  public final AppCompatTextView tvNextBook;

  @NonNull
  public final TextView tvTotalSeat;

  @NonNull
  public final TextView tvTotalSeatAmount;

  @NonNull
  public final TextView tvTotalSeatCount;

  @NonNull
  public final TextView tvUpperBerth;

  /**
   * The parameter order matches the argument order in bind. Several neighbouring parameters share
   * a type (TextView, RecyclerView, CardView), so swapping two of them still compiles but wires
   * the wrong views to the fields.
   */
  public ActivitySeatSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btmSeatDeatils, @NonNull CardView cvLowerBerth,
      @NonNull CardView cvUpperBerth, @NonNull HorizontalScrollView hsvSeatInfo,
      @NonNull ImageView ivDriver, @NonNull CustomToolBarBinding llAppbar,
      @NonNull RecyclerView rvSeater, @NonNull RecyclerView rvSleeper, @NonNull ScrollView svScroll,
      @NonNull TextView tvChargeMay, @NonNull TextView tvLowerBerth,
      @NonNull AppCompatTextView tvNextBook, @NonNull TextView tvTotalSeat,
      @NonNull TextView tvTotalSeatAmount, @NonNull TextView tvTotalSeatCount,
      @NonNull TextView tvUpperBerth) {
    this.rootView = rootView;
    this.btmSeatDeatils = btmSeatDeatils;
    this.cvLowerBerth = cvLowerBerth;
    this.cvUpperBerth = cvUpperBerth;
    this.hsvSeatInfo = hsvSeatInfo;
    this.ivDriver = ivDriver;
    this.llAppbar = llAppbar;
    this.rvSeater = rvSeater;
    this.rvSleeper = rvSleeper;
    this.svScroll = svScroll;
    this.tvChargeMay = tvChargeMay;
    this.tvLowerBerth = tvLowerBerth;
    this.tvNextBook = tvNextBook;
    this.tvTotalSeat = tvTotalSeat;
    this.tvTotalSeatAmount = tvTotalSeatAmount;
    this.tvTotalSeatCount = tvTotalSeatCount;
    this.tvUpperBerth = tvUpperBerth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeatSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root keeps no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeatSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even with a parent. When attachToRoot is true, inflate returns
    // the parent instead of the layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_seat_select, parent, false);
    // Attaching is done here instead of by inflate. If attachToParent is true, parent must be
    // non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeatSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If btmSeatDeatils and
      // tvUpperBerth are both absent, the message names btmSeatDeatils, because the block is left
      // on the first null.
      id = R.id.btmSeatDeatils;
      ConstraintLayout btmSeatDeatils = ViewBindings.findChildViewById(rootView, id);
      if (btmSeatDeatils == null) {
        break missingId;
      }

      id = R.id.cvLowerBerth;
      CardView cvLowerBerth = ViewBindings.findChildViewById(rootView, id);
      if (cvLowerBerth == null) {
        break missingId;
      }

      id = R.id.cvUpperBerth;
      CardView cvUpperBerth = ViewBindings.findChildViewById(rootView, id);
      if (cvUpperBerth == null) {
        break missingId;
      }

      id = R.id.hsvSeatInfo;
      HorizontalScrollView hsvSeatInfo = ViewBindings.findChildViewById(rootView, id);
      if (hsvSeatInfo == null) {
        break missingId;
      }

      id = R.id.ivDriver;
      ImageView ivDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivDriver == null) {
        break missingId;
      }

      id = R.id.llAppbar;
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      // Called between the llAppbar and rvSeater lookups, so a failure inside
      // CustomToolBarBinding.bind propagates from here before rvSeater and the later ids are
      // checked.
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

      id = R.id.rvSeater;
      RecyclerView rvSeater = ViewBindings.findChildViewById(rootView, id);
      if (rvSeater == null) {
        break missingId;
      }

      id = R.id.rvSleeper;
      RecyclerView rvSleeper = ViewBindings.findChildViewById(rootView, id);
      if (rvSleeper == null) {
        break missingId;
      }

      id = R.id.svScroll;
      ScrollView svScroll = ViewBindings.findChildViewById(rootView, id);
      if (svScroll == null) {
        break missingId;
      }

      id = R.id.tvChargeMay;
      TextView tvChargeMay = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeMay == null) {
        break missingId;
      }

      id = R.id.tvLowerBerth;
      TextView tvLowerBerth = ViewBindings.findChildViewById(rootView, id);
      if (tvLowerBerth == null) {
        break missingId;
      }

      id = R.id.tvNextBook;
      AppCompatTextView tvNextBook = ViewBindings.findChildViewById(rootView, id);
      if (tvNextBook == null) {
        break missingId;
      }

      id = R.id.tvTotalSeat;
      TextView tvTotalSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSeat == null) {
        break missingId;
      }

      id = R.id.tvTotalSeatAmount;
      TextView tvTotalSeatAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSeatAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalSeatCount;
      TextView tvTotalSeatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSeatCount == null) {
        break missingId;
      }

      id = R.id.tvUpperBerth;
      TextView tvUpperBerth = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperBerth == null) {
        break missingId;
      }

      // Reached only when none of the sixteen lookups returned null. The cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivitySeatSelectBinding((ConstraintLayout) rootView, btmSeatDeatils, cvLowerBerth,
          cvUpperBerth, hsvSeatInfo, ivDriver, binding_llAppbar, rvSeater, rvSleeper, svScroll,
          tvChargeMay, tvLowerBerth, tvNextBook, tvTotalSeat, tvTotalSeatAmount, tvTotalSeatCount,
          tvUpperBerth);
    }
    // Reached only via break missingId. id still holds the id whose lookup returned null, and
    // getResourceName turns it into the full resource name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
