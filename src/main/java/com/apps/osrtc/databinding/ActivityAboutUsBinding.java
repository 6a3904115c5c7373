/*
 * View binding for the about-us layout: inflate builds the view tree, and bind resolves each
 * required child by ID in a fixed order. The order is the toolbar include, then the text view,
 * then the web view, and the toolbar is wrapped in its own CustomToolBarBinding. The labelled
 * block sends every failed lookup to one shared path, which throws a NullPointerException naming
 * the missing ID.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final WebView wvWebView;

  public ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolBarBinding llAppbar, @NonNull TextView tvAboutUs,
      @NonNull WebView wvWebView) {
    this.rootView = rootView;
    this.llAppbar = llAppbar;
    this.tvAboutUs = tvAboutUs;
    this.wvWebView = wvWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand, so bind always receives the
    // layout's own root view. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a failed lookup it names the view
    // that was not found.
    int id;
    missingId: {
      View llAppbar;
      id = R.id.llAppbar;
      llAppbar = ViewBindings.findChildViewById(rootView, id);
      // A missing toolbar skips this whole block without a break. Control then reaches the error
      // path with id still set to llAppbar.
      if (llAppbar != null) {
        CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);
        id = R.id.tvAboutUs;
        TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
        if (tvAboutUs == null) {
          break missingId;
        }

        id = R.id.wv_webView;
        WebView wvWebView = ViewBindings.findChildViewById(rootView, id);
        if (wvWebView == null) {
          break missingId;
        }

        return new ActivityAboutUsBinding((ConstraintLayout) rootView, binding_llAppbar, tvAboutUs,
            wvWebView);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
