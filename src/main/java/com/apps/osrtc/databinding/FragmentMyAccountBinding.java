/*
 * Gives the account screen typed access to its 24 required child views: twelve ConstraintLayout
 * rows, two CardViews, an image, six texts and three plain Views. inflate builds the layout and
 * passes the root to bind. bind checks the children in field order and stops at the first absent
 * id, throwing with that id's name. Otherwise it passes all the found views to the constructor in
 * that same order. The result cannot change, since every field is final and set only in the
 * constructor.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class FragmentMyAccountBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the layout; bind does not look it up, it only casts the root it
   * was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each row field is resolved by findChildViewById, which searches below the root. A row may sit
   * at any depth under rootView but cannot be the root itself.
   */
  @NonNull
  public final ConstraintLayout clAboutUs;

  @NonNull
  public final ConstraintLayout clChangePassword;

  @NonNull
  public final ConstraintLayout clContactUs;

  @NonNull
  public final ConstraintLayout clDelet;

  @NonNull
  public final ConstraintLayout clFAQ;

  @NonNull
  public final ConstraintLayout clGrievance;

  @NonNull
  public final ConstraintLayout clHelpline;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final ConstraintLayout clMyFavorite;

  @NonNull
  public final ConstraintLayout clTermCondition;

  @NonNull
  public final ConstraintLayout clTrackABus;

  /**
   * Typed fields like this one get an implicit cast from the generic lookup, so a view with the
   * right id but another class makes bind throw ClassCastException.
   */
  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final CardView cvUserDetail;

  @NonNull
  public final ImageView ivUserProfile;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserDetail;

  @NonNull
  public final TextView tvUserName;

  /**
   * view10, view2 and view26 are typed as plain View, so any view class carrying these ids
   * satisfies bind.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view2;

  @NonNull
  public final View view26;

  /**
   * Arguments follow field order; any caller other than bind must supply all 25 views itself,
   * since nothing here checks them.
   */
  public FragmentMyAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAboutUs, @NonNull ConstraintLayout clChangePassword, @NonNull ConstraintLayout clContactUs, @NonNull ConstraintLayout clDelet, @NonNull ConstraintLayout clFAQ, @NonNull ConstraintLayout clGrievance, @NonNull ConstraintLayout clHelpline, @NonNull ConstraintLayout clLanguage, @NonNull ConstraintLayout clLogout, @NonNull ConstraintLayout clMyFavorite, @NonNull ConstraintLayout clTermCondition, @NonNull ConstraintLayout clTrackABus, @NonNull CardView cvLogin, @NonNull CardView cvUserDetail, @NonNull ImageView ivUserProfile, @NonNull TextView tvAppVersion, @NonNull TextView tvEditProfile, @NonNull TextView tvLogin, @NonNull TextView tvRegister, @NonNull TextView tvUserDetail, @NonNull TextView tvUserName, @NonNull View view10, @NonNull View view2, @NonNull View view26) {
    this.rootView = rootView;
    this.clAboutUs = clAboutUs;
    this.clChangePassword = clChangePassword;
    this.clContactUs = clContactUs;
    this.clDelet = clDelet;
    this.clFAQ = clFAQ;
    this.clGrievance = clGrievance;
    this.clHelpline = clHelpline;
    this.clLanguage = clLanguage;
    this.clLogout = clLogout;
    this.clMyFavorite = clMyFavorite;
    this.clTermCondition = clTermCondition;
    this.clTrackABus = clTrackABus;
    this.cvLogin = cvLogin;
    this.cvUserDetail = cvUserDetail;
    this.ivUserProfile = ivUserProfile;
    this.tvAppVersion = tvAppVersion;
    this.tvEditProfile = tvEditProfile;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvUserDetail = tvUserDetail;
    this.tvUserName = tvUserName;
    this.view10 = view10;
    this.view2 = view2;
    this.view26 = view26;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, leaving the XML root's layout_
   * attributes unapplied.
   */
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the call returns the layout root; the addView below attaches
    // it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before calling findChildViewById, so the throw after the labelled block
   * can name the view that failed. Because lookups run in field order, if clLogout and tvLogin are
   * both absent, the message names clLogout.
   */
  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor call and goes straight to the error.
    missingId: {
      id = R.id.clAboutUs;
      ConstraintLayout clAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (clAboutUs == null) {
        break missingId;
      }

      id = R.id.clChangePassword;
      ConstraintLayout clChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (clChangePassword == null) {
        break missingId;
      }

      id = R.id.clContactUs;
      ConstraintLayout clContactUs = ViewBindings.findChildViewById(rootView, id);
      if (clContactUs == null) {
        break missingId;
      }

      id = R.id.clDelet;
      ConstraintLayout clDelet = ViewBindings.findChildViewById(rootView, id);
      if (clDelet == null) {
        break missingId;
      }

      id = R.id.clFAQ;
      ConstraintLayout clFAQ = ViewBindings.findChildViewById(rootView, id);
      if (clFAQ == null) {
        break missingId;
      }

      id = R.id.clGrievance;
      ConstraintLayout clGrievance = ViewBindings.findChildViewById(rootView, id);
      if (clGrievance == null) {
        break missingId;
      }

      id = R.id.clHelpline;
      ConstraintLayout clHelpline = ViewBindings.findChildViewById(rootView, id);
      if (clHelpline == null) {
        break missingId;
      }

      id = R.id.clLanguage;
      ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.clLogout;
      ConstraintLayout clLogout = ViewBindings.findChildViewById(rootView, id);
      if (clLogout == null) {
        break missingId;
      }

      id = R.id.clMyFavorite;
      ConstraintLayout clMyFavorite = ViewBindings.findChildViewById(rootView, id);
      if (clMyFavorite == null) {
        break missingId;
      }

      id = R.id.clTermCondition;
      ConstraintLayout clTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (clTermCondition == null) {
        break missingId;
      }

      id = R.id.clTrackABus;
      ConstraintLayout clTrackABus = ViewBindings.findChildViewById(rootView, id);
      if (clTrackABus == null) {
        break missingId;
      }

      id = R.id.cvLogin;
      CardView cvLogin = ViewBindings.findChildViewById(rootView, id);
      if (cvLogin == null) {
        break missingId;
      }

      id = R.id.cvUserDetail;
      CardView cvUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvUserDetail == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      ImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvEditProfile;
      TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvUserDetail;
      TextView tvUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDetail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The three plain views are looked up last, so a missing one is reported only when every
      // earlier view exists.
      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = ViewBindings.findChildViewById(rootView, id);
      if (view26 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null; the cast needs the layout's top view
      // to be a ConstraintLayout.
      return new FragmentMyAccountBinding((ConstraintLayout) rootView, clAboutUs, clChangePassword, clContactUs, clDelet, clFAQ, clGrievance, clHelpline, clLanguage, clLogout, clMyFavorite, clTermCondition, clTrackABus, cvLogin, cvUserDetail, ivUserProfile, tvAppVersion, tvEditProfile, tvLogin, tvRegister, tvUserDetail, tvUserName, view10, view2, view26);
    }
    // The NullPointerException message carries the resource name of the first missing id, not the
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
