/*
 * Forwards grievance-ticket operations to the GRMSAPIService held by GrievanceRepository, with one
 * suspend method for each service endpoint. Every method hands its service call to apiRequest,
 * inherited from SafeApiRequest, and returns whatever apiRequest yields, so how failures surface
 * is decided there. Most methods pass their argument through unchanged. Raising a ticket is the
 * exception: it converts each request field into a separate part with createPartFromString and
 * picks one of two endpoints depending on whether a file is attached. The repository keeps no
 * state beyond the service reference, so its methods need no particular call order.
 */
package com.apps.osrtc.service.repository

import android.annotation.SuppressLint
import com.apps.osrtc.GRMSAPIService
import com.apps.osrtc.SafeApiRequest
import com.apps.osrtc.model.Request.AddTicketCommentRequest
import com.apps.osrtc.model.Request.GetRaiseTicketRequest
import com.apps.osrtc.model.Request.GetSubCategoryRequest
import com.apps.osrtc.model.Request.GetTicketCommentRequest
import com.apps.osrtc.model.Request.RasieTicketRequest
import com.apps.osrtc.model.Request.UpdateIsAcceptedStatusRequest
import com.apps.osrtc.model.Request.UpdateTicketStatusRequest
import com.apps.osrtc.model.Response.AddTicketCommentResponse
import com.apps.osrtc.model.Response.GetBusResponse
import com.apps.osrtc.model.Response.GetCategoryResponse
import com.apps.osrtc.model.Response.GetROutePNRRequest
import com.apps.osrtc.model.Response.GetRaiseTicketResponse
import com.apps.osrtc.model.Response.GetRouteResponse
import com.apps.osrtc.model.Response.GetSubCategoryResponse
import com.apps.osrtc.model.Response.GetTicketCommentResponse
import com.apps.osrtc.model.Response.RasieTicketResponse
import com.apps.osrtc.model.Response.UpdateIsAcceptedStatusResponse
import com.apps.osrtc.model.Response.UpdateTicketStatusResponse
import com.apps.osrtc.util.createPartFromString

/**
 * The api reference is fixed at construction and shared by every method; there are no other
 * fields, so each call invokes the service method again.
 */
class GrievanceRepository(private val  api: GRMSAPIService): SafeApiRequest() {

    suspend fun AddTicketComment(request: AddTicketCommentRequest): AddTicketCommentResponse {
    // The suppression applies only to the returned apiRequest expression and silences a compiler
    // nullability warning from Java annotations; it does not change runtime behaviour.
    @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    return apiRequest {
        api.AddTicketComment(request)
    }
}

    suspend fun GetBusList(
    ): GetBusResponse {
        @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        return apiRequest {
            api.GetBusList()
        }
    }

    suspend fun GetCategoryList(
    ): GetCategoryResponse {
        @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")

        return apiRequest {
            api.GetCategoryList()
        }
    }

    /**
     * The lint suppression covers the brace-less if/else below, where each branch is a single
     * return of apiRequest.
     */
    @SuppressLint("SuspiciousIndentation")
    suspend fun GetRaiseTicket(request: RasieTicketRequest): RasieTicketResponse {

        // A null file counts as size 0 through the elvis operator, so both a null and an empty
        // file go to RaiseTicket with no file argument; for example, a file of size 2 gives 2 <= 0
        // as false and takes the else branch to RaiseTicket_.
        if((request.file?.size ?: 0) <= 0)
            // The same eleven text fields, from itemid through userid, are each converted with
            // createPartFromString in both branches, so adding or renaming a field means editing
            // both calls.
            return apiRequest {
                api.RaiseTicket(
                    itemid =  request.itemid.createPartFromString(),
                    busid =  request.busid.createPartFromString(),
                    routeid =  request.routeid.createPartFromString(),
                    pnrno =  request.pnrno.createPartFromString(),
                    complainmodeid =  request.complainmodeid.createPartFromString(),
                    incidentdate =  request.incidentdate.createPartFromString(),
                    problemdescription =  request.problemdescription.createPartFromString(),
                    complainername =  request.complainername.createPartFromString(),
                    complainermobileno =  request.complainermobileno.createPartFromString(),
                    complaineremailid =  request.complaineremailid.createPartFromString(),
                    userid =  request.userid.createPartFromString(),
                )
            }

        else

                return apiRequest {
                    // This branch passes request.file through as it is; it is reached only
                    // when a non-empty file is present.
                    api.RaiseTicket_(
                        itemid =  request.itemid.createPartFromString(),
                        busid =  request.busid.createPartFromString(),
                        routeid =  request.routeid.createPartFromString(),
                        pnrno =  request.pnrno.createPartFromString(),
                        complainmodeid =  request.complainmodeid.createPartFromString(),
                        incidentdate =  request.incidentdate.createPartFromString(),
                        problemdescription =  request.problemdescription.createPartFromString(),
                        complainername =  request.complainername.createPartFromString(),
                        complainermobileno =  request.complainermobileno.createPartFromString(),
                        complaineremailid =  request.complaineremailid.createPartFromString(),
                        userid =  request.userid.createPartFromString(),
                        file = request.file
                    )
                }

    }

    /**
     * The request object is sent unchanged, unlike GetRaiseTicket, which splits its request into
     * separate parts.
     */
    suspend fun GetRaiseTicketList(
        request: GetRaiseTicketRequest
    ): GetRaiseTicketResponse {
        @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        return apiRequest {
            api.GetRaiseTicketList(request)
        }
    }

    /**
     * busid goes to the service as a plain Int, while GetRouteListByPnrNo takes a request object;
     * both return GetRouteResponse, so callers can handle routes from either lookup in the same
     * way.
     */
    suspend fun GetRouteList(
        busid: Int
    ): GetRouteResponse {
        @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        return apiRequest {
            api.GetRouteList(busid)
        }
    }

    suspend fun GetRouteListByPnrNo(
        request: GetROutePNRRequest
    ): GetRouteResponse {
        @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        return apiRequest {
            api.GetRouteListByPnrNo(request)
        }
    }

    suspend fun GetSubCategoryList(
        request: GetSubCategoryRequest
    ): GetSubCategoryResponse {
        @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        return apiRequest {
            api.GetSubCategoryList(request)
        }
    }

    suspend fun GetTicketComment(
        request: GetTicketCommentRequest
    ): GetTicketCommentResponse {
        @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        return apiRequest {
            api.GetTicketComment(request)
        }
    }

    suspend fun UpdateIsAcceptedStatus(
        request: UpdateIsAcceptedStatusRequest
    ): UpdateIsAcceptedStatusResponse {
        @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        return apiRequest {
            api.UpdateIsAcceptedStatus(request)
        }
    }

    /**
     * UpdateTicketStatus and UpdateIsAcceptedStatus use separate endpoints and request types, and
     * each forwards its request unchanged.
     */
    suspend fun UpdateTicketStatus(
        request: UpdateTicketStatusRequest
    ): UpdateTicketStatusResponse {
        @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        return apiRequest {
            api.UpdateTicketStatus(request)
        }
    }

}
