/*
 * Binds the four views of the activity_successfully layout. The inflate methods build the tree and
 * call bind, which finds btnDone, ivCongration, tvSuccefullyNote and tvSuccessfully by ID in that
 * order and stores them. The first ID not found stops binding with an exception naming it, so any
 * instance returned has no null field.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class ActivitySuccessfullyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final ImageView ivCongration;

  @NonNull
  public final TextView tvSuccefullyNote;

  @NonNull
  public final TextView tvSuccessfully;

  /**
   * Assigns the arguments as given; the non-null guarantee comes only from bind.
   */
  public ActivitySuccessfullyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDone, @NonNull ImageView ivCongration,
      @NonNull TextView tvSuccefullyNote, @NonNull TextView tvSuccessfully) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivCongration = ivCongration;
    this.tvSuccefullyNote = tvSuccefullyNote;
    this.tvSuccessfully = tvSuccessfully;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs; attaching, if
    // asked for, happens next through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessfullyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Every failed lookup jumps to the code after this block, where id still holds the ID of the
    // missing view.
    missingId: {
      id = R.id.btnDone;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ivCongration;
      ImageView ivCongration = ViewBindings.findChildViewById(rootView, id);
      if (ivCongration == null) {
        break missingId;
      }

      id = R.id.tvSuccefullyNote;
      TextView tvSuccefullyNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccefullyNote == null) {
        break missingId;
      }

      id = R.id.tvSuccessfully;
      TextView tvSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessfully == null) {
        break missingId;
      }

      // Runs only when all four lookups have found their views; the root must be a
      // ConstraintLayout for the cast to succeed.
      return new ActivitySuccessfullyBinding((ConstraintLayout) rootView, btnDone, ivCongration,
          tvSuccefullyNote, tvSuccessfully);
    }
    // getResourceName gives the readable name of the missing ID, such as one ending in id/btnDone,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
