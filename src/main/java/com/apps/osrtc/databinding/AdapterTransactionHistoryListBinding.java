/*
 * Binds a transaction row laid out inside a card. inflate builds the views, bind finds the five
 * required text views by id, and the constructor keeps them with the root in public final fields
 * for an adapter to fill. The card itself is taken from the root, not looked up. A returned
 * binding always has every field non-null, and a missing child fails inside bind.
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

public final class AdapterTransactionHistoryListBinding implements ViewBinding {
    /**
     * The same object as clMain, since bind passes the root for both.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CardView clMain;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCardNumber;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    /**
     * Stores references only and does no checks; bind is what guarantees they are non-null.
     */
    public AdapterTransactionHistoryListBinding(@NonNull CardView rootView,
            @NonNull CardView clMain, @NonNull TextView tvAmount, @NonNull TextView tvCardNumber,
            @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.clMain = clMain;
        this.tvAmount = tvAmount;
        this.tvCardNumber = tvCardNumber;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTransactionHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTransactionHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the card itself, and parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.adapter_transaction_history_list, parent, false);
        // Passing true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTransactionHistoryListBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by resource name.
        int id;
        missingId: {
            // The root is cast, not searched for, so a root that is not a CardView throws
            // ClassCastException before any text view is looked up.
            CardView clMain = (CardView) rootView;

            // id is reassigned before each lookup so a break leaves it holding the id that failed.
            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvCardNumber;
            TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNumber == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            return new AdapterTransactionHistoryListBinding((CardView) rootView, clMain, tvAmount,
                    tvCardNumber, tvDate, tvName, tvStatus);
        }
        // Example: if tvDate is missing, tvAmount and tvCardNumber were found, id is R.id.tvDate,
        // and tvName and tvStatus are never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
