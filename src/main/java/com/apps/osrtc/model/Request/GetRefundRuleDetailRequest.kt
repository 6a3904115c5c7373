/*
 * Wraps one refund matrix id, which Gson writes under the key intRefundMatrixID.
 */
package com.apps.osrtc.model.Request

import com.google.gson.annotations.SerializedName

data class GetRefundRuleDetailRequest(
    @SerializedName("intRefundMatrixID")
    val intRefundMatrixID : Int
)
