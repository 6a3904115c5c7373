/*
 * Holds typed references to the views of the cancel-ticket layout, so callers can reach them
 * without looking up each view. Both inflate overloads inflate R.layout.activity_cancel_ticket and
 * pass its root to bind. bind looks up each required child by id in a fixed order and wraps the
 * llAppbar child in a CustomToolBarBinding. It builds the object only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing id. The object only stores
 * references and sets no text, listeners or adapters on them.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

/**
 * Every field is final and is set once by the constructor. Adding a view to the layout therefore
 * takes a field, a constructor parameter, an assignment and a lookup in bind, with the order kept
 * the same in the parameter list and in the constructor call at the end of bind.
 */
public final class ActivityCancelTicketBinding implements ViewBinding {
    /**
     * bind gets this value by casting the view it was given. The layout's top element must be a
     * ConstraintLayout, or bind throws ClassCastException once every child has been found.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnCancelTicket;

    @NonNull
    public final CardView cvAddPassagerDetail;

    @NonNull
    public final CardView cvBusRouteDetail;

    @NonNull
    public final CardView cvPaymentDetail;

    @NonNull
    public final CardView cvPaymentMethod;

    @NonNull
    public final CardView cvTermCondition;

    /**
     * A Guideline only positions other children and has no visible content of its own. It is bound
     * like any other view because it carries an id.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivBus;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivDesnationBus;

    /**
     * Holds the nested CustomToolBarBinding built from the llAppbar child, not the child View
     * itself, so the toolbar's controls are reached through this object's fields.
     */
    @NonNull
    public final CustomToolBarBinding llAppbar;

    /**
     * None of the three RecyclerViews gets an adapter from this class, so any rows they show come
     * from whoever assigns one after binding.
     */
    @NonNull
    public final RecyclerView rvCancelPassengerList;

    @NonNull
    public final RecyclerView rvFareList;

    @NonNull
    public final RecyclerView rvPaymentList;

    @NonNull
    public final TextView tvBooking;

    @NonNull
    public final TextView tvBookingDate;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDestintionDate;

    @NonNull
    public final TextView tvPNR;

    @NonNull
    public final TextView tvPaymentDetails;

    @NonNull
    public final TextView tvPaymentMode;

    @NonNull
    public final TextView tvPaymentModeName;

    @NonNull
    public final TextView tvPnrNumb;

    @NonNull
    public final TextView tvRefundAmount;

    @NonNull
    public final TextView tvRouteDesnationName;

    @NonNull
    public final TextView tvRouteName;

    @NonNull
    public final TextView tvSelectPassanger;

    @NonNull
    public final TextView tvSourceDate;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStatusName;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalNum;

    /**
     * view, view1 and view2 are typed as plain View, so only View methods can be called on them
     * without a cast.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    /**
     * Stores each argument as given and checks nothing. A caller other than bind must supply
     * non-null views of the declared types itself.
     */
    public ActivityCancelTicketBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnCancelTicket, @NonNull CardView cvAddPassagerDetail,
            @NonNull CardView cvBusRouteDetail, @NonNull CardView cvPaymentDetail,
            @NonNull CardView cvPaymentMethod, @NonNull CardView cvTermCondition,
            @NonNull Guideline guideline, @NonNull ImageView ivArrow, @NonNull ImageView ivBus,
            @NonNull ImageView ivCancel, @NonNull ImageView ivDesnationBus,
            @NonNull CustomToolBarBinding llAppbar, @NonNull RecyclerView rvCancelPassengerList,
            @NonNull RecyclerView rvFareList, @NonNull RecyclerView rvPaymentList,
            @NonNull TextView tvBooking, @NonNull TextView tvBookingDate, @NonNull TextView tvCancel,
            @NonNull TextView tvDestintionDate, @NonNull TextView tvPNR,
            @NonNull TextView tvPaymentDetails, @NonNull TextView tvPaymentMode,
            @NonNull TextView tvPaymentModeName, @NonNull TextView tvPnrNumb,
            @NonNull TextView tvRefundAmount, @NonNull TextView tvRouteDesnationName,
            @NonNull TextView tvRouteName, @NonNull TextView tvSelectPassanger,
            @NonNull TextView tvSourceDate, @NonNull TextView tvStatus,
            @NonNull TextView tvStatusName, @NonNull TextView tvTotal, @NonNull TextView tvTotalNum,
            @NonNull View view, @NonNull View view1, @NonNull View view2) {
        this.rootView = rootView;
        this.btnCancelTicket = btnCancelTicket;
        this.cvAddPassagerDetail = cvAddPassagerDetail;
        this.cvBusRouteDetail = cvBusRouteDetail;
        this.cvPaymentDetail = cvPaymentDetail;
        this.cvPaymentMethod = cvPaymentMethod;
        this.cvTermCondition = cvTermCondition;
        this.guideline = guideline;
        this.ivArrow = ivArrow;
        this.ivBus = ivBus;
        this.ivCancel = ivCancel;
        this.ivDesnationBus = ivDesnationBus;
        this.llAppbar = llAppbar;
        this.rvCancelPassengerList = rvCancelPassengerList;
        this.rvFareList = rvFareList;
        this.rvPaymentList = rvPaymentList;
        this.tvBooking = tvBooking;
        this.tvBookingDate = tvBookingDate;
        this.tvCancel = tvCancel;
        this.tvDestintionDate = tvDestintionDate;
        this.tvPNR = tvPNR;
        this.tvPaymentDetails = tvPaymentDetails;
        this.tvPaymentMode = tvPaymentMode;
        this.tvPaymentModeName = tvPaymentModeName;
        this.tvPnrNumb = tvPnrNumb;
        this.tvRefundAmount = tvRefundAmount;
        this.tvRouteDesnationName = tvRouteDesnationName;
        this.tvRouteName = tvRouteName;
        this.tvSelectPassanger = tvSelectPassanger;
        this.tvSourceDate = tvSourceDate;
        this.tvStatus = tvStatus;
        this.tvStatusName = tvStatusName;
        this.tvTotal = tvTotal;
        this.tvTotalNum = tvTotalNum;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * Returns the same ConstraintLayout that bind received, which is what the ViewBinding
     * interface expects.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a container: the root gets no layout params from a parent and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityCancelTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly. The one-argument overload passes null safely only because it also passes false.
     */
    @NonNull
    public static ActivityCancelTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from
        // parent. It also returns the layout's own root rather than parent, and bind needs that
        // root to search beneath it.
        View root = inflater.inflate(R.layout.activity_cancel_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree with a ConstraintLayout root that holds all the required ids. The
     * search covers only views under rootView, so the root's own id is never matched.
     */
    @NonNull
    public static ActivityCancelTicketBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The labeled block sends every failed lookup to the single error path below, with id
        // still holding the failing resource id. Falling out of the block without a break cannot
        // happen, because the block ends in a return.
        missingId: {
            // Lookups run in field order, so when several views are missing only the first in this
            // sequence is reported. For example, if tvPNR and view2 are both absent, the message
            // names tvPNR.
            id = R.id.btnCancelTicket;
            AppCompatTextView btnCancelTicket = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelTicket == null) {
                break missingId;
            }

            id = R.id.cvAddPassagerDetail;
            CardView cvAddPassagerDetail = ViewBindings.findChildViewById(rootView, id);
            if (cvAddPassagerDetail == null) {
                break missingId;
            }

            id = R.id.cvBusRouteDetail;
            CardView cvBusRouteDetail = ViewBindings.findChildViewById(rootView, id);
            if (cvBusRouteDetail == null) {
                break missingId;
            }

            id = R.id.cvPaymentDetail;
            CardView cvPaymentDetail = ViewBindings.findChildViewById(rootView, id);
            if (cvPaymentDetail == null) {
                break missingId;
            }

            id = R.id.cvPaymentMethod;
            CardView cvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (cvPaymentMethod == null) {
                break missingId;
            }

            id = R.id.cvTermCondition;
            CardView cvTermCondition = ViewBindings.findChildViewById(rootView, id);
            if (cvTermCondition == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivBus;
            ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
            if (ivBus == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ivDesnationBus;
            ImageView ivDesnationBus = ViewBindings.findChildViewById(rootView, id);
            if (ivDesnationBus == null) {
                break missingId;
            }

            id = R.id.llAppbar;
            // The toolbar is fetched as a plain View and only its presence is checked here. Its
            // own children are resolved by CustomToolBarBinding.bind.
            View llAppbar = ViewBindings.findChildViewById(rootView, id);
            if (llAppbar == null) {
                break missingId;
            }
            // This nested bind runs before the remaining lookups, so anything it throws surfaces
            // before the later views are checked.
            CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

            id = R.id.rvCancelPassengerList;
            RecyclerView rvCancelPassengerList = ViewBindings.findChildViewById(rootView, id);
            if (rvCancelPassengerList == null) {
                break missingId;
            }

            id = R.id.rvFareList;
            RecyclerView rvFareList = ViewBindings.findChildViewById(rootView, id);
            if (rvFareList == null) {
                break missingId;
            }

            id = R.id.rvPaymentList;
            RecyclerView rvPaymentList = ViewBindings.findChildViewById(rootView, id);
            if (rvPaymentList == null) {
                break missingId;
            }

            id = R.id.tvBooking;
            TextView tvBooking = ViewBindings.findChildViewById(rootView, id);
            if (tvBooking == null) {
                break missingId;
            }

            id = R.id.tvBookingDate;
            TextView tvBookingDate = ViewBindings.findChildViewById(rootView, id);
            if (tvBookingDate == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvDestintionDate;
            TextView tvDestintionDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDestintionDate == null) {
                break missingId;
            }

            id = R.id.tvPNR;
            TextView tvPNR = ViewBindings.findChildViewById(rootView, id);
            if (tvPNR == null) {
                break missingId;
            }

            id = R.id.tvPaymentDetails;
            TextView tvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentDetails == null) {
                break missingId;
            }

            id = R.id.tvPaymentMode;
            TextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMode == null) {
                break missingId;
            }

            id = R.id.tvPaymentModeName;
            TextView tvPaymentModeName = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentModeName == null) {
                break missingId;
            }

            id = R.id.tvPnrNumb;
            TextView tvPnrNumb = ViewBindings.findChildViewById(rootView, id);
            if (tvPnrNumb == null) {
                break missingId;
            }

            id = R.id.tvRefundAmount;
            TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundAmount == null) {
                break missingId;
            }

            id = R.id.tvRouteDesnationName;
            TextView tvRouteDesnationName = ViewBindings.findChildViewById(rootView, id);
            if (tvRouteDesnationName == null) {
                break missingId;
            }

            id = R.id.tvRouteName;
            TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
            if (tvRouteName == null) {
                break missingId;
            }

            id = R.id.tvSelectPassanger;
            TextView tvSelectPassanger = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectPassanger == null) {
                break missingId;
            }

            id = R.id.tvSourceDate;
            TextView tvSourceDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceDate == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvStatusName;
            TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusName == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tvTotalNum;
            TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalNum == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Reached only after every lookup has succeeded, so each argument is non-null. The
            // cast is the only check made on the root view itself.
            return new ActivityCancelTicketBinding((ConstraintLayout) rootView, btnCancelTicket,
                    cvAddPassagerDetail, cvBusRouteDetail, cvPaymentDetail, cvPaymentMethod,
                    cvTermCondition, guideline, ivArrow, ivBus, ivCancel, ivDesnationBus,
                    binding_llAppbar, rvCancelPassengerList, rvFareList, rvPaymentList, tvBooking,
                    tvBookingDate, tvCancel, tvDestintionDate, tvPNR, tvPaymentDetails, tvPaymentMode,
                    tvPaymentModeName, tvPnrNumb, tvRefundAmount, tvRouteDesnationName, tvRouteName,
                    tvSelectPassanger, tvSourceDate, tvStatus, tvStatusName, tvTotal, tvTotalNum,
                    view, view1, view2);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows a readable id rather than a number. This runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a mismatch between this class and the layout shows up at bind time,
        // not later when a missing field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
