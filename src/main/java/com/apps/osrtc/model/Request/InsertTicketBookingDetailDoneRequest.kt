/*
 * Holds the result of a payment-gateway transaction as a Gson-mapped request body. Every property
 * is a nullable var defaulting to null, so a caller can create it empty and set only the values it
 * has.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key comes from its SerializedName string, not the Kotlin name, so editing an
 * annotation changes the wire format. Fields typed Any? accept any runtime value, and Gson writes
 * each one by its actual type.
 */
data class InsertTicketBookingDetailDoneRequest(
    @SerializedName("intRefundStatus")
    var intRefundStatus: Int? = null,
    @SerializedName("strBankStatus")
    var strBankStatus: Any? = null,
    @SerializedName("strPGType")
    var strPGType: String? = null,
    @SerializedName("intAmount")
    var intAmount: Any? = null,
    @SerializedName("strOrderObjRefNo")
    var strOrderObjRefNo: String? = null,
    @SerializedName("strCardNumber")
    var strCardNumber: Any? = null,
    @SerializedName("strResponseCode")
    var strResponseCode: Any? = null,
    @SerializedName("strPaymentMode")
    var strPaymentMode: String? = null,
    @SerializedName("intPGPaymentStatusID")
    var intPGPaymentStatusID: Int? = null,
    @SerializedName("strFullResponse")
    var strFullResponse: String? = null,
    @SerializedName("strFailureMessage")
    var strFailureMessage: String? = null,
    @SerializedName("strModifiedBy")
    var strModifiedBy: String? = null,
    @SerializedName("strPaymentObjRefNo")
    var strPaymentObjRefNo: String? = null,
    @SerializedName("strStatusCode")
    var strStatusCode: String? = null,
    @SerializedName("strStatusMessage")
    var strStatusMessage: String? = null,
    @SerializedName("strBankRefNo")
    var strBankRefNo: Any? = null,
    @SerializedName("strStatusReceivedFrom")
    var strStatusReceivedFrom: String? = null,
    @SerializedName("strPGTrackingRefNo")
    var strPGTrackingRefNo: String? = null,
    @SerializedName("intPaymentGatewayID")
    var intPaymentGatewayID: Int? = null
)
