/*
 * Binds the activity_grms_image_show layout, which holds a toolbar include and a WebView. The
 * inflate methods create the tree unattached and pass it to bind, which resolves the two children
 * by id in order and throws a NullPointerException naming the first one absent.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class ActivityGrmsImageShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final WebView wvWebView;

  public ActivityGrmsImageShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolBarBinding llAppbar, @NonNull WebView wvWebView) {
    this.rootView = rootView;
    this.llAppbar = llAppbar;
    this.wvWebView = wvWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrmsImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrmsImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind receives the layout root; when attachToParent is true the
    // view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_grms_image_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrmsImageShowBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.llAppbar;
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding; if that bind throws, the WebView lookup
      // never runs.
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

      // The resource id is wv_webView while the field is wvWebView; renaming the id in the layout
      // requires changing this lookup.
      id = R.id.wv_webView;
      WebView wvWebView = ViewBindings.findChildViewById(rootView, id);
      if (wvWebView == null) {
        break missingId;
      }

      return new ActivityGrmsImageShowBinding((ConstraintLayout) rootView, binding_llAppbar,
          wvWebView);
    }
    // id still holds the failed lookup, so the message names llAppbar or wv_webView, whichever
    // broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
