/*
 * Binds a card-shaped row layout. inflate builds the views, bind finds the three required children
 * by id, and the constructor keeps them with the root in public final fields. Any returned binding
 * has every field non-null, and a layout missing a child fails inside bind.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

public final class AdapterTopSearchListBinding implements ViewBinding {
    /**
     * The same object as cvMain, since bind passes the root for both.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CardView cvMain;

    @NonNull
    public final TextView tvFromToStation;

    @NonNull
    public final TextView tvSelectFromStationName;

    @NonNull
    public final View view1;

    public AdapterTopSearchListBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
            @NonNull TextView tvFromToStation, @NonNull TextView tvSelectFromStationName,
            @NonNull View view1) {
        this.rootView = rootView;
        this.cvMain = cvMain;
        this.tvFromToStation = tvFromToStation;
        this.tvSelectFromStationName = tvSelectFromStationName;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTopSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTopSearchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the card itself, with parent used only for
        // layout params.
        View root = inflater.inflate(R.layout.adapter_top_search_list, parent, false);
        // Passing true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTopSearchListBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by resource name.
        int id;
        missingId: {
            // The root is cast, not searched for, so a root that is not a CardView throws
            // ClassCastException before any lookup.
            CardView cvMain = (CardView) rootView;

            id = R.id.tvFromToStation;
            TextView tvFromToStation = ViewBindings.findChildViewById(rootView, id);
            if (tvFromToStation == null) {
                break missingId;
            }

            id = R.id.tvSelectFromStationName;
            TextView tvSelectFromStationName = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectFromStationName == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            return new AdapterTopSearchListBinding((CardView) rootView, cvMain, tvFromToStation,
                    tvSelectFromStationName, view1);
        }
        // Example: if only view1 is missing, both text views are found, id ends as R.id.view1, and
        // its full resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
