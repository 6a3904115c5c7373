/*
 * Binds the activity_login_language layout's ConstraintLayout root and six required child views to
 * typed final fields. inflate builds the tree and passes the root to bind. bind looks up each ID
 * in order and returns a binding only if all are found; otherwise it throws a NullPointerException
 * carrying the first missing ID's resource name. Unlike the language screen binding above, it has
 * an ivBus image and no nested toolbar binding.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLoginLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLanguage;

  @NonNull
  public final CardView cvLaugauge;

  @NonNull
  public final CardView cvTab;

  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvLanguageTitle;

  public ActivityLoginLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLanguage, @NonNull CardView cvLaugauge, @NonNull CardView cvTab,
      @NonNull ImageView ivBus, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvLanguageTitle) {
    this.rootView = rootView;
    this.btnLanguage = btnLanguage;
    this.cvLaugauge = cvLaugauge;
    this.cvTab = cvTab;
    this.ivBus = ivBus;
    this.tabLayout = tabLayout;
    this.tvLanguageTitle = tvLanguageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent during inflation. Attaching is done explicitly below
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_login_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginLanguageBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it naming the missing view. For example, it holds
    // R.id.ivBus if the three earlier views exist but ivBus does not.
    int id;
    missingId: {
      id = R.id.btnLanguage;
      AppCompatButton btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.cvLaugauge;
      CardView cvLaugauge = ViewBindings.findChildViewById(rootView, id);
      if (cvLaugauge == null) {
        break missingId;
      }

      id = R.id.cvTab;
      CardView cvTab = ViewBindings.findChildViewById(rootView, id);
      if (cvTab == null) {
        break missingId;
      }

      id = R.id.ivBus;
      ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Last check; reaching the return below means all six lookups succeeded.
      id = R.id.tv_language_title;
      AppCompatTextView tvLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is another
      // type, even when every child is present.
      return new ActivityLoginLanguageBinding((ConstraintLayout) rootView, btnLanguage, cvLaugauge,
          cvTab, ivBus, tabLayout, tvLanguageTitle);
    }
    // Converts the ID left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
