/*
 * Binds the OTP screen's layout from R.layout.activity_otp to typed fields along the same inflate,
 * bind, constructor path as the booking details binding. bind resolves eleven child ids in order
 * and hands them, with the root cast to ConstraintLayout, to the constructor. The first id that
 * resolves to null aborts with a NullPointerException naming it. The only app-specific widget type
 * is Pinview, which is looked up like any other view.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityOtpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final AppCompatButton btnVerfiy;

    @NonNull
    public final CardView cvSign;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as the app's Pinview class, so the generic result of findChildViewById is cast to it
     * on assignment; a view under this id of another class would fail there with
     * ClassCastException.
     */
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
     * Stores its arguments without checks; only bind guarantees they are non-null.
     */
    public ActivityOtpBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull AppCompatButton btnVerfiy, @NonNull CardView cvSign, @NonNull ImageView ivBack,
            @NonNull Pinview pinviewMobileNo, @NonNull TextView tvOtp, @NonNull TextView tvOtpInfo,
            @NonNull TextView tvOtpNumber, @NonNull TextView tvOtpTimig, @NonNull TextView tvOtptext,
            @NonNull TextView tvResendOtp) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.btnVerfiy = btnVerfiy;
        this.cvSign = cvSign;
        this.ivBack = ivBack;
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
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the layout root, not the parent, is returned and handed to
        // bind.
        View root = inflater.inflate(R.layout.activity_otp, parent, false);
        // A true flag with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * On success all eleven lookups found their views. Otherwise id holds the first failing one,
     * checked from barrier through tvResendOtp.
     */
    @NonNull
    public static ActivityOtpBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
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

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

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

            // The cast assumes the root of activity_otp is a ConstraintLayout; any other root
            // class throws ClassCastException here.
            return new ActivityOtpBinding((ConstraintLayout) rootView, barrier, btnVerfiy, cvSign,
                    ivBack, pinviewMobileNo, tvOtp, tvOtpInfo, tvOtpNumber, tvOtpTimig, tvOtptext,
                    tvResendOtp);
        }
        // Converts the failing id into its resource name for the exception message, for example
        // ending in id/pinviewMobileNo if the Pinview was the first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
