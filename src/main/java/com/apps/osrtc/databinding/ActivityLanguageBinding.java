/*
 * Binds the activity_language layout's views to typed final fields, including a nested binding for
 * an included toolbar layout. inflate creates the view tree under an optional parent and passes
 * its root to bind. bind checks six child IDs in order and returns a binding only if all exist;
 * the first missing one is reported by resource name in a NullPointerException. The root must be a
 * ConstraintLayout because bind casts it.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLanguage;

  @NonNull
  public final CardView cvLaugauge;

  @NonNull
  public final CardView cvTab;

  /**
   * Holds a CustomToolBarBinding built over the view with ID llAppbar, not that view itself;
   * callers reach the included views through this nested binding.
   */
  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvLanguageTitle;

  public ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLanguage, @NonNull CardView cvLaugauge, @NonNull CardView cvTab,
      @NonNull CustomToolBarBinding llAppbar, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvLanguageTitle) {
    this.rootView = rootView;
    this.btnLanguage = btnLanguage;
    this.cvLaugauge = cvLaugauge;
    this.cvTab = cvTab;
    this.llAppbar = llAppbar;
    this.tabLayout = tabLayout;
    this.tvLanguageTitle = tvLanguageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params during inflation while attachToRoot stays false.
    // The view is added to parent only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id set to the view that was
    // missing. For example, it holds R.id.cvTab when btnLanguage and cvLaugauge were found but
    // cvTab was not.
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

      id = R.id.llAppbar;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the binding created next.
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind receives a non-null view. The tabLayout and
      // title lookups happen after this nested bind call.
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_language_title;
      AppCompatTextView tvLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTitle == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((ConstraintLayout) rootView, btnLanguage, cvLaugauge,
          cvTab, binding_llAppbar, tabLayout, tvLanguageTitle);
    }
    // Converts the ID left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
