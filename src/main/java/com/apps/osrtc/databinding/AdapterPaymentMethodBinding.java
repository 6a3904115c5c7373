/*
 * Turns the adapter_payment_method layout into final fields for a ConstraintLayout root and five
 * required children. inflate builds the tree and passes it to bind. bind checks the children in
 * declaration order and throws a NullPointerException naming the first id it cannot find;
 * otherwise the constructor stores the references.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, so the layout must
   * declare that class for this lookup's cast to succeed.
   */
  @NonNull
  public final CircleImageView ivPaymentImage;

  /**
   * A single RadioButton per row. Any grouping or exclusive selection across rows is not handled
   * in this file.
   */
  @NonNull
  public final RadioButton rbAddAddress;

  @NonNull
  public final TextView tvPaymentMethodName;

  @NonNull
  public final TextView tvPaymentMethodType;

  @NonNull
  public final View view;

  public AdapterPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivPaymentImage, @NonNull RadioButton rbAddAddress,
      @NonNull TextView tvPaymentMethodName, @NonNull TextView tvPaymentMethodType,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivPaymentImage = ivPaymentImage;
    this.rbAddAddress = rbAddAddress;
    this.tvPaymentMethodName = tvPaymentMethodName;
    this.tvPaymentMethodType = tvPaymentMethodType;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView when asked, which requires a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.adapter_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivPaymentImage;
      CircleImageView ivPaymentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentImage == null) {
        break missingId;
      }

      id = R.id.rbAddAddress;
      RadioButton rbAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbAddAddress == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodName;
      TextView tvPaymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodName == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodType;
      TextView tvPaymentMethodType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodType == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed only as View, so any widget with this id passes the lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new AdapterPaymentMethodBinding((ConstraintLayout) rootView, ivPaymentImage,
          rbAddAddress, tvPaymentMethodName, tvPaymentMethodType, view);
    }
    // id holds the id that failed. For example, if rbAddAddress is absent, the lookups stop there
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
