/*
 * Collects complaint details as nullable Strings that default to empty, plus an optional list of
 * OkHttp multipart file parts.
 */
package com.apps.osrtc.model.Request

import okhttp3.MultipartBody

/**
 * Every property is a var, so each can be set after construction.
 */
data class RasieTicketRequest(
    var busid : String? = "",
    var itemid : String? = "",
    var routeid : String? = "",
    var pnrno :String? = "",
    var complainmodeid : String? = "",
    var incidentdate : String? = "",
    var problemdescription : String? = "",
    var userid  : String? = "",
    var complainername :String? = "",
    var complainermobileno : String? = "",
    var complaineremailid: String? = "",
    var file : List<MultipartBody.Part>? = null
)
