package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

/**
 * A view binding class for the layout resource {@code dialog_succefull.xml}.
 * <p>
 * The binding class instance can be obtained in the following ways:
 * <ul>
 *   <li>
 *       From a {@link LayoutInflater}:
 *       <pre>
 *         <code>DialogSuccefullBinding.inflate(layoutInflater)</code>
 *       </pre>
 *   </li>
 *   <li>
 *       From a {@link LayoutInflater} and {@link ViewGroup container}:
 *       <pre>
 *         <code>DialogSuccefullBinding.inflate(layoutInflater, container, boolean)</code>
 *       </pre>
 *   </li>
 *   <li>
 *       From a {@code View}:
 *       <pre>
 *         <code>View root = layoutInflator.inflate(R.layout.dialog_succefull, container, false);
 *         DialogSuccefullBinding.bind(root)</code>
 *       </pre>
 *   </li>
 * </ul>
 * <p>
 * If using the view binding class from {@link LayoutInflater}, the root view
 * can be obtained from the binding instance via {@link ViewBinding#getRoot()}.
 */

public final class DialogSuccefullBinding implements ViewBinding {
  /**
   * The layout's top-level view. It must be a ConstraintLayout because bind casts to that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnViewDetail;

  @NonNull
  public final ImageView ivCongration;

  @NonNull
  public final TextView tvSuccessfully;

  /**
   * Assigns the views as given. bind is the only path that checks each one is present.
   */
  public DialogSuccefullBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnViewDetail, @NonNull ImageView ivCongration,
      @NonNull TextView tvSuccessfully) {
    this.rootView = rootView;
    this.btnViewDetail = btnViewDetail;
    this.ivCongration = ivCongration;
    this.tvSuccessfully = tvSuccessfully;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccefullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccefullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached manually, so bind always receives the layout root
    // and not the parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_succefull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccefullBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reports the first absent view in this order.
    missingId: {
      id = R.id.btnViewDetail;
      AppCompatButton btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.ivCongration;
      ImageView ivCongration = ViewBindings.findChildViewById(rootView, id);
      if (ivCongration == null) {
        break missingId;
      }

      id = R.id.tvSuccessfully;
      TextView tvSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessfully == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new DialogSuccefullBinding((ConstraintLayout) rootView, btnViewDetail, ivCongration,
          tvSuccessfully);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
