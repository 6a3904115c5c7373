/*
 * Wraps the adapter_my_grievance layout in an object whose final fields point straight at its
 * views, so callers do not repeat id lookups. Either inflate method builds the view tree and
 * passes it to bind. bind finds each required child by id and throws a NullPointerException naming
 * the first one that is absent. Otherwise the constructor simply stores the references. The root
 * CardView also serves as clOpenIssue, so when built through bind those two fields hold the same
 * object.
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

public final class AdapterMyGrievanceBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView clOpenIssue;

  @NonNull
  public final ImageView ivCalendra;

  @NonNull
  public final TextView tvAccaptime;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvBookTime;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTicketid;

  public AdapterMyGrievanceBinding(@NonNull CardView rootView, @NonNull CardView clOpenIssue,
      @NonNull ImageView ivCalendra, @NonNull TextView tvAccaptime, @NonNull TextView tvAccept,
      @NonNull TextView tvBookTime, @NonNull TextView tvReason, @NonNull TextView tvTicketid) {
    this.rootView = rootView;
    // When the binding comes from bind, this is the same CardView as rootView, because bind casts
    // the root itself instead of searching for a child.
    this.clOpenIssue = clOpenIssue;
    this.ivCalendra = ivCalendra;
    this.tvAccaptime = tvAccaptime;
    this.tvAccept = tvAccept;
    this.tvBookTime = tvBookTime;
    this.tvReason = tvReason;
    this.tvTicketid = tvTicketid;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyGrievanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyGrievanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, so the parent only
    // supplies layout parameters and the explicit addView below does the attaching. A true flag
    // therefore needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_my_grievance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyGrievanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast is the only check for clOpenIssue; a root that is not a CardView throws
      // ClassCastException here, before any child lookup.
      CardView clOpenIssue = (CardView) rootView;

      id = R.id.ivCalendra;
      ImageView ivCalendra = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendra == null) {
        break missingId;
      }

      id = R.id.tvAccaptime;
      TextView tvAccaptime = ViewBindings.findChildViewById(rootView, id);
      if (tvAccaptime == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvBookTime;
      TextView tvBookTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTime == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvTicketid;
      TextView tvTicketid = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketid == null) {
        break missingId;
      }

      return new AdapterMyGrievanceBinding((CardView) rootView, clOpenIssue, ivCalendra,
          tvAccaptime, tvAccept, tvBookTime, tvReason, tvTicketid);
    }
    // id still holds the last value assigned, which is the first view not found. For example, if
    // tvAccept is absent the message names its resource entry, and tvBookTime and later views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
