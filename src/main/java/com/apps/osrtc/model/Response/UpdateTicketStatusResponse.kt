/*
 * Holds the JSON reply to a ticket status update, as read by Gson. A top-level envelope carries
 * the outcome fields and a list of ticket rows, each a DataItem. Each @field:SerializedName puts
 * its key on the backing field, which is what Gson reads and writes. No parsing or checking
 * happens here, so callers must read issuccess, returnCode and message themselves before they
 * trust data.
 */
package com.apps.osrtc.model.Response

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the reply. Gson can build this class without calling its constructor, so a key
 * missing from the JSON leaves a null in a field typed as non-null, such as data or message. That
 * null only fails later, when the field is read. A null list may need a guard before it is
 * iterated.
 */
data class UpdateTicketStatusResponse(

    @field:SerializedName("exception")
    val exception: Any,

    @field:SerializedName("returnCode")
    val returnCode: Int,

    @field:SerializedName("data")
    val data: List<DataItem>,

    @field:SerializedName("issuccess")
    val issuccess: Boolean,

    @field:SerializedName("rowcount")
    val rowcount: Int,

    @field:SerializedName("message")
    val message: String
) {
    /**
     * One ticket row inside data, with its status, the complainer, the users involved, dates and
     * escalation details. Dates come in as raw strings and are not parsed here. Fields typed Any
     * take whatever Gson finds for that key: null, a String, a Double for any number, or a map or
     * list for nested JSON. Callers must therefore check the type before casting.
     */
    data class DataItem(

        @field:SerializedName("criticalityname")
        val criticalityname: String,

        @field:SerializedName("ticketstatusid")
        val ticketstatusid: Int,

        @field:SerializedName("nextlevelusers")
        val nextlevelusers: String,

        @field:SerializedName("nextescalationdate")
        val nextescalationdate: String,

        @field:SerializedName("ticketclosedate")
        val ticketclosedate: String,

        @field:SerializedName("ticketdescription")
        val ticketdescription: String,

        @field:SerializedName("lastmodifiedusermobile")
        val lastmodifiedusermobile: Any,

        @field:SerializedName("modulename")
        val modulename: String,

        @field:SerializedName("currentuseremailid")
        val currentuseremailid: Any,

        @field:SerializedName("lastmodifieduser")
        val lastmodifieduser: Any,

        @field:SerializedName("complaineremailid")
        val complaineremailid: String,

        @field:SerializedName("ticketraiseduser")
        val ticketraiseduser: String,

        @field:SerializedName("lastmodifiedusername")
        val lastmodifiedusername: Any,

        @field:SerializedName("resubmitteddate")
        val resubmitteddate: Any,

        @field:SerializedName("ticketid")
        val ticketid: Int,

        @field:SerializedName("intreturncode")
        val intreturncode: Int,

        @field:SerializedName("itemname")
        val itemname: String,

        @field:SerializedName("complainermobileno")
        val complainermobileno: String,

        @field:SerializedName("sameleveluseremail")
        val sameleveluseremail: String,

        @field:SerializedName("statusname")
        val statusname: String,

        @field:SerializedName("lastmodifiedmobileno")
        val lastmodifiedmobileno: Any,

        @field:SerializedName("ticketcode")
        val ticketcode: String,

        @field:SerializedName("message")
        val message: String,

        @field:SerializedName("complainername")
        val complainername: String,

        @field:SerializedName("higherlevelusername")
        val higherlevelusername: Any,

        @field:SerializedName("higherlevelmobile")
        val higherlevelmobile: Any,

        @field:SerializedName("prevleveluseremail")
        val prevleveluseremail: Any,

        @field:SerializedName("priorityname")
        val priorityname: Any,

        @field:SerializedName("complainername1")
        val complainername1: String,

        @field:SerializedName("bccemailid")
        val bccemailid: String,

        @field:SerializedName("filename")
        val filename: String,

        @field:SerializedName("ticketraiseddate")
        val ticketraiseddate: String,

        @field:SerializedName("categoryname")
        val categoryname: String,

        @field:SerializedName("lastmodifieduseremail")
        val lastmodifieduseremail: Any,

        @field:SerializedName("lastmodifiedemail")
        val lastmodifiedemail: Any,

        @field:SerializedName("higherlevelemailid")
        val higherlevelemailid: String,

        @field:SerializedName("status")
        val status: Int
    )
}
