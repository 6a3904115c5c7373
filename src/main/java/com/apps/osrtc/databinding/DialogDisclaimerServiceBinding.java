/*
 * Binds the views of the dialog_disclaimer_service layout to typed fields, so callers need no
 * lookups for each view. A caller either calls inflate, which builds the layout and hands its root
 * to bind, or calls bind directly on a root that was inflated elsewhere. bind resolves five
 * children by ID and only then constructs the object. The fields are final and set once in the
 * constructor, so a binding describes one inflated tree for its whole life.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class DialogDisclaimerServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDisclaimer;

  /**
   * Although named with a tv prefix, this is a WebView, so its content is loaded through WebView
   * methods rather than setText.
   */
  @NonNull
  public final WebView tvDisclaimerText;

  public DialogDisclaimerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull CheckBox cbAgree, @NonNull ImageView ivClose,
      @NonNull TextView tvDisclaimer, @NonNull WebView tvDisclaimerText) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbAgree = cbAgree;
    this.ivClose = ivClose;
    this.tvDisclaimer = tvDisclaimer;
    this.tvDisclaimerText = tvDisclaimerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisclaimerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisclaimerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters and the returned
    // view is the layout root itself; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_disclaimer_service, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisclaimerServiceBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this labeled block while id still holds the ID that
    // failed, so the code after the block can report it. Lookups run in field order, so only the
    // first missing view is named.
    missingId: {
      id = R.id.btnContinue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerText;
      WebView tvDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogDisclaimerServiceBinding((ConstraintLayout) rootView, btnContinue, cbAgree,
          ivClose, tvDisclaimer, tvDisclaimerText);
    }
    // getResourceName returns the package:id/name form, so a missing cbAgree gives a message
    // ending in id/cbAgree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
