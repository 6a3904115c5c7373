/*
 * Holds a ticket category master list that arrives as JSON, with Gson filling each property from
 * the key named in its SerializedName annotation. The outer envelope pairs status fields
 * (returnCode, issuccess, rowcount, message, exception) with a data list of nested DataItem rows.
 * No logic runs here; all values come straight from the parsed payload.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

/**
 * JSON keys must match the SerializedName strings exactly, including the lowercase issuccess and
 * rowcount, so a Kotlin property can be renamed freely while its annotation string stays
 * unchanged.
 */
data class GetTicketCategoryMasterResponse(
    @SerializedName("exception")
    val exception: Any,
    @SerializedName("returnCode")
    val returnCode: Int,
    @SerializedName("data")
    val data: List<DataItem>,
    @SerializedName("issuccess")
    val issuccess: Boolean,
    @SerializedName("rowcount")
    val rowcount: Int,
    @SerializedName("message")
    val message: String
) {
    /**
     * Each entry describes one ticket category. Properties typed Any (language2, dteModifiedOn,
     * intModifiedBy, and exception above) take whatever JSON value arrives, which Gson turns into
     * a String, Double, list or map. Dates such as dteCreatedOn are kept as raw strings and are
     * not parsed here.
     */
    data class DataItem(
        @SerializedName("intRegionalLanguageID1")
        val intRegionalLanguageID1: Int,
        @SerializedName("intRegionalLanguageID2")
        val intRegionalLanguageID2: Int,
        @SerializedName("bDeleted")
        val bDeleted: Boolean,
        @SerializedName("strTicketCategoryName")
        val strTicketCategoryName: String,
        @SerializedName("dteCreatedOn")
        val dteCreatedOn: String,
        @SerializedName("strDisplayName")
        val strDisplayName: String,
        @SerializedName("strStationTypeID")
        val strStationTypeID: String,
        @SerializedName("strTicketCategoryCode")
        val strTicketCategoryCode: String,
        @SerializedName("strPlatformID")
        val strPlatformID: String,
        @SerializedName("intminAge")
        val intminAge: Int,
        @SerializedName("intmaxAge")
        val intmaxAge: Int,
        @SerializedName("strFareMediaTypeID")
        val strFareMediaTypeID: String,
        @SerializedName("intTransportModeID")
        val intTransportModeID: Int,
        @SerializedName("language2")
        val language2: Any,
        @SerializedName("language1")
        val language1: String,
        @SerializedName("intClientID")
        val intClientID: Int,
        @SerializedName("dteModifiedOn")
        val dteModifiedOn: Any,
        @SerializedName("intIntegrationSysTicketCategoryID")
        val intIntegrationSysTicketCategoryID: Int,
        @SerializedName("intTicketCategoryID")
        val intTicketCategoryID: Int,
        @SerializedName("strRegionalValue1")
        val strRegionalValue1: String,
        @SerializedName("strRegionalValue2")
        val strRegionalValue2: String,
        @SerializedName("intModifiedBy")
        val intModifiedBy: Any,
        @SerializedName("strDescription")
        val strDescription: String,
        @SerializedName("intIntegrationSysID")
        val intIntegrationSysID: Int,
        @SerializedName("intCreatedBy")
        val intCreatedBy: Int,
        @SerializedName("bActive")
        val bActive: Boolean
    )
}
