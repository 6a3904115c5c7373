/*
 * Binds the activity_term_condition layout, which holds an included toolbar, a text view and a
 * WebView. bind finds each by ID, wraps the toolbar in its own binding, and builds the instance;
 * the first ID not found ends binding with an exception that names it.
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

public final class ActivityTermConditionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the toolbar's nested binding rather than the raw included view.
   */
  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final WebView wvWebView;

  public ActivityTermConditionBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityTermConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_term_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermConditionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The included toolbar is found as a plain View and wrapped by CustomToolBarBinding.bind;
      // any exception from that call leaves here before tvAboutUs and the WebView are checked.
      id = R.id.llAppbar;
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

      id = R.id.tvAboutUs;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      // The resource ID is wv_webView while the field is wvWebView; the lookup uses the resource
      // ID, so renaming only the field leaves binding unchanged.
      id = R.id.wv_webView;
      WebView wvWebView = ViewBindings.findChildViewById(rootView, id);
      if (wvWebView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityTermConditionBinding((ConstraintLayout) rootView, binding_llAppbar,
          tvAboutUs, wvWebView);
    }
    // The resource name of the ID last tried, for example one ending in id/tvAboutUs, goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
