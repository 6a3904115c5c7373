/*
 * Binds the activity_linked_smart_card layout to typed fields: a nested toolbar binding, a
 * RecyclerView and a TextView. inflate produces the view tree, and bind looks up three child IDs
 * in order. It returns the binding when all are present and otherwise throws a
 * NullPointerException with the first missing ID's resource name. bind casts the root to
 * ConstraintLayout.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class ActivityLinkedSmartCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A binding built over the included view with ID llAppbar rather than the raw view.
   */
  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final RecyclerView rvSmartCardList;

  @NonNull
  public final TextView tvLinkSmartCard;

  public ActivityLinkedSmartCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolBarBinding llAppbar, @NonNull RecyclerView rvSmartCardList,
      @NonNull TextView tvLinkSmartCard) {
    this.rootView = rootView;
    this.llAppbar = llAppbar;
    this.rvSmartCardList = rvSmartCardList;
    this.tvLinkSmartCard = tvLinkSmartCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkedSmartCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkedSmartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params. Adding to parent
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_linked_smart_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkedSmartCardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that lookup's ID. For example, if llAppbar
    // and rvSmartCardList exist but tvLinkSmartCard does not, the message names tvLinkSmartCard.
    missingId: {
      id = R.id.llAppbar;
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      // Bound before the remaining lookups, so this call runs even when a later view turns out to
      // be missing.
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

      id = R.id.rvSmartCardList;
      RecyclerView rvSmartCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvSmartCardList == null) {
        break missingId;
      }

      id = R.id.tvLinkSmartCard;
      TextView tvLinkSmartCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkSmartCard == null) {
        break missingId;
      }

      return new ActivityLinkedSmartCardBinding((ConstraintLayout) rootView, binding_llAppbar,
          rvSmartCardList, tvLinkSmartCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
