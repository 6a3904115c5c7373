/*
 * Exposes the activity_faq layout as a nested toolbar binding, a RecyclerView and a WebView under
 * a ConstraintLayout root. inflate builds the tree and hands its root to bind. bind looks up each
 * child by id in order, wraps the toolbar view in its own CustomToolBarBinding, and throws on the
 * first one it cannot find.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final RecyclerView rvFAQList;

  @NonNull
  public final WebView wvWebView;

  public ActivityFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolBarBinding llAppbar, @NonNull RecyclerView rvFAQList,
      @NonNull WebView wvWebView) {
    this.rootView = rootView;
    this.llAppbar = llAppbar;
    this.rvFAQList = rvFAQList;
    this.wvWebView = wvWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching happens by hand below only when
    // attachToParent is set, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llAppbar;
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      // The found view is wrapped in CustomToolBarBinding at once, so the llAppbar field exposes
      // that binding rather than the bare View from the lookup.
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

      id = R.id.rvFAQList;
      RecyclerView rvFAQList = ViewBindings.findChildViewById(rootView, id);
      if (rvFAQList == null) {
        break missingId;
      }

      // The field wvWebView comes from R.id.wv_webView; the id and field names differ, so search
      // the layout for wv_webView.
      id = R.id.wv_webView;
      WebView wvWebView = ViewBindings.findChildViewById(rootView, id);
      if (wvWebView == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root has another type, rather
      // than the missing-view message.
      return new ActivityFaqBinding((ConstraintLayout) rootView, binding_llAppbar, rvFAQList,
          wvWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
