/*
 * Holds a payment reference and a PNR number, each nullable and defaulting to null.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

data class Data(

    @field:SerializedName("strPaymentObjRefNo")
    val strPaymentObjRefNo: String? = null,

    @field:SerializedName("strPNRNo")
    val strPNRNo: String? = null
)
