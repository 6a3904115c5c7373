/*
 * Binds the views of the activity_contact_us layout (an image, a toolbar include, text fields and
 * four plain views) to typed final fields. inflate builds the layout from its resource and passes
 * the result to bind; bind can also be called on a tree inflated elsewhere. bind looks up every
 * required id under the root, wraps the toolbar include in a CustomToolBarBinding and builds the
 * instance. It throws a NullPointerException naming the first id it cannot find.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContactUs;

  /**
   * A nested binding for the included toolbar rather than a View, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final TextView tvEmailHeader;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileOff;

  @NonNull
  public final TextView tvOfficeAddress;

  @NonNull
  public final TextView tvOfficeHeader;

  @NonNull
  public final TextView tvWeeklyOff;

  @NonNull
  public final TextView tvWeeklyOffHeader;

  @NonNull
  public final TextView tvWorkingHour;

  @NonNull
  public final TextView tvWorkingHourHeader;

  @NonNull
  public final TextView tvtvEmailHeaderOff;

  /**
   * Typed only as View, so no subclass methods are available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Assigns the references as given, with no checks; bind is the path that guarantees each one was
   * found.
   */
  public ActivityContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContactUs, @NonNull CustomToolBarBinding llAppbar,
      @NonNull TextView tvEmailHeader, @NonNull TextView tvMobile, @NonNull TextView tvMobileOff,
      @NonNull TextView tvOfficeAddress, @NonNull TextView tvOfficeHeader,
      @NonNull TextView tvWeeklyOff, @NonNull TextView tvWeeklyOffHeader,
      @NonNull TextView tvWorkingHour, @NonNull TextView tvWorkingHourHeader,
      @NonNull TextView tvtvEmailHeaderOff, @NonNull View view, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.ivContactUs = ivContactUs;
    this.llAppbar = llAppbar;
    this.tvEmailHeader = tvEmailHeader;
    this.tvMobile = tvMobile;
    this.tvMobileOff = tvMobileOff;
    this.tvOfficeAddress = tvOfficeAddress;
    this.tvOfficeHeader = tvOfficeHeader;
    this.tvWeeklyOff = tvWeeklyOff;
    this.tvWeeklyOffHeader = tvWeeklyOffHeader;
    this.tvWorkingHour = tvWorkingHour;
    this.tvWorkingHourHeader = tvWorkingHourHeader;
    this.tvtvEmailHeaderOff = tvtvEmailHeaderOff;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, so the layout parameters written on the
    // XML root are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the layout's own root, not the
    // parent; the parent still supplies layout params. The root is then added by hand.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null, so callers must pass both or neither.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups follow field order, so the order decides which id a failure reports: with both
    // tvMobile and view3 absent, the message names tvMobile.
    missingId: {
      id = R.id.ivContactUs;
      ImageView ivContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivContactUs == null) {
        break missingId;
      }

      id = R.id.llAppbar;
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      // The include is found as a plain View and then handed to CustomToolBarBinding.bind, so its
      // own children are checked there, before the remaining text lookups.
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

      id = R.id.tvEmailHeader;
      TextView tvEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailHeader == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvMobileOff;
      TextView tvMobileOff = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileOff == null) {
        break missingId;
      }

      id = R.id.tvOfficeAddress;
      TextView tvOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeAddress == null) {
        break missingId;
      }

      id = R.id.tvOfficeHeader;
      TextView tvOfficeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeHeader == null) {
        break missingId;
      }

      id = R.id.tvWeeklyOff;
      TextView tvWeeklyOff = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyOff == null) {
        break missingId;
      }

      id = R.id.tvWeeklyOffHeader;
      TextView tvWeeklyOffHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyOffHeader == null) {
        break missingId;
      }

      id = R.id.tvWorkingHour;
      TextView tvWorkingHour = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHour == null) {
        break missingId;
      }

      id = R.id.tvWorkingHourHeader;
      TextView tvWorkingHourHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHourHeader == null) {
        break missingId;
      }

      id = R.id.tvtvEmailHeaderOff;
      TextView tvtvEmailHeaderOff = ViewBindings.findChildViewById(rootView, id);
      if (tvtvEmailHeaderOff == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // All seventeen views were found by this point. The cast still requires the root to be a
      // ConstraintLayout and throws a ClassCastException otherwise.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, ivContactUs,
          binding_llAppbar, tvEmailHeader, tvMobile, tvMobileOff, tvOfficeAddress, tvOfficeHeader,
          tvWeeklyOff, tvWeeklyOffHeader, tvWorkingHour, tvWorkingHourHeader, tvtvEmailHeaderOff,
          view, view1, view2, view3);
    }
    // Only a break reaches this line, so id holds the id that failed; getResourceName gives a
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
