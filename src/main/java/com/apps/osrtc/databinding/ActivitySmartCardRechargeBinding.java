/*
 * Holds typed references to the views of the activity_smart_card_recharge layout, so callers use
 * fields instead of repeated lookups. Both inflate overloads build the layout and pass its root to
 * bind. Bind finds each required child by resource ID, casts it to its expected type and hands
 * them all to the constructor. The toolbar include goes through CustomToolBarBinding, so that
 * field is a nested binding rather than a View. If any required view is absent, bind throws rather
 * than returning an object with a missing view.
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

/**
 * Every field is final and set once in the constructor, so an instance keeps pointing at the views
 * it was built from; inflating again yields a new instance rather than updating this one.
 */
public final class ActivitySmartCardRechargeBinding implements ViewBinding {
  /**
   * The layout's outermost ConstraintLayout, returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCardMain;

  @NonNull
  public final CardView cvSmartCard;

  @NonNull
  public final CardView cvTopUp;

  @NonNull
  public final AppCompatEditText etRecharge;

  @NonNull
  public final ImageView ivChip;

  /**
   * Nested binding made in bind from the view with ID llAppbar, not the View itself.
   */
  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final RecyclerView rvRechargeTopList;

  @NonNull
  public final TextView tvAvaiableBalnace;

  @NonNull
  public final TextView tvAvaibleBalanceNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvRechargeTopUp;

  @NonNull
  public final TextView tvRechargerCard;

  @NonNull
  public final TextView tvSmartCardNumber;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final TextView tvUserName;

  /**
   * Does no lookups or checks and only stores its arguments; bind is the path that ensures each
   * one was found, so a direct caller must supply the matching views itself.
   */
  public ActivitySmartCardRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardMain, @NonNull CardView cvSmartCard,
      @NonNull CardView cvTopUp, @NonNull AppCompatEditText etRecharge,
      @NonNull ImageView ivChip, @NonNull CustomToolBarBinding llAppbar,
      @NonNull RecyclerView rvRechargeTopList, @NonNull TextView tvAvaiableBalnace,
      @NonNull TextView tvAvaibleBalanceNumber, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvRechargeTopUp, @NonNull TextView tvRechargerCard,
      @NonNull TextView tvSmartCardNumber, @NonNull TextView tvTopUp, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clCardMain = clCardMain;
    this.cvSmartCard = cvSmartCard;
    this.cvTopUp = cvTopUp;
    this.etRecharge = etRecharge;
    this.ivChip = ivChip;
    this.llAppbar = llAppbar;
    this.rvRechargeTopList = rvRechargeTopList;
    this.tvAvaiableBalnace = tvAvaiableBalnace;
    this.tvAvaibleBalanceNumber = tvAvaibleBalanceNumber;
    this.tvDate = tvDate;
    this.tvRechargeTopUp = tvRechargeTopUp;
    this.tvRechargerCard = tvRechargerCard;
    this.tvSmartCardNumber = tvSmartCardNumber;
    this.tvTopUp = tvTopUp;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartCardRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartCardRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root itself rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.activity_smart_card_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartCardRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.clCardMain;
      ConstraintLayout clCardMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCardMain == null) {
        break missingId;
      }

      id = R.id.cvSmartCard;
      CardView cvSmartCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvSmartCard == null) {
        break missingId;
      }

      id = R.id.cvTopUp;
      CardView cvTopUp = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvTopUp == null) {
        break missingId;
      }

      id = R.id.etRecharge;
      AppCompatEditText etRecharge = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etRecharge == null) {
        break missingId;
      }

      id = R.id.ivChip;
      ImageView ivChip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChip == null) {
        break missingId;
      }

      id = R.id.llAppbar;
      // Kept as a plain View with no cast, because the include is wrapped by
      // CustomToolBarBinding.bind below.
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

      id = R.id.rvRechargeTopList;
      RecyclerView rvRechargeTopList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeTopList == null) {
        break missingId;
      }

      id = R.id.tvAvaiableBalnace;
      TextView tvAvaiableBalnace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvaiableBalnace == null) {
        break missingId;
      }

      id = R.id.tvAvaibleBalanceNumber;
      TextView tvAvaibleBalanceNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvaibleBalanceNumber == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRechargeTopUp;
      AppCompatTextView tvRechargeTopUp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTopUp == null) {
        break missingId;
      }

      id = R.id.tvRechargerCard;
      TextView tvRechargerCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRechargerCard == null) {
        break missingId;
      }

      id = R.id.tvSmartCardNumber;
      TextView tvSmartCardNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmartCardNumber == null) {
        break missingId;
      }

      id = R.id.tvTopUp;
      TextView tvTopUp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopUp == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException unless the view passed to bind is a
      // ConstraintLayout.
      return new ActivitySmartCardRechargeBinding((ConstraintLayout) rootView, clCardMain,
          cvSmartCard, cvTopUp, etRecharge, ivChip, binding_llAppbar, rvRechargeTopList,
          tvAvaiableBalnace, tvAvaibleBalanceNumber, tvDate, tvRechargeTopUp, tvRechargerCard,
          tvSmartCardNumber, tvTopUp, tvUserName);
    }
    // getResourceName gives the full package:type/entry name, so a missing tvDate is reported with
    // a name ending in :id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here at bind time, not later when a field would be
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
