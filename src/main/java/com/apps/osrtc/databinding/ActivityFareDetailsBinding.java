/*
 * Holds typed references to the seventeen children of the activity_fare_details layout under a
 * ConstraintLayout root. They include four CardViews, two RecyclerViews, a nested
 * CustomToolBarBinding and a plain View named view2. inflate builds the view tree from the layout
 * and passes the root to bind, which searches for each child by id in a fixed order and wraps the
 * toolbar view in its own binding. The object is built only once every lookup succeeds; the first
 * missing view ends binding with a NullPointerException naming its resource, so a caller gets
 * either every field non-null or no binding at all.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class ActivityFareDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnProccesTOPay;

  @NonNull
  public final CardView cvCancellationPassager;

  @NonNull
  public final CardView cvPaymentDetail;

  @NonNull
  public final CardView cvPaymentMethod;

  @NonNull
  public final CardView cvTermCondition;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCancelMove;

  @NonNull
  public final CustomToolBarBinding llAppbar;

  /**
   * rvFareList and rvPaymentList are found by bind, but neither gets an adapter or layout manager
   * here; that is left to the caller.
   */
  @NonNull
  public final RecyclerView rvFareList;

  @NonNull
  public final RecyclerView rvPaymentList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvTermCondition;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Typed only as View, so the lookup accepts any view class under R.id.view2, and callers need a
   * cast for subclass methods.
   */
  @NonNull
  public final View view2;

  /**
   * Takes eighteen parameters in field order, including four CardViews and three ImageViews side
   * by side. Reordering them here needs the same change in bind's call, or two views of one type
   * could swap places with no error.
   */
  public ActivityFareDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnProccesTOPay, @NonNull CardView cvCancellationPassager,
      @NonNull CardView cvPaymentDetail, @NonNull CardView cvPaymentMethod,
      @NonNull CardView cvTermCondition, @NonNull ImageView ivArrow, @NonNull ImageView ivCancel,
      @NonNull ImageView ivCancelMove, @NonNull CustomToolBarBinding llAppbar,
      @NonNull RecyclerView rvFareList, @NonNull RecyclerView rvPaymentList,
      @NonNull TextView tvCancel, @NonNull TextView tvPayment, @NonNull TextView tvTermCondition,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalNum, @NonNull View view2) {
    this.rootView = rootView;
    this.btnProccesTOPay = btnProccesTOPay;
    this.cvCancellationPassager = cvCancellationPassager;
    this.cvPaymentDetail = cvPaymentDetail;
    this.cvPaymentMethod = cvPaymentMethod;
    this.cvTermCondition = cvTermCondition;
    this.ivArrow = ivArrow;
    this.ivCancel = ivCancel;
    this.ivCancelMove = ivCancelMove;
    this.llAppbar = llAppbar;
    this.rvFareList = rvFareList;
    this.rvPaymentList = rvPaymentList;
    this.tvCancel = tvCancel;
    this.tvPayment = tvPayment;
    this.tvTermCondition = tvTermCondition;
    this.tvTotal = tvTotal;
    this.tvTotalNum = tvTotalNum;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself; the manual addView below
    // runs only when attachToParent is true, and throws if parent is null then.
    View root = inflater.inflate(R.layout.activity_fare_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFareDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order of the lookups decides which id gets reported. With cvPaymentMethod and tvTotal
    // both absent, the break at the cvPaymentMethod check leaves id equal to R.id.cvPaymentMethod,
    // and tvTotal is never searched.
    missingId: {
      id = R.id.btnProccesTOPay;
      AppCompatTextView btnProccesTOPay = ViewBindings.findChildViewById(rootView, id);
      if (btnProccesTOPay == null) {
        break missingId;
      }

      id = R.id.cvCancellationPassager;
      CardView cvCancellationPassager = ViewBindings.findChildViewById(rootView, id);
      if (cvCancellationPassager == null) {
        break missingId;
      }

      id = R.id.cvPaymentDetail;
      CardView cvPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvPaymentDetail == null) {
        break missingId;
      }

      id = R.id.cvPaymentMethod;
      CardView cvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (cvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.cvTermCondition;
      CardView cvTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (cvTermCondition == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivCancelMove;
      ImageView ivCancelMove = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelMove == null) {
        break missingId;
      }

      id = R.id.llAppbar;
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      // Runs right after the null check, so the nested toolbar binding replaces the raw View; the
      // constructor takes the CustomToolBarBinding, not the llAppbar view itself.
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

      id = R.id.rvFareList;
      RecyclerView rvFareList = ViewBindings.findChildViewById(rootView, id);
      if (rvFareList == null) {
        break missingId;
      }

      id = R.id.rvPaymentList;
      RecyclerView rvPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvTermCondition;
      TextView tvTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermCondition == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root throws ClassCastException
      // rather than the missing-view message.
      return new ActivityFareDetailsBinding((ConstraintLayout) rootView, btnProccesTOPay,
          cvCancellationPassager, cvPaymentDetail, cvPaymentMethod, cvTermCondition, ivArrow,
          ivCancel, ivCancelMove, binding_llAppbar, rvFareList, rvPaymentList, tvCancel, tvPayment,
          tvTermCondition, tvTotal, tvTotalNum, view2);
    }
    // The stored int id becomes its resource name, so the message reads "Missing required view
    // with ID: " followed by the package, id type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
