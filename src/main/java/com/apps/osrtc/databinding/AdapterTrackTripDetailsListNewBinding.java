/*
 * Binds a trip-stop row layout. inflate builds the views from the layout resource, bind finds each
 * of the six required children by id, and the constructor stores them with the root in public
 * final fields. Unlike the root-cast pattern, clDeatils here is a separate child found by id, so
 * the root is only cast once every lookup has passed. Any returned binding holds non-null views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class AdapterTrackTripDetailsListNewBinding implements ViewBinding {
    /**
     * A distinct object from clDeatils, which is a child looked up under it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clDeatils;

    @NonNull
    public final ImageView ivBus;

    @NonNull
    public final TextView tvStopName;

    @NonNull
    public final TextView tvTimeArrvial;

    /**
     * view and view1 are plain View fields found by separate ids, and both are required.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    public AdapterTrackTripDetailsListNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clDeatils, @NonNull ImageView ivBus,
            @NonNull TextView tvStopName, @NonNull TextView tvTimeArrvial, @NonNull View view,
            @NonNull View view1) {
        this.rootView = rootView;
        this.clDeatils = clDeatils;
        this.ivBus = ivBus;
        this.tvStopName = tvStopName;
        this.tvTimeArrvial = tvTimeArrvial;
        this.view = view;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTrackTripDetailsListNewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give the row no parent layout params and leave it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTrackTripDetailsListNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps inflate returning the row, not the parent; parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.adapter_track_trip_details_list_new, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTrackTripDetailsListNewBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by resource name.
        int id;
        missingId: {
            // clDeatils is searched for under the root, not taken from the root, so a layout
            // without it breaks out at this first step.
            id = R.id.clDeatils;
            ConstraintLayout clDeatils = ViewBindings.findChildViewById(rootView, id);
            if (clDeatils == null) {
                break missingId;
            }

            id = R.id.ivBus;
            ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
            if (ivBus == null) {
                break missingId;
            }

            id = R.id.tvStopName;
            TextView tvStopName = ViewBindings.findChildViewById(rootView, id);
            if (tvStopName == null) {
                break missingId;
            }

            id = R.id.tvTimeArrvial;
            TextView tvTimeArrvial = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeArrvial == null) {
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

            // The root is cast only here, after all six children are found, so a
            // non-ConstraintLayout root with every child present throws ClassCastException at this
            // point rather than before the lookups.
            return new AdapterTrackTripDetailsListNewBinding((ConstraintLayout) rootView, clDeatils,
                    ivBus, tvStopName, tvTimeArrvial, view, view1);
        }
        // Example: if tvStopName is missing, clDeatils and ivBus were found, id is
        // R.id.tvStopName, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
