/*
 * Holds the result of a final fare calculation as Gson reads it from JSON, with each property
 * bound to its JSON key by SerializedName. The outer class carries a success flag, return code,
 * row count, message and a list of DataItem. Each DataItem pairs whole-number totals with three
 * breakdown lists: seat-wise, state-wise and final per-component fares.
 */
package com.apps.osrtc.model.Response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming these properties, so Gson's reflection still
 * matches them to their keys. The exception field is typed Any, so Gson builds whatever the JSON
 * holds there: a map for an object, a String, a Double for a number, or null.
 */
@Keep
data class CalculateFinalFareResponse(
    @SerializedName("exception")
    val exception: Any,
    @SerializedName("returnCode")
    val returnCode: Int,
    @SerializedName("data")
    val `data`: List<DataItem>,
    @SerializedName("issuccess")
    val issuccess: Boolean,
    @SerializedName("rowcount")
    val rowcount: Int,
    @SerializedName("message")
    val message: String
) {
    /**
     * The intTotal fields are Int, so a fractional JSON number such as 12.5 makes Gson fail the
     * whole parse, while the per-component values in the nested lists are Double.
     */
    data class DataItem(
        @SerializedName("intTotalDiscount")
        val intTotalDiscount: Int,
        @SerializedName("intConcessionAmount")
        val intConcessionAmount: Int,
        @SerializedName("lstSeatWiseFare")
        val lstSeatWiseFare: List<LstSeatWiseFareItem>,
        @SerializedName("intTotalComponentFare")
        val intTotalComponentFare: Int,
        @SerializedName("lstFinalFare")
        val lstFinalFare: List<LstFinalFareItem>,
        @SerializedName("intTotalFinalAmount")
        val intTotalFinalAmount: Int,
        @SerializedName("lstStateWiseSeatWiseFare")
        val lstStateWiseSeatWiseFare: List<LstStateWiseSeatWiseFareItem>,
        @SerializedName("intServiceTripID")
        val intServiceTripID: Int,
        @SerializedName("intTotalBaseFare")
        val intTotalBaseFare: Int
    ) {
        /**
         * The two Any-typed fields take whatever the JSON holds, so a number like 5 arrives as the
         * Double 5.0 and callers must cast before using it.
         */
        data class LstSeatWiseFareItem(
            @SerializedName("intFareComponentValueType")
            val intFareComponentValueType: Any,
            @SerializedName("intSrNo")
            val intSrNo: Int,
            @SerializedName("intFareComponentID")
            val intFareComponentID: Int,
            @SerializedName("decFareComponentValue")
            val decFareComponentValue: Any,
            @SerializedName("strFareComponentName")
            val strFareComponentName: String,
            @SerializedName("decFareComponentCalculatedValue")
            val decFareComponentCalculatedValue: Double,
            @SerializedName("intMathOperationID")
            val intMathOperationID: Int,
            @SerializedName("decAdjustedFareComponentCalculatedValue")
            val decAdjustedFareComponentCalculatedValue: Double,
            @SerializedName("intMathValue")
            val intMathValue: Int
        )
        /**
         * Carries the same component keys as the seat-wise item, but with concrete Int and Double
         * types, plus intGeoStructureID.
         */
        data class LstStateWiseSeatWiseFareItem(
            @SerializedName("intFareComponentValueType")
            val intFareComponentValueType: Int,
            @SerializedName("intSrNo")
            val intSrNo: Int,
            @SerializedName("intFareComponentID")
            val intFareComponentID: Int,
            @SerializedName("decFareComponentValue")
            val decFareComponentValue: Double,
            @SerializedName("strFareComponentName")
            val strFareComponentName: String,
            @SerializedName("decFareComponentCalculatedValue")
            val decFareComponentCalculatedValue: Double,
            @SerializedName("decAdjustedFareComponentCalculatedValue")
            val decAdjustedFareComponentCalculatedValue: Double,
            @SerializedName("intGeoStructureID")
            val intGeoStructureID: Int
        )
        /**
         * Each entry gives one fare component's total, identified by intFareComponentID and
         * strFareComponentName.
         */
        data class LstFinalFareItem(
            @SerializedName("intFareComponentID")
            val intFareComponentID: Int,
            @SerializedName("strFareComponentName")
            val strFareComponentName: String,
            @SerializedName("decComponentWiseTotalFare")
            val decComponentWiseTotalFare: Double
        )
    }
}
