/*
 * Mutable address and timing text with a selection flag, default unselected.
 */
package com.apps.osrtc.model.Response

data class BroadingDroppingPointModel(
    var address: String,
    var isSelect: Boolean = false,
    var timing: String
) {
}
