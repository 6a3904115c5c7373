/*
 * Connects the fragment_smart_card layout to a holder of typed references. These are the
 * ConstraintLayout root and eleven children, including two AppCompatEditText inputs, a CardView, a
 * RecyclerView and several text views. The inflate overloads create the view tree and pass its
 * root to bind. bind resolves each child id in declaration order, then either constructs the
 * holder or throws naming the first id with no matching view. Every field is final and set once,
 * so reading an input through the holder reads the live view in the tree.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class FragmentSmartCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView, so the layout must supply that class or a subclass under this
   * id. Otherwise bind throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final AppCompatTextView btnSEARCHCARD;

  @NonNull
  public final CardView cvSmartCard;

  @NonNull
  public final AppCompatEditText etMobileNumber;

  @NonNull
  public final AppCompatEditText etSmartCardNumber;

  @NonNull
  public final ImageView ivDashLine;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvSmartCard;

  @NonNull
  public final TextView tvSmartCardNumber;

  @NonNull
  public final TextView tvTranstionHistory;

  /**
   * Public, but does no lookups or checks. Passing views that are not in rootView's tree yields a
   * holder whose root and fields disagree.
   */
  public FragmentSmartCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSEARCHCARD, @NonNull CardView cvSmartCard,
      @NonNull AppCompatEditText etMobileNumber, @NonNull AppCompatEditText etSmartCardNumber,
      @NonNull ImageView ivDashLine, @NonNull RecyclerView rvSearchList,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvOr, @NonNull TextView tvSmartCard,
      @NonNull TextView tvSmartCardNumber, @NonNull TextView tvTranstionHistory) {
    this.rootView = rootView;
    this.btnSEARCHCARD = btnSEARCHCARD;
    this.cvSmartCard = cvSmartCard;
    this.etMobileNumber = etMobileNumber;
    this.etSmartCardNumber = etSmartCardNumber;
    this.ivDashLine = ivDashLine;
    this.rvSearchList = rvSearchList;
    this.tvMobileNumber = tvMobileNumber;
    this.tvOr = tvOr;
    this.tvSmartCard = tvSmartCard;
    this.tvSmartCardNumber = tvSmartCardNumber;
    this.tvTranstionHistory = tvTranstionHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as this layout's root; attaching to parent, if
    // requested, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_smart_card, parent, false);
    // With attachToParent true and parent null, this dereferences null, so callers that attach
    // must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on an already inflated tree, so it can bind a view obtained without calling inflate
   * here.
   */
  @NonNull
  public static FragmentSmartCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so after a break, id names exactly the view
      // that was not found.
      id = R.id.btnSEARCHCARD;
      AppCompatTextView btnSEARCHCARD = ViewBindings.findChildViewById(rootView, id);
      if (btnSEARCHCARD == null) {
        break missingId;
      }

      id = R.id.cvSmartCard;
      CardView cvSmartCard = ViewBindings.findChildViewById(rootView, id);
      if (cvSmartCard == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      AppCompatEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etSmartCardNumber;
      AppCompatEditText etSmartCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSmartCardNumber == null) {
        break missingId;
      }

      id = R.id.ivDashLine;
      ImageView ivDashLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDashLine == null) {
        break missingId;
      }

      id = R.id.rvSearchList;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvSmartCard;
      TextView tvSmartCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartCard == null) {
        break missingId;
      }

      id = R.id.tvSmartCardNumber;
      TextView tvSmartCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartCardNumber == null) {
        break missingId;
      }

      id = R.id.tvTranstionHistory;
      TextView tvTranstionHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTranstionHistory == null) {
        break missingId;
      }

      // By this point all eleven locals are non-null. The argument order must match the
      // constructor's parameters: several share the TextView type, so a swap would compile without
      // error.
      return new FragmentSmartCardBinding((ConstraintLayout) rootView, btnSEARCHCARD, cvSmartCard,
          etMobileNumber, etSmartCardNumber, ivDashLine, rvSearchList, tvMobileNumber, tvOr,
          tvSmartCard, tvSmartCardNumber, tvTranstionHistory);
    }
    // Example: a layout without tvOr passes the first seven lookups and breaks at the eighth with
    // id set to R.id.tvOr; the message then carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
