/*
 * Binds the adapter_smart_card_list layout, a card whose root holds a chip image and three text
 * views for date, card number and user name. inflate builds the view tree and passes it to bind.
 * bind resolves the four children in the order ivChip, tvDate, tvSmartCardNumber, tvUserName and
 * stops at the first one that is absent. The card root is stored twice, as rootView and clMain, so
 * both fields hold the same object.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class AdapterSmartCardListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root itself rather than by a
   * child lookup.
   */
  @NonNull
  public final CardView clMain;

  @NonNull
  public final ImageView ivChip;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSmartCardNumber;

  @NonNull
  public final TextView tvUserName;

  public AdapterSmartCardListBinding(@NonNull CardView rootView, @NonNull CardView clMain,
      @NonNull ImageView ivChip, @NonNull TextView tvDate, @NonNull TextView tvSmartCardNumber,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivChip = ivChip;
    this.tvDate = tvDate;
    this.tvSmartCardNumber = tvSmartCardNumber;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSmartCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSmartCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params. Attaching, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_smart_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSmartCardListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a CardView throws
      // ClassCastException even when every child exists.
      CardView clMain = (CardView) rootView;

      id = R.id.ivChip;
      ImageView ivChip = ViewBindings.findChildViewById(rootView, id);
      if (ivChip == null) {
        break missingId;
      }

      // Example: if ivChip is found but tvDate is not, id still holds R.id.tvDate at the break,
      // and the message ends with the package name followed by ":id/tvDate".
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSmartCardNumber;
      TextView tvSmartCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartCardNumber == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all four children were found. The three TextView arguments share a type,
      // so swapping them would still compile but would put each text in the wrong field.
      return new AdapterSmartCardListBinding((CardView) rootView, clMain, ivChip, tvDate,
          tvSmartCardNumber, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
