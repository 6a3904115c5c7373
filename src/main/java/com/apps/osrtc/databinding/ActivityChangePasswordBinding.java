/*
 * Holds typed references to the views of the change-password layout. Both inflate overloads
 * inflate R.layout.activity_change_password and pass its root to bind. bind looks up each required
 * child in a fixed order, wraps the llAppbar child in a CustomToolBarBinding, and builds the
 * object only when every view is found. Otherwise it throws a NullPointerException naming the
 * first missing id. The EditTexts and toggle images are exposed only as references; nothing here
 * reads their text or attaches listeners.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnDone;

    /**
     * Both password EditTexts are handed out as they are. Input type and any masking come from the
     * layout or from callers, not from this class.
     */
    @NonNull
    public final EditText etComfirmPassword;

    @NonNull
    public final EditText etNewPasword;

    @NonNull
    public final AppCompatImageView ivComfirmPasswordToggle;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final AppCompatImageView ivPasswordToggle;

    /**
     * Holds the nested toolbar binding, not the raw llAppbar view, so the toolbar's children are
     * reached through that object.
     */
    @NonNull
    public final CustomToolBarBinding llAppbar;

    @NonNull
    public final RelativeLayout rlCOmfirmPassword;

    @NonNull
    public final TextView tvForgotPwdInstruction;

    /**
     * tvNPasword is declared as a RelativeLayout, not a TextView, so text methods cannot be called
     * on it. Its lookup in bind uses the same type.
     */
    @NonNull
    public final RelativeLayout tvNPasword;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvRecoveryCode;

    @NonNull
    public final TextView tvnewPassword;

    public ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnDone, @NonNull EditText etComfirmPassword,
            @NonNull EditText etNewPasword, @NonNull AppCompatImageView ivComfirmPasswordToggle,
            @NonNull ImageView ivInfo, @NonNull AppCompatImageView ivPasswordToggle,
            @NonNull CustomToolBarBinding llAppbar, @NonNull RelativeLayout rlCOmfirmPassword,
            @NonNull TextView tvForgotPwdInstruction, @NonNull RelativeLayout tvNPasword,
            @NonNull TextView tvPassword, @NonNull TextView tvRecoveryCode,
            @NonNull TextView tvnewPassword) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.etComfirmPassword = etComfirmPassword;
        this.etNewPasword = etNewPasword;
        this.ivComfirmPasswordToggle = ivComfirmPasswordToggle;
        this.ivInfo = ivInfo;
        this.ivPasswordToggle = ivPasswordToggle;
        this.llAppbar = llAppbar;
        this.rlCOmfirmPassword = rlCOmfirmPassword;
        this.tvForgotPwdInstruction = tvForgotPwdInstruction;
        this.tvNPasword = tvNPasword;
        this.tvPassword = tvPassword;
        this.tvRecoveryCode = tvRecoveryCode;
        this.tvnewPassword = tvnewPassword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it
     * directly. The short overload avoids this by passing null together with false.
     */
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false yields layout params from parent while
        // returning the layout's own root, which bind searches beneath.
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Any failed lookup breaks out with id set to the failing resource id, so at most one
        // missing view is reported per call.
        missingId: {
            // Some ids use underscores (btn_done, tv_forgot_pwd_instruction, tv_recovery_code)
            // while the fields are camelCase. Renaming an id in the layout means changing its R.id
            // reference here, not the field.
            id = R.id.btn_done;
            AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.etComfirmPassword;
            EditText etComfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (etComfirmPassword == null) {
                break missingId;
            }

            id = R.id.etNewPasword;
            EditText etNewPasword = ViewBindings.findChildViewById(rootView, id);
            if (etNewPasword == null) {
                break missingId;
            }

            id = R.id.ivComfirmPasswordToggle;
            AppCompatImageView ivComfirmPasswordToggle = ViewBindings.findChildViewById(rootView, id);
            if (ivComfirmPasswordToggle == null) {
                break missingId;
            }

            id = R.id.ivInfo;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.ivPasswordToggle;
            AppCompatImageView ivPasswordToggle = ViewBindings.findChildViewById(rootView, id);
            if (ivPasswordToggle == null) {
                break missingId;
            }

            id = R.id.llAppbar;
            View llAppbar = ViewBindings.findChildViewById(rootView, id);
            if (llAppbar == null) {
                break missingId;
            }
            // The toolbar child's own views are resolved by this nested bind, which runs before
            // the remaining lookups.
            CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

            id = R.id.rlCOmfirmPassword;
            RelativeLayout rlCOmfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (rlCOmfirmPassword == null) {
                break missingId;
            }

            id = R.id.tv_forgot_pwd_instruction;
            TextView tvForgotPwdInstruction = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPwdInstruction == null) {
                break missingId;
            }

            id = R.id.tvNPasword;
            RelativeLayout tvNPasword = ViewBindings.findChildViewById(rootView, id);
            if (tvNPasword == null) {
                break missingId;
            }

            id = R.id.tvPassword;
            TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvPassword == null) {
                break missingId;
            }

            id = R.id.tv_recovery_code;
            TextView tvRecoveryCode = ViewBindings.findChildViewById(rootView, id);
            if (tvRecoveryCode == null) {
                break missingId;
            }

            id = R.id.tvnewPassword;
            TextView tvnewPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvnewPassword == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast fails with ClassCastException if
            // the layout's top element is not a ConstraintLayout.
            return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnDone,
                    etComfirmPassword, etNewPasword, ivComfirmPasswordToggle, ivInfo,
                    ivPasswordToggle, binding_llAppbar, rlCOmfirmPassword, tvForgotPwdInstruction,
                    tvNPasword, tvPassword, tvRecoveryCode, tvnewPassword);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message, and it runs only when a view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
