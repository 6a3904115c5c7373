/*
 * Holds references to the children of the activity_help_line layout: four ConstraintLayout blocks,
 * four TextViews and a nested toolbar binding. The inflate methods create the tree unattached and
 * hand it to bind, which resolves each id in declaration order and throws a NullPointerException
 * naming the first absent id. The constructor only stores what bind found, so a binding obtained
 * through bind or inflate always has every field set.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class ActivityHelpLineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four blocks are typed as ConstraintLayout, so a view with one of these ids but another
   * class makes bind throw ClassCastException instead of reporting it missing.
   */
  @NonNull
  public final ConstraintLayout clAmbulance;

  @NonNull
  public final ConstraintLayout clFire;

  @NonNull
  public final ConstraintLayout clOsrtcHelp;

  @NonNull
  public final ConstraintLayout clPoilce;

  /**
   * A nested binding built from the view with id llAppbar; the toolbar's children are reached
   * through its fields.
   */
  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final TextView tvAmbulanceName;

  @NonNull
  public final TextView tvFireName;

  @NonNull
  public final TextView tvPoliceName;

  @NonNull
  public final TextView tvRommName;

  /**
   * Does no lookup or checking of its own; callers other than bind must pass views from this
   * layout.
   */
  public ActivityHelpLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAmbulance, @NonNull ConstraintLayout clFire,
      @NonNull ConstraintLayout clOsrtcHelp, @NonNull ConstraintLayout clPoilce,
      @NonNull CustomToolBarBinding llAppbar, @NonNull TextView tvAmbulanceName,
      @NonNull TextView tvFireName, @NonNull TextView tvPoliceName, @NonNull TextView tvRommName) {
    this.rootView = rootView;
    this.clAmbulance = clAmbulance;
    this.clFire = clFire;
    this.clOsrtcHelp = clOsrtcHelp;
    this.clPoilce = clPoilce;
    this.llAppbar = llAppbar;
    this.tvAmbulanceName = tvAmbulanceName;
    this.tvFireName = tvFireName;
    this.tvPoliceName = tvPoliceName;
    this.tvRommName = tvRommName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching, so the returned view is the layout root and not the
    // parent; the manual addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpLineBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    // Lookups run in field order, so when clFire and tvRommName are both missing only clFire is
    // reported, because its break fires first.
    missingId: {
      id = R.id.clAmbulance;
      ConstraintLayout clAmbulance = ViewBindings.findChildViewById(rootView, id);
      if (clAmbulance == null) {
        break missingId;
      }

      id = R.id.clFire;
      ConstraintLayout clFire = ViewBindings.findChildViewById(rootView, id);
      if (clFire == null) {
        break missingId;
      }

      id = R.id.clOsrtcHelp;
      ConstraintLayout clOsrtcHelp = ViewBindings.findChildViewById(rootView, id);
      if (clOsrtcHelp == null) {
        break missingId;
      }

      id = R.id.clPoilce;
      ConstraintLayout clPoilce = ViewBindings.findChildViewById(rootView, id);
      if (clPoilce == null) {
        break missingId;
      }

      id = R.id.llAppbar;
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      // If the nested toolbar bind throws, the exception leaves here and the four TextView lookups
      // after it are never made.
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

      id = R.id.tvAmbulanceName;
      TextView tvAmbulanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbulanceName == null) {
        break missingId;
      }

      id = R.id.tvFireName;
      TextView tvFireName = ViewBindings.findChildViewById(rootView, id);
      if (tvFireName == null) {
        break missingId;
      }

      id = R.id.tvPoliceName;
      TextView tvPoliceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliceName == null) {
        break missingId;
      }

      id = R.id.tvRommName;
      TextView tvRommName = ViewBindings.findChildViewById(rootView, id);
      if (tvRommName == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups passed, so a non-ConstraintLayout root is
      // detected only when every child exists.
      return new ActivityHelpLineBinding((ConstraintLayout) rootView, clAmbulance, clFire,
          clOsrtcHelp, clPoilce, binding_llAppbar, tvAmbulanceName, tvFireName, tvPoliceName,
          tvRommName);
    }
    // id holds the lookup that failed, and getResourceName gives its package:type/entry name, for
    // example one ending in id/tvRommName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
