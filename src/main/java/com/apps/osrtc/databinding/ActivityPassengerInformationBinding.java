/*
 * Collects the views of the passenger information screen into typed fields, so callers reach them
 * without repeated lookups. inflate builds the view tree from
 * R.layout.activity_passenger_information and hands its root to bind, and bind can also be called
 * on a tree that already exists. bind searches for each required ID in a fixed order. It either
 * returns a binding with every field filled or throws, naming the first ID it could not find. The
 * toolbar is held as its own nested binding built from the toolbar's subtree, and all fields are
 * final, so a binding never changes after it is made.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Every field is final and non-null, because bind passes a view to the constructor only after
 * confirming it exists.
 */
public final class ActivityPassengerInformationBinding implements ViewBinding {

  /**
   * bind casts the view it receives to ConstraintLayout only after all lookups succeed, so a root
   * of another type fails with ClassCastException at that last step.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final AppCompatTextView btnProccesTOPay;

  @NonNull public final CardView cvBusRouteDetail;

  @NonNull public final CardView cvCancellationPassager;

  @NonNull public final CardView cvContactDetail;

  @NonNull public final ImageView ivBus;

  @NonNull public final ImageView ivCancel;

  @NonNull public final ImageView ivCancelMove;

  @NonNull public final ImageView ivDesnationBus;

  /**
   * This is a nested binding, not a view: bind finds the view under R.id.llAppbar and wraps it
   * with CustomToolBarBinding.bind, so the toolbar's children are reached through this object.
   */
  @NonNull public final CustomToolBarBinding llAppbar;

  @NonNull public final RecyclerView rvAddPassengerList;

  @NonNull public final TextView tvAddPassenger;

  @NonNull public final TextView tvCancel;

  @NonNull public final TextView tvContactDetail;

  @NonNull public final TextView tvDestintionDate;

  @NonNull public final TextView tvDestintionTime;

  @NonNull public final TextView tvEmail;

  @NonNull public final EditText tvEmailAddress;

  @NonNull public final EditText tvMobileNumber;

  @NonNull public final TextView tvMoblie;

  @NonNull public final TextView tvRouteDesnationName;

  @NonNull public final TextView tvRouteName;

  @NonNull public final TextView tvSourceDate;

  @NonNull public final TextView tvSourceTime;

  @NonNull public final TextView tvTicketDetail;

  @NonNull public final View view;

  /**
   * Only stores its arguments and checks nothing; bind is the path that confirms each view exists
   * before calling it.
   */
  public ActivityPassengerInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnProccesTOPay, @NonNull CardView cvBusRouteDetail,
      @NonNull CardView cvCancellationPassager, @NonNull CardView cvContactDetail,
      @NonNull ImageView ivBus, @NonNull ImageView ivCancel, @NonNull ImageView ivCancelMove,
      @NonNull ImageView ivDesnationBus, @NonNull CustomToolBarBinding llAppbar,
      @NonNull RecyclerView rvAddPassengerList, @NonNull TextView tvAddPassenger,
      @NonNull TextView tvCancel, @NonNull TextView tvContactDetail,
      @NonNull TextView tvDestintionDate, @NonNull TextView tvDestintionTime,
      @NonNull TextView tvEmail, @NonNull EditText tvEmailAddress,
      @NonNull EditText tvMobileNumber, @NonNull TextView tvMoblie,
      @NonNull TextView tvRouteDesnationName, @NonNull TextView tvRouteName,
      @NonNull TextView tvSourceDate, @NonNull TextView tvSourceTime,
      @NonNull TextView tvTicketDetail, @NonNull View view) {
    this.rootView = rootView;
    this.btnProccesTOPay = btnProccesTOPay;
    this.cvBusRouteDetail = cvBusRouteDetail;
    this.cvCancellationPassager = cvCancellationPassager;
    this.cvContactDetail = cvContactDetail;
    this.ivBus = ivBus;
    this.ivCancel = ivCancel;
    this.ivCancelMove = ivCancelMove;
    this.ivDesnationBus = ivDesnationBus;
    this.llAppbar = llAppbar;
    this.rvAddPassengerList = rvAddPassengerList;
    this.tvAddPassenger = tvAddPassenger;
    this.tvCancel = tvCancel;
    this.tvContactDetail = tvContactDetail;
    this.tvDestintionDate = tvDestintionDate;
    this.tvDestintionTime = tvDestintionTime;
    this.tvEmail = tvEmail;
    this.tvEmailAddress = tvEmailAddress;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMoblie = tvMoblie;
    this.tvRouteDesnationName = tvRouteDesnationName;
    this.tvRouteName = tvRouteName;
    this.tvSourceDate = tvSourceDate;
    this.tvSourceTime = tvSourceTime;
    this.tvTicketDetail = tvTicketDetail;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the result is detached and the caller attaches it, for instance with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityPassengerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassengerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout parameters and the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_passenger_information, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so when a required view is missing the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  /**
   * Lookups follow the order below, so when several views are absent the message names the
   * earliest; with both cvContactDetail and tvEmail missing, cvContactDetail is reported.
   */
  @NonNull
  public static ActivityPassengerInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the ID whose lookup
      // returned null.
      id = R.id.btnProccesTOPay;
      AppCompatTextView btnProccesTOPay = ViewBindings.findChildViewById(rootView, id);
      if (btnProccesTOPay == null) {
        break missingId;
      }

      id = R.id.cvBusRouteDetail;
      CardView cvBusRouteDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvBusRouteDetail == null) {
        break missingId;
      }

      id = R.id.cvCancellationPassager;
      CardView cvCancellationPassager = ViewBindings.findChildViewById(rootView, id);
      if (cvCancellationPassager == null) {
        break missingId;
      }

      id = R.id.cvContactDetail;
      CardView cvContactDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvContactDetail == null) {
        break missingId;
      }

      id = R.id.ivBus;
      ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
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

      id = R.id.ivDesnationBus;
      ImageView ivDesnationBus = ViewBindings.findChildViewById(rootView, id);
      if (ivDesnationBus == null) {
        break missingId;
      }

      id = R.id.llAppbar;
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      // Built as soon as the toolbar view is found, so an exception from CustomToolBarBinding.bind
      // stops this method before any later lookup runs.
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

      id = R.id.rvAddPassengerList;
      RecyclerView rvAddPassengerList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddPassengerList == null) {
        break missingId;
      }

      id = R.id.tvAddPassenger;
      TextView tvAddPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPassenger == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContactDetail;
      TextView tvContactDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDetail == null) {
        break missingId;
      }

      id = R.id.tvDestintionDate;
      TextView tvDestintionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDestintionDate == null) {
        break missingId;
      }

      id = R.id.tvDestintionTime;
      TextView tvDestintionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDestintionTime == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailAddress;
      // Read as EditText, so the view under this ID must be an EditText or a subclass; otherwise
      // the assignment throws ClassCastException instead of breaking out.
      EditText tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      EditText tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvMoblie;
      TextView tvMoblie = ViewBindings.findChildViewById(rootView, id);
      if (tvMoblie == null) {
        break missingId;
      }

      id = R.id.tvRouteDesnationName;
      TextView tvRouteDesnationName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteDesnationName == null) {
        break missingId;
      }

      id = R.id.tvRouteName;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tvSourceDate;
      TextView tvSourceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceDate == null) {
        break missingId;
      }

      id = R.id.tvSourceTime;
      TextView tvSourceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceTime == null) {
        break missingId;
      }

      id = R.id.tvTicketDetail;
      TextView tvTicketDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDetail == null) {
        break missingId;
      }

      id = R.id.view;
      // Kept as a plain View, so any view class under R.id.view passes this check; callers wanting
      // a subtype must cast it.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityPassengerInformationBinding((ConstraintLayout) rootView, btnProccesTOPay,
          cvBusRouteDetail, cvCancellationPassager, cvContactDetail, ivBus, ivCancel, ivCancelMove,
          ivDesnationBus, binding_llAppbar, rvAddPassengerList, tvAddPassenger, tvCancel,
          tvContactDetail, tvDestintionDate, tvDestintionTime, tvEmail, tvEmailAddress,
          tvMobileNumber, tvMoblie, tvRouteDesnationName, tvRouteName, tvSourceDate, tvSourceTime,
          tvTicketDetail, view);
    }
    // Converts the numeric ID into its resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever returned, so the failure shows at
    // bind time and not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
