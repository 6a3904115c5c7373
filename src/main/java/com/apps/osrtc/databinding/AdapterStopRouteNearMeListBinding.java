/*
 * Binds one list-row layout to typed view references. inflate builds the view tree from the layout
 * resource, bind finds each required child by id, and the constructor stores the root and those
 * children in public final fields for an adapter to fill. Calls always run inflate, then bind,
 * then the constructor, so any returned binding holds a full set of non-null views. A layout that
 * lacks a child fails inside bind rather than later.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class AdapterStopRouteNearMeListBinding implements ViewBinding {
    /**
     * The same object as clMainSearchBus, because bind passes the root for both; getRoot returns
     * it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMainSearchBus;

    @NonNull
    public final ImageView ivBus;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final AppCompatTextView tvBusStation;

    @NonNull
    public final AppCompatTextView tvDistance;

    @NonNull
    public final AppCompatTextView tvRouteName;

    @NonNull
    public final View view1;

    public AdapterStopRouteNearMeListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMainSearchBus, @NonNull ImageView ivBus,
            @NonNull ImageView ivRightArrow, @NonNull AppCompatTextView tvBusStation,
            @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvRouteName,
            @NonNull View view1) {
        this.rootView = rootView;
        this.clMainSearchBus = clMainSearchBus;
        this.ivBus = ivBus;
        this.ivRightArrow = ivRightArrow;
        this.tvBusStation = tvBusStation;
        this.tvDistance = tvDistance;
        this.tvRouteName = tvRouteName;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the row gets no layout params from a parent and is not
     * attached anywhere.
     */
    @NonNull
    public static AdapterStopRouteNearMeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterStopRouteNearMeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent only supplies the root's layout params, and inflate
        // returns the row itself rather than the parent that bind could not use; attaching, if
        // asked, happens just below.
        View root = inflater.inflate(R.layout.adapter_stop_route_near_me_list, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterStopRouteNearMeListBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by resource name.
        int id;
        missingId: {
            // Not looked up by id: the root is cast directly, so a root of another type throws
            // ClassCastException before any child is searched for.
            ConstraintLayout clMainSearchBus = (ConstraintLayout) rootView;

            // id is set before each lookup so that, after a break, it still names the view that
            // was not found.
            id = R.id.ivBus;
            ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
            if (ivBus == null) {
                break missingId;
            }

            id = R.id.ivRightArrow;
            ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.tvBusStation;
            AppCompatTextView tvBusStation = ViewBindings.findChildViewById(rootView, id);
            if (tvBusStation == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvRouteName;
            AppCompatTextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
            if (tvRouteName == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed.
            return new AdapterStopRouteNearMeListBinding((ConstraintLayout) rootView,
                    clMainSearchBus, ivBus, ivRightArrow, tvBusStation, tvDistance, tvRouteName,
                    view1);
        }
        // Example: if tvDistance is missing, id here is R.id.tvDistance, and getResourceName turns
        // it into a full name of the form package:id/tvDistance for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
