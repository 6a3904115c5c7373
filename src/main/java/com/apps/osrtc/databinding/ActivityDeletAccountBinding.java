/*
 * Binds the views of the activity_delet_account layout to typed final fields. It has the same
 * fields and lookup order as ActivityChangePasswordOtpBinding, but inflates a different layout
 * resource. bind checks that each required view exists, wraps the toolbar include in a
 * CustomToolBarBinding, and throws a NullPointerException naming the first missing id instead of
 * returning a partial binding.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.CustomView.pinview.Pinview;
import com.apps.osrtc.R;

public final class ActivityDeletAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the interface method's type narrowed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnVerfiy;

  @NonNull
  public final CardView cvSign;

  /**
   * A nested binding for the included view, not the view itself.
   */
  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final Pinview pinviewMobileNo;

  @NonNull
  public final TextView tvOtp;

  @NonNull
  public final TextView tvOtpInfo;

  @NonNull
  public final TextView tvOtpNumber;

  @NonNull
  public final TextView tvOtpTimig;

  @NonNull
  public final TextView tvOtptext;

  @NonNull
  public final TextView tvResendOtp;

  /**
   * The constructor trusts its arguments; only bind checks that each view exists before building
   * an instance.
   */
  public ActivityDeletAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatButton btnVerfiy, @NonNull CardView cvSign,
      @NonNull CustomToolBarBinding llAppbar, @NonNull Pinview pinviewMobileNo,
      @NonNull TextView tvOtp, @NonNull TextView tvOtpInfo, @NonNull TextView tvOtpNumber,
      @NonNull TextView tvOtpTimig, @NonNull TextView tvOtptext, @NonNull TextView tvResendOtp) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnVerfiy = btnVerfiy;
    this.cvSign = cvSign;
    this.llAppbar = llAppbar;
    this.pinviewMobileNo = pinviewMobileNo;
    this.tvOtp = tvOtp;
    this.tvOtpInfo = tvOtpInfo;
    this.tvOtpNumber = tvOtpNumber;
    this.tvOtpTimig = tvOtpTimig;
    this.tvOtptext = tvOtptext;
    this.tvResendOtp = tvResendOtp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeletAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached, and the XML root's layout attributes go
    // unused until it joins a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeletAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root rather than the
    // parent. Attaching is done on the next lines, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_delet_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeletAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The first failed lookup ends the block, so later ids are never tried; with barrier absent,
    // no other view is looked up.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnVerfiy;
      AppCompatButton btnVerfiy = ViewBindings.findChildViewById(rootView, id);
      if (btnVerfiy == null) {
        break missingId;
      }

      id = R.id.cvSign;
      CardView cvSign = ViewBindings.findChildViewById(rootView, id);
      if (cvSign == null) {
        break missingId;
      }

      id = R.id.llAppbar;
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      // Only the include's root is checked here; CustomToolBarBinding.bind examines the views
      // inside it.
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

      id = R.id.pinviewMobileNo;
      Pinview pinviewMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (pinviewMobileNo == null) {
        break missingId;
      }

      id = R.id.tvOtp;
      TextView tvOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp == null) {
        break missingId;
      }

      id = R.id.tvOtpInfo;
      TextView tvOtpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpInfo == null) {
        break missingId;
      }

      id = R.id.tvOtpNumber;
      TextView tvOtpNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpNumber == null) {
        break missingId;
      }

      id = R.id.tvOtpTimig;
      TextView tvOtpTimig = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpTimig == null) {
        break missingId;
      }

      id = R.id.tvOtptext;
      TextView tvOtptext = ViewBindings.findChildViewById(rootView, id);
      if (tvOtptext == null) {
        break missingId;
      }

      id = R.id.tvResendOtp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout, even when all eleven
      // lookups succeeded.
      return new ActivityDeletAccountBinding((ConstraintLayout) rootView, barrier, btnVerfiy,
          cvSign, binding_llAppbar, pinviewMobileNo, tvOtp, tvOtpInfo, tvOtpNumber, tvOtpTimig,
          tvOtptext, tvResendOtp);
    }
    // id keeps the value set just before the failed lookup, so the message names that view, for
    // example com.apps.osrtc:id/tvOtpTimig.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
