/*
 * Gson request body for creating a Razorpay order from an amount, currency, receipt and optional
 * notes.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class RazoryPayApiOrderRequest(
    @SerializedName("amount")
    val amount : Int,
    @SerializedName("notes")
    val notes : Notes? = null,
    @SerializedName("currency")
    val currency : String,
    @SerializedName("receipt")
    val receipt : String
) {
    /**
     * Both note strings are non-null whenever notes is given.
     */
    data class Notes(
        @SerializedName("notes_key_1")
        val notesKey1 : String,
        @SerializedName("notes_key_2")
        val notesKey2 : String
    )
}
