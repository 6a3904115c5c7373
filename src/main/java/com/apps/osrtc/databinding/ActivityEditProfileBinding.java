/*
 * Binds the views of the activity_edit_profile layout to typed final fields: three edit fields,
 * three text views, two images, a button, a card and a toolbar include. inflate creates the layout
 * and always passes it through bind. bind looks up each id under the root in field order and wraps
 * the toolbar include in a CustomToolBarBinding. It throws a NullPointerException naming the first
 * id it cannot resolve, or returns the complete binding.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The layout's outermost view; getRoot returns it with its ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnVerfiy;

  @NonNull
  public final CardView cvSign;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etMobileNo;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final ImageView ivEditProfile;

  /**
   * Typed as the CircleImageView library class, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final CircleImageView ivUserProfile;

  /**
   * A nested binding for the included toolbar rather than a View.
   */
  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserMobileno;

  @NonNull
  public final TextView tvUserName;

  /**
   * Plain assignment with no validation; bind is what ensures no argument is null.
   */
  public ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnVerfiy, @NonNull CardView cvSign,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etMobileNo,
      @NonNull AppCompatEditText etUsername, @NonNull ImageView ivEditProfile,
      @NonNull CircleImageView ivUserProfile, @NonNull CustomToolBarBinding llAppbar,
      @NonNull TextView tvUserEmail, @NonNull TextView tvUserMobileno,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnVerfiy = btnVerfiy;
    this.cvSign = cvSign;
    this.etEmail = etEmail;
    this.etMobileNo = etMobileNo;
    this.etUsername = etUsername;
    this.ivEditProfile = ivEditProfile;
    this.ivUserProfile = ivUserProfile;
    this.llAppbar = llAppbar;
    this.tvUserEmail = tvUserEmail;
    this.tvUserMobileno = tvUserMobileno;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent inflates the root detached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's root rather than the parent.
    // When attachToParent is true, the root is added by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first failure, so the order here decides the reported id: with etEmail
    // and tvUserName both absent, etEmail is named.
    missingId: {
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

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      AppCompatEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.etUsername;
      AppCompatEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivEditProfile;
      ImageView ivEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      // findChildViewById returns whatever type the call site expects, so a view of another class
      // under this id would throw a ClassCastException rather than reach the null check.
      CircleImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.llAppbar;
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      // The include's inner views are checked inside CustomToolBarBinding.bind, after the seven
      // lookups above have passed.
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

      id = R.id.tvUserEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserMobileno;
      TextView tvUserMobileno = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobileno == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root throws a ClassCastException
      // here.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, btnVerfiy, cvSign, etEmail,
          etMobileNo, etUsername, ivEditProfile, ivUserProfile, binding_llAppbar, tvUserEmail,
          tvUserMobileno, tvUserName);
    }
    // Reached only by a break, so id is the one that failed; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
