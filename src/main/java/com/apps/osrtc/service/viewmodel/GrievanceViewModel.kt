/*
 * Exposes grievance operations as suspend functions, each of which switches to the IO dispatcher
 * with withContext, calls the GrievanceRepository method of the same name with the same argument,
 * and returns that method's response unchanged. The view model holds no state beyond the injected
 * repository, so calls are independent and need no particular order. Exceptions from the
 * repository are not caught here and reach the calling coroutine. Callers must invoke these from a
 * coroutine and resume on their own dispatcher once the IO work returns.
 */
package com.apps.osrtc.service.viewmodel

import androidx.lifecycle.ViewModel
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
import com.apps.osrtc.service.repository.GrievanceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Because the repository comes through the constructor, the default no-argument ViewModel creation
 * cannot build this class; the repository must be supplied when it is created.
 */
class GrievanceViewModel(private val repository: GrievanceRepository) : ViewModel() {


    suspend fun AddTicketComment(request: AddTicketCommentRequest):AddTicketCommentResponse{
        // Running the repository call on Dispatchers.IO keeps its work off the caller's thread,
        // such as the main thread; if the calling coroutine is cancelled, withContext throws
        // CancellationException instead of returning.
        return withContext(Dispatchers.IO) {
            repository.AddTicketComment(request)
        }
    }

    suspend fun GetBusList():GetBusResponse{
        return withContext(Dispatchers.IO) {
            repository.GetBusList()
        }
    }


    suspend fun GetCategoryList():GetCategoryResponse{
        return withContext(Dispatchers.IO) {
            repository.GetCategoryList()
        }
    }


    suspend fun GetRaiseTicket(request: RasieTicketRequest): RasieTicketResponse {
        return withContext(Dispatchers.IO) {
            repository.GetRaiseTicket(request)
        }
    }


    suspend fun GetRaiseTicketList(request: GetRaiseTicketRequest): GetRaiseTicketResponse {
        return withContext(Dispatchers.IO) {
            repository.GetRaiseTicketList(request)
        }
    }


    /**
     * The bus id is forwarded unchecked, so zero or negative values reach the repository as given.
     */
    suspend fun GetRouteList(busid: Int):GetRouteResponse{
        return withContext(Dispatchers.IO) {
            repository.GetRouteList(busid)
        }
    }

    /**
     * Returns the same GetRouteResponse type as GetRouteList, so callers can handle routes found
     * by bus id or by PNR the same way.
     */
    suspend fun GetRouteListByPnrNo(request: GetROutePNRRequest):GetRouteResponse{
        return withContext(Dispatchers.IO) {
            repository.GetRouteListByPnrNo(request)
        }
    }

    suspend fun GetSubCategoryList(request: GetSubCategoryRequest):GetSubCategoryResponse{
        return withContext(Dispatchers.IO) {
            repository.GetSubCategoryList(request)
        }
    }

    suspend fun GetTicketComment(request: GetTicketCommentRequest):GetTicketCommentResponse{
        return withContext(Dispatchers.IO) {
            repository.GetTicketComment(request)
        }
    }

    suspend fun UpdateIsAcceptedStatus(request: UpdateIsAcceptedStatusRequest):UpdateIsAcceptedStatusResponse{
        return withContext(Dispatchers.IO) {
            repository.UpdateIsAcceptedStatus(request)
        }
    }


    /**
     * Nothing is retried or wrapped here; a failing repository call fails this call too.
     */
    suspend fun UpdateTicketStatus(request: UpdateTicketStatusRequest):UpdateTicketStatusResponse{
        return withContext(Dispatchers.IO) {
            repository.UpdateTicketStatus(request)
        }
    }

}
