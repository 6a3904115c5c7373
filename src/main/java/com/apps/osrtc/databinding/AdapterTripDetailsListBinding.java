/*
 * Binds one trip-details row layout to typed references. inflate builds the view tree from the
 * layout resource, and bind finds eleven required children by id: three Guidelines, two ImageViews
 * and six TextViews. The constructor then stores them with the root in public final fields. The
 * ConstraintLayout root doubles as clMain, so the root's type is checked before the children.
 * Calls always run inflate, then bind, then the constructor, so any returned binding has every
 * field non-null. A layout missing any one child, guidelines included, fails inside bind.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class AdapterTripDetailsListBinding implements ViewBinding {
    /**
     * The same object as clMain, because bind passes the root for both; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMain;

    /**
     * The guidelines are bound and required like the visible children, so removing one from the
     * layout makes bind throw even if nothing else uses it.
     */
    @NonNull
    public final Guideline guideline11;

    @NonNull
    public final Guideline guideline12;

    @NonNull
    public final Guideline guideline13;

    @NonNull
    public final ImageView ivAlarm;

    @NonNull
    public final ImageView ivCricleTrip;

    @NonNull
    public final TextView tvActualArrivalTime;

    @NonNull
    public final TextView tvActualDeparture;

    @NonNull
    public final TextView tvActualDepartureTime;

    @NonNull
    public final TextView tvArrivalTime;

    @NonNull
    public final TextView tvStopName;

    @NonNull
    public final TextView tvStopStatus;

    /**
     * Only assigns fields in parameter order, with no checks; bind is what ensures that none of
     * the thirteen arguments is null.
     */
    public AdapterTripDetailsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMain, @NonNull Guideline guideline11,
            @NonNull Guideline guideline12, @NonNull Guideline guideline13,
            @NonNull ImageView ivAlarm, @NonNull ImageView ivCricleTrip,
            @NonNull TextView tvActualArrivalTime, @NonNull TextView tvActualDeparture,
            @NonNull TextView tvActualDepartureTime, @NonNull TextView tvArrivalTime,
            @NonNull TextView tvStopName, @NonNull TextView tvStopStatus) {
        this.rootView = rootView;
        this.clMain = clMain;
        this.guideline11 = guideline11;
        this.guideline12 = guideline12;
        this.guideline13 = guideline13;
        this.ivAlarm = ivAlarm;
        this.ivCricleTrip = ivCricleTrip;
        this.tvActualArrivalTime = tvActualArrivalTime;
        this.tvActualDeparture = tvActualDeparture;
        this.tvActualDepartureTime = tvActualDepartureTime;
        this.tvArrivalTime = tvArrivalTime;
        this.tvStopName = tvStopName;
        this.tvStopStatus = tvStopStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTripDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the row gets no layout params from a parent and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTripDetailsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the row rather than the parent, which bind
        // needs; parent only supplies the root's layout params.
        View root = inflater.inflate(R.layout.adapter_trip_details_list, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTripDetailsListBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by resource name.
        int id;
        missingId: {
            // The root is cast directly, so a root that is not a ConstraintLayout throws
            // ClassCastException before any of the eleven lookups.
            ConstraintLayout clMain = (ConstraintLayout) rootView;

            // Lookups run in this fixed order, and id is set before each one so that, after a
            // break, it still names the child that was not found.
            id = R.id.guideline11;
            Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
            if (guideline11 == null) {
                break missingId;
            }

            id = R.id.guideline12;
            Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
            if (guideline12 == null) {
                break missingId;
            }

            id = R.id.guideline13;
            Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
            if (guideline13 == null) {
                break missingId;
            }

            // Example: if guideline12 is missing, the break happens at the second lookup, id stays
            // R.id.guideline12, and this lookup and everything after it never run.
            id = R.id.ivAlarm;
            ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
            if (ivAlarm == null) {
                break missingId;
            }

            id = R.id.ivCricleTrip;
            ImageView ivCricleTrip = ViewBindings.findChildViewById(rootView, id);
            if (ivCricleTrip == null) {
                break missingId;
            }

            id = R.id.tvActualArrivalTime;
            TextView tvActualArrivalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvActualArrivalTime == null) {
                break missingId;
            }

            id = R.id.tvActualDeparture;
            TextView tvActualDeparture = ViewBindings.findChildViewById(rootView, id);
            if (tvActualDeparture == null) {
                break missingId;
            }

            id = R.id.tvActualDepartureTime;
            TextView tvActualDepartureTime = ViewBindings.findChildViewById(rootView, id);
            if (tvActualDepartureTime == null) {
                break missingId;
            }

            id = R.id.tvArrivalTime;
            TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvArrivalTime == null) {
                break missingId;
            }

            id = R.id.tvStopName;
            TextView tvStopName = ViewBindings.findChildViewById(rootView, id);
            if (tvStopName == null) {
                break missingId;
            }

            id = R.id.tvStopStatus;
            TextView tvStopStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStopStatus == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the root is passed twice, as rootView
            // and as clMain.
            return new AdapterTripDetailsListBinding((ConstraintLayout) rootView, clMain,
                    guideline11, guideline12, guideline13, ivAlarm, ivCricleTrip,
                    tvActualArrivalTime, tvActualDeparture, tvActualDepartureTime, tvArrivalTime,
                    tvStopName, tvStopStatus);
        }
        // getResourceName turns the failed id into a full name of the form package:id/entry, so
        // the message names the exact missing child.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown here rather than a null binding being returned, so callers never
        // get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
