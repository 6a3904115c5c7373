package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

/**
 * A view binding class for the layout resource {@code dialog_upcoming_service.xml}.
 * <p>
 * The binding class instance can be obtained in the following ways:
 * <ul>
 *   <li>
 *       From a {@link LayoutInflater}:
 *       <pre>
 *         <code>DialogUpcomingServiceBinding.inflate(layoutInflater)</code>
 *       </pre>
 *   </li>
 *   <li>
 *       From a {@link LayoutInflater} and {@link ViewGroup container}:
 *       <pre>
 *         <code>DialogUpcomingServiceBinding.inflate(layoutInflater, container, boolean)</code>
 *       </pre>
 *   </li>
 *   <li>
 *       From a {@code View}:
 *       <pre>
 *         <code>View root = layoutInflator.inflate(R.layout.dialog_upcoming_service, container, false);
 *         DialogUpcomingServiceBinding.bind(root)</code>
 *       </pre>
 *   </li>
 * </ul>
 * <p>
 * If using the view binding class from {@link LayoutInflater}, the root view
 * can be obtained from the binding instance via {@link ViewBinding#getRoot()}.
 */

public final class DialogUpcomingServiceBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it, so it must remain a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSetAlram;

  @NonNull
  public final TextView tvBus;

  /**
   * Keeps the views as passed. Presence is checked only in bind.
   */
  public DialogUpcomingServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivSetAlram, @NonNull TextView tvBus) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSetAlram = ivSetAlram;
    this.tvBus = tvBus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpcomingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpcomingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached manually, so bind works on the layout root rather than on
    // the parent. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_upcoming_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpcomingServiceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it naming the first missing view. Checks
    // stop there, in this order.
    missingId: {
      id = R.id.ivClose;
      // Searches only below the root, not the root itself.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSetAlram;
      ImageView ivSetAlram = ViewBindings.findChildViewById(rootView, id);
      if (ivSetAlram == null) {
        break missingId;
      }

      id = R.id.tvBus;
      TextView tvBus = ViewBindings.findChildViewById(rootView, id);
      if (tvBus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogUpcomingServiceBinding((ConstraintLayout) rootView, ivClose, ivSetAlram,
          tvBus);
    }
    // Resolves the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
