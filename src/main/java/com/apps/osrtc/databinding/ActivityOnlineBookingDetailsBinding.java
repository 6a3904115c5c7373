/*
 * Binds the online booking details screen's layout to typed references. The inflate methods turn
 * R.layout.activity_online_booking_details into a view tree and pass its root to bind. bind looks
 * up each required child by id and calls the constructor only after every id in its list has
 * resolved; otherwise it throws, naming the first missing id. Callers then read the public final
 * fields. The toolbar child is held as a nested CustomToolBarBinding rather than a bare view.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

/**
 * Holds no logic beyond the root accessor. Each field is assigned once in the constructor and
 * never changes, so a binding stays tied to the single view tree it was built from.
 */
public final class ActivityOnlineBookingDetailsBinding implements ViewBinding {
    /**
     * The layout root. bind casts the view it was given to ConstraintLayout before storing it
     * here, and getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final AppCompatButton btnCancelTicket;

    @NonNull
    public final AppCompatButton btnDownloadTicket;

    @NonNull
    public final AppCompatButton btnTrackTicket;

    @NonNull
    public final CardView cvAddPassagerDetail;

    @NonNull
    public final CardView cvBusRouteDetail;

    @NonNull
    public final CardView cvPaymentDetail;

    @NonNull
    public final CardView cvRefundDetail;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView ivBus;

    @NonNull
    public final ImageView ivDesnationBus;

    /**
     * Not a widget but a nested binding built from the view found under R.id.llAppbar, so the
     * toolbar's children are reached through this object's own fields.
     */
    @NonNull
    public final CustomToolBarBinding llAppbar;

    @NonNull
    public final RecyclerView rvFareList;

    @NonNull
    public final RecyclerView rvPassengerList;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvBooking;

    @NonNull
    public final TextView tvBookingDate;

    @NonNull
    public final TextView tvDestintionDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPNR;

    @NonNull
    public final TextView tvPassengerDetails;

    @NonNull
    public final TextView tvPaymentDetails;

    @NonNull
    public final TextView tvPaymentMode;

    @NonNull
    public final TextView tvPaymentModeName;

    @NonNull
    public final TextView tvPnrNumb;

    @NonNull
    public final TextView tvRefundDetail;

    @NonNull
    public final TextView tvRefundTotalNum;

    @NonNull
    public final TextView tvRouteDesnationName;

    @NonNull
    public final TextView tvRouteName;

    @NonNull
    public final TextView tvSeatNo;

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
     * view, view1 and view2 are typed only as View, so bind checks just their presence and makes
     * no cast to a narrower class.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    public ActivityOnlineBookingDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull AppCompatButton btnCancelTicket,
            @NonNull AppCompatButton btnDownloadTicket, @NonNull AppCompatButton btnTrackTicket,
            @NonNull CardView cvAddPassagerDetail, @NonNull CardView cvBusRouteDetail,
            @NonNull CardView cvPaymentDetail, @NonNull CardView cvRefundDetail,
            @NonNull Guideline guideline, @NonNull Guideline guideline1,
            @NonNull Guideline guideline2, @NonNull ImageView ivBus,
            @NonNull ImageView ivDesnationBus, @NonNull CustomToolBarBinding llAppbar,
            @NonNull RecyclerView rvFareList, @NonNull RecyclerView rvPassengerList,
            @NonNull TextView tvAge, @NonNull TextView tvBooking, @NonNull TextView tvBookingDate,
            @NonNull TextView tvDestintionDate, @NonNull TextView tvName, @NonNull TextView tvPNR,
            @NonNull TextView tvPassengerDetails, @NonNull TextView tvPaymentDetails,
            @NonNull TextView tvPaymentMode, @NonNull TextView tvPaymentModeName,
            @NonNull TextView tvPnrNumb, @NonNull TextView tvRefundDetail,
            @NonNull TextView tvRefundTotalNum, @NonNull TextView tvRouteDesnationName,
            @NonNull TextView tvRouteName, @NonNull TextView tvSeatNo,
            @NonNull TextView tvSourceDate, @NonNull TextView tvStatus,
            @NonNull TextView tvStatusName, @NonNull TextView tvTotal, @NonNull TextView tvTotalNum,
            @NonNull View view, @NonNull View view1, @NonNull View view2) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.btnCancelTicket = btnCancelTicket;
        this.btnDownloadTicket = btnDownloadTicket;
        this.btnTrackTicket = btnTrackTicket;
        this.cvAddPassagerDetail = cvAddPassagerDetail;
        this.cvBusRouteDetail = cvBusRouteDetail;
        this.cvPaymentDetail = cvPaymentDetail;
        this.cvRefundDetail = cvRefundDetail;
        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.ivBus = ivBus;
        this.ivDesnationBus = ivDesnationBus;
        this.llAppbar = llAppbar;
        this.rvFareList = rvFareList;
        this.rvPassengerList = rvPassengerList;
        this.tvAge = tvAge;
        this.tvBooking = tvBooking;
        this.tvBookingDate = tvBookingDate;
        this.tvDestintionDate = tvDestintionDate;
        this.tvName = tvName;
        this.tvPNR = tvPNR;
        this.tvPassengerDetails = tvPassengerDetails;
        this.tvPaymentDetails = tvPaymentDetails;
        this.tvPaymentMode = tvPaymentMode;
        this.tvPaymentModeName = tvPaymentModeName;
        this.tvPnrNumb = tvPnrNumb;
        this.tvRefundDetail = tvRefundDetail;
        this.tvRefundTotalNum = tvRefundTotalNum;
        this.tvRouteDesnationName = tvRouteDesnationName;
        this.tvRouteName = tvRouteName;
        this.tvSeatNo = tvSeatNo;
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
     * Satisfies ViewBinding and narrows the return type to ConstraintLayout, so callers get the
     * root's concrete class without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The caller must add getRoot() to a hierarchy
     * itself, and with no parent the inflater has nothing to resolve the root's layout params
     * from.
     */
    @NonNull
    public static ActivityOnlineBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build layout params for the root from that parent even
     * when attachToParent is false. attachToParent true with a null parent fails at parent.addView
     * with a NullPointerException.
     */
    @NonNull
    public static ActivityOnlineBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout root itself; with
        // true, LayoutInflater would return the parent instead, and bind would then search and
        // cast the wrong view.
        View root = inflater.inflate(R.layout.activity_online_booking_details, parent, false);
        // Attaching is done by hand after inflation, so the same layout root reaches bind whether
        // or not it was attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException when a required id is absent and ClassCastException if rootView
     * is not a ConstraintLayout; on success every field is non-null. Calling bind twice on one
     * tree yields two bindings over the same views.
     */
    @NonNull
    public static ActivityOnlineBookingDetailsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Leaving this block by break skips the return below, so the code after the block runs
        // only when a lookup failed. The later local named missingId does not clash with this
        // label because Java keeps labels and variables in separate namespaces.
        missingId: {
            // id is updated before each lookup so that, at the moment of a break, it still holds
            // the id that failed. Checks run in this order, so if both barrier and view2 were
            // absent, only barrier would be reported.
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.btnCancelTicket;
            AppCompatButton btnCancelTicket = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelTicket == null) {
                break missingId;
            }

            id = R.id.btnDownloadTicket;
            AppCompatButton btnDownloadTicket = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadTicket == null) {
                break missingId;
            }

            id = R.id.btnTrackTicket;
            AppCompatButton btnTrackTicket = ViewBindings.findChildViewById(rootView, id);
            if (btnTrackTicket == null) {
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

            id = R.id.cvRefundDetail;
            CardView cvRefundDetail = ViewBindings.findChildViewById(rootView, id);
            if (cvRefundDetail == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.ivBus;
            ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
            if (ivBus == null) {
                break missingId;
            }

            id = R.id.ivDesnationBus;
            ImageView ivDesnationBus = ViewBindings.findChildViewById(rootView, id);
            if (ivDesnationBus == null) {
                break missingId;
            }

            id = R.id.llAppbar;
            // Looked up as a plain View because the field it feeds has a binding type, not a
            // widget class.
            View llAppbar = ViewBindings.findChildViewById(rootView, id);
            if (llAppbar == null) {
                break missingId;
            }
            // Runs the nested binding's bind on the found view before the remaining ids below are
            // checked, so whatever that call does on its own input happens here, ahead of the
            // rvFareList lookup.
            CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

            id = R.id.rvFareList;
            RecyclerView rvFareList = ViewBindings.findChildViewById(rootView, id);
            if (rvFareList == null) {
                break missingId;
            }

            id = R.id.rvPassengerList;
            RecyclerView rvPassengerList = ViewBindings.findChildViewById(rootView, id);
            if (rvPassengerList == null) {
                break missingId;
            }

            id = R.id.tvAge;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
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

            id = R.id.tvDestintionDate;
            TextView tvDestintionDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDestintionDate == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPNR;
            TextView tvPNR = ViewBindings.findChildViewById(rootView, id);
            if (tvPNR == null) {
                break missingId;
            }

            id = R.id.tvPassengerDetails;
            TextView tvPassengerDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvPassengerDetails == null) {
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

            id = R.id.tvRefundDetail;
            TextView tvRefundDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundDetail == null) {
                break missingId;
            }

            id = R.id.tvRefundTotalNum;
            TextView tvRefundTotalNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundTotalNum == null) {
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

            id = R.id.tvSeatNo;
            TextView tvSeatNo = ViewBindings.findChildViewById(rootView, id);
            if (tvSeatNo == null) {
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

            // Reached only after all lookups succeeded; the cast relies on the layout root being a
            // ConstraintLayout.
            return new ActivityOnlineBookingDetailsBinding((ConstraintLayout) rootView, barrier,
                    btnCancelTicket, btnDownloadTicket, btnTrackTicket, cvAddPassagerDetail,
                    cvBusRouteDetail, cvPaymentDetail, cvRefundDetail, guideline, guideline1,
                    guideline2, ivBus, ivDesnationBus, binding_llAppbar, rvFareList, rvPassengerList,
                    tvAge, tvBooking, tvBookingDate, tvDestintionDate, tvName, tvPNR,
                    tvPassengerDetails, tvPaymentDetails, tvPaymentMode, tvPaymentModeName,
                    tvPnrNumb, tvRefundDetail, tvRefundTotalNum, tvRouteDesnationName, tvRouteName,
                    tvSeatNo, tvSourceDate, tvStatus, tvStatusName, tvTotal, tvTotalNum, view,
                    view1, view2);
        }
        // getResourceName turns the numeric id into a readable name of the form
        // package:type/entry, for example ending in id/tvTotal when that view was the first one
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is used as the failure type, so callers see a missing layout view
        // the same way as a null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
