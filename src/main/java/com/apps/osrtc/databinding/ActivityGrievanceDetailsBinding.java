/*
 * Holds direct references to the children of the activity_grievance_details layout and builds them
 * from an inflated view tree. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an existing tree straight to bind. bind looks up each
 * child by id in a fixed order and stops at the first absent one, throwing a NullPointerException
 * that names it. The included toolbar is wrapped in its own CustomToolBarBinding rather than kept
 * as a raw view. Every field is public and final, so once built the binding is a fixed set of
 * references that screens read directly.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class ActivityGrievanceDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given root to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final ConstraintLayout clIssuseStatus;

  @NonNull
  public final CardView cvTicket;

  @NonNull
  public final CardView cvTicketList;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCalendra;

  /**
   * A nested binding rather than a view, built by CustomToolBarBinding.bind from the view with id
   * llAppbar; the toolbar's children are reached through its fields.
   */
  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final RecyclerView rvAttachmentList;

  @NonNull
  public final RecyclerView rvIssueList;

  @NonNull
  public final RecyclerView rvStatusList;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAcceptIssue;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvAttachmentName;

  @NonNull
  public final TextView tvBookTime;

  @NonNull
  public final TextView tvBus;

  @NonNull
  public final TextView tvBusNo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCompliant;

  @NonNull
  public final TextView tvCompliantMobile;

  @NonNull
  public final TextView tvCompliantMobileNo;

  @NonNull
  public final TextView tvCompliantName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionName;

  @NonNull
  public final TextView tvIncidentDate;

  @NonNull
  public final TextView tvIncidentDateName;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvTicketid;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Only assigns; it does no lookups and no null checks, so any caller other than bind must pass
   * views that already belong to this layout.
   */
  public ActivityGrievanceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier1, @NonNull Barrier barrier2,
      @NonNull ConstraintLayout clBottomBar, @NonNull ConstraintLayout clIssuseStatus,
      @NonNull CardView cvTicket, @NonNull CardView cvTicketList, @NonNull Guideline guideline,
      @NonNull ImageView ivCalendra, @NonNull CustomToolBarBinding llAppbar,
      @NonNull RecyclerView rvAttachmentList, @NonNull RecyclerView rvIssueList,
      @NonNull RecyclerView rvStatusList, @NonNull NestedScrollView svMain,
      @NonNull TextView tvAccept, @NonNull TextView tvAcceptIssue,
      @NonNull TextView tvAttachment, @NonNull TextView tvAttachmentName,
      @NonNull TextView tvBookTime, @NonNull TextView tvBus, @NonNull TextView tvBusNo,
      @NonNull TextView tvComment, @NonNull TextView tvCompliant,
      @NonNull TextView tvCompliantMobile, @NonNull TextView tvCompliantMobileNo,
      @NonNull TextView tvCompliantName, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionName, @NonNull TextView tvIncidentDate,
      @NonNull TextView tvIncidentDateName, @NonNull TextView tvIssue, @NonNull TextView tvReason,
      @NonNull TextView tvReject, @NonNull TextView tvRoute, @NonNull TextView tvRouteName,
      @NonNull TextView tvTicketid, @NonNull View view) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.clBottomBar = clBottomBar;
    this.clIssuseStatus = clIssuseStatus;
    this.cvTicket = cvTicket;
    this.cvTicketList = cvTicketList;
    this.guideline = guideline;
    this.ivCalendra = ivCalendra;
    this.llAppbar = llAppbar;
    this.rvAttachmentList = rvAttachmentList;
    this.rvIssueList = rvIssueList;
    this.rvStatusList = rvStatusList;
    this.svMain = svMain;
    this.tvAccept = tvAccept;
    this.tvAcceptIssue = tvAcceptIssue;
    this.tvAttachment = tvAttachment;
    this.tvAttachmentName = tvAttachmentName;
    this.tvBookTime = tvBookTime;
    this.tvBus = tvBus;
    this.tvBusNo = tvBusNo;
    this.tvComment = tvComment;
    this.tvCompliant = tvCompliant;
    this.tvCompliantMobile = tvCompliantMobile;
    this.tvCompliantMobileNo = tvCompliantMobileNo;
    this.tvCompliantName = tvCompliantName;
    this.tvDescription = tvDescription;
    this.tvDescriptionName = tvDescriptionName;
    this.tvIncidentDate = tvIncidentDate;
    this.tvIncidentDateName = tvIncidentDateName;
    this.tvIssue = tvIssue;
    this.tvReason = tvReason;
    this.tvReject = tvReject;
    this.tvRoute = tvRoute;
    this.tvRouteName = tvRouteName;
    this.tvTicketid = tvTicketid;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached and
   * gets no layout params from a parent.
   */
  @NonNull
  public static ActivityGrievanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, since parent.addView is called on it
   * directly and would throw NullPointerException.
   */
  @NonNull
  public static ActivityGrievanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards; inflating with attach true would
    // return the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_grievance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView, and the result is assigned to a typed local, so a view
   * with the right id but a different class throws ClassCastException at that line rather than
   * returning null.
   */
  @NonNull
  public static ActivityGrievanceDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are absent: if both tvBus and
      // view are missing, the message names tvBus, because its check comes first and breaks out.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.clBottomBar;
      ConstraintLayout clBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.clIssuseStatus;
      ConstraintLayout clIssuseStatus = ViewBindings.findChildViewById(rootView, id);
      if (clIssuseStatus == null) {
        break missingId;
      }

      id = R.id.cvTicket;
      CardView cvTicket = ViewBindings.findChildViewById(rootView, id);
      if (cvTicket == null) {
        break missingId;
      }

      id = R.id.cvTicketList;
      CardView cvTicketList = ViewBindings.findChildViewById(rootView, id);
      if (cvTicketList == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivCalendra;
      ImageView ivCalendra = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendra == null) {
        break missingId;
      }

      id = R.id.llAppbar;
      // Held as a plain View because it is only used as the root handed to the nested toolbar
      // binding on the next step.
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method at once, so none of the
      // lookups after llAppbar run and no binding is returned.
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

      id = R.id.rvAttachmentList;
      RecyclerView rvAttachmentList = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachmentList == null) {
        break missingId;
      }

      id = R.id.rvIssueList;
      RecyclerView rvIssueList = ViewBindings.findChildViewById(rootView, id);
      if (rvIssueList == null) {
        break missingId;
      }

      id = R.id.rvStatusList;
      RecyclerView rvStatusList = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusList == null) {
        break missingId;
      }

      id = R.id.svMain;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvAcceptIssue;
      TextView tvAcceptIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptIssue == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvAttachmentName;
      TextView tvAttachmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentName == null) {
        break missingId;
      }

      id = R.id.tvBookTime;
      TextView tvBookTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTime == null) {
        break missingId;
      }

      id = R.id.tvBus;
      TextView tvBus = ViewBindings.findChildViewById(rootView, id);
      if (tvBus == null) {
        break missingId;
      }

      id = R.id.tvBusNo;
      TextView tvBusNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBusNo == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCompliant;
      TextView tvCompliant = ViewBindings.findChildViewById(rootView, id);
      if (tvCompliant == null) {
        break missingId;
      }

      id = R.id.tvCompliantMobile;
      TextView tvCompliantMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompliantMobile == null) {
        break missingId;
      }

      id = R.id.tvCompliantMobileNo;
      TextView tvCompliantMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompliantMobileNo == null) {
        break missingId;
      }

      id = R.id.tvCompliantName;
      TextView tvCompliantName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompliantName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionName;
      TextView tvDescriptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionName == null) {
        break missingId;
      }

      id = R.id.tvIncidentDate;
      TextView tvIncidentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentDate == null) {
        break missingId;
      }

      id = R.id.tvIncidentDateName;
      TextView tvIncidentDateName = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentDateName == null) {
        break missingId;
      }

      id = R.id.tvIssue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvRouteName;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tvTicketid;
      TextView tvTicketid = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketid == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast of rootView runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout is reported only when all children were found.
      return new ActivityGrievanceDetailsBinding((ConstraintLayout) rootView, barrier, barrier1,
          barrier2, clBottomBar, clIssuseStatus, cvTicket, cvTicketList, guideline, ivCalendra,
          binding_llAppbar, rvAttachmentList, rvIssueList, rvStatusList, svMain, tvAccept,
          tvAcceptIssue, tvAttachment, tvAttachmentName, tvBookTime, tvBus, tvBusNo, tvComment,
          tvCompliant, tvCompliantMobile, tvCompliantMobileNo, tvCompliantName, tvDescription,
          tvDescriptionName, tvIncidentDate, tvIncidentDateName, tvIssue, tvReason, tvReject,
          tvRoute, tvRouteName, tvTicketid, view);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName turns
    // the number into the package:type/entry form, for example one ending in id/tvBus.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers of bind and inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
