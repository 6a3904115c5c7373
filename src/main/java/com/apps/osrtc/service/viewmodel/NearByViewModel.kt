/*
 * Exposes the repository's operations for nearby stations, trips, favourite routes, alerts, ticket
 * booking, cancellation, refunds, ticket PDFs and vehicle tracking as suspend functions for UI
 * code. Each method moves to Dispatchers.IO with withContext, calls the repository method of the
 * same purpose, and returns that response unchanged. The view model holds no state besides the
 * injected repository and launches no coroutines of its own. Callers must invoke these methods
 * from a coroutine, and that coroutine's scope decides when the work is cancelled. Exceptions
 * thrown inside the repository are rethrown to the caller by withContext.
 */
package com.apps.osrtc.service.viewmodel

import androidx.lifecycle.ViewModel

import com.apps.osrtc.model.Request.AddFavouriteRouteRequest
import com.apps.osrtc.model.Request.CalculateFinalFareRequest
import com.apps.osrtc.model.Request.CancelTicketRefundDataRequest
import com.apps.osrtc.model.Request.CheckFavouriteRouteRequest
import com.apps.osrtc.model.Request.DeleteAlertNotificationRequest
import com.apps.osrtc.model.Request.GetFavouriteRouteRequest
import com.apps.osrtc.model.Request.GetNearByripsByFilterRequest
import com.apps.osrtc.model.Request.GetRefundRuleDetailRequest
import com.apps.osrtc.model.Request.GetSeatAvailabilityRequest
import com.apps.osrtc.model.Request.GetStationListByFromStationRequest
import com.apps.osrtc.model.Request.GetTicketCategoryMasterRequest
import com.apps.osrtc.model.Request.GetTripRequest
import com.apps.osrtc.model.Request.GetTripsByFilterRequest
import com.apps.osrtc.model.Request.GetTripsLocationDataRequest
import com.apps.osrtc.model.Request.GetVehiccleLocattionRequest
import com.apps.osrtc.model.Request.InsertCancelTicketDataRequest
import com.apps.osrtc.model.Request.InsertTicketBookingDetailDoneRequest
import com.apps.osrtc.model.Request.InsertTicketDetailsRequest
import com.apps.osrtc.model.Request.MyTicketDetailsRequest
import com.apps.osrtc.model.Request.NearByStationRequest
import com.apps.osrtc.model.Request.RouteWayPointRequest
import com.apps.osrtc.model.Request.SearchBusRequest
import com.apps.osrtc.model.Request.SetAlertNotificationRequest
import com.apps.osrtc.model.Request.TrackOnBusRequest
import com.apps.osrtc.model.Response.AddRemoveFavouriteRouteResponse
import com.apps.osrtc.model.Response.CalculateFinalFareResponse
import com.apps.osrtc.model.Response.CancelTicketRefundDataResponse
import com.apps.osrtc.model.Response.CheckFavouriteRouteResponse
import com.apps.osrtc.model.Response.DeleteAlertNotificationResponse
import com.apps.osrtc.model.Response.GenerateTicketPdfResponse
import com.apps.osrtc.model.Response.GetFavouriteRouteResponse
import com.apps.osrtc.model.Response.GetRefundRuleDetailResponse
import com.apps.osrtc.model.Response.GetSeatAvailabilityResponse
import com.apps.osrtc.model.Response.GetSpecialServicelistResponse
import com.apps.osrtc.model.Response.GetStationDataResponse
import com.apps.osrtc.model.Response.GetStationListByFromStationResponse
import com.apps.osrtc.model.Response.GetTicketCategoryMasterResponse
import com.apps.osrtc.model.Response.GetTripResponse
import com.apps.osrtc.model.Response.GetTripsByFilterResponse
import com.apps.osrtc.model.Response.GetTripsLocationDataResponse
import com.apps.osrtc.model.Response.GetVehiccleLocattionResponse
import com.apps.osrtc.model.Response.InsertCancelTicketDataResponse
import com.apps.osrtc.model.Response.InsertTicketBookingDetailDoneResponse
import com.apps.osrtc.model.Response.InsertTicketBookingDetailResponse
import com.apps.osrtc.model.Response.MyTicketDetailsResponse
import com.apps.osrtc.model.Response.NearByStationNewResponse
import com.apps.osrtc.model.Response.RouteWayPointResponse
import com.apps.osrtc.model.Response.SearchBusResponse
import com.apps.osrtc.model.Response.SetAlertNotificationResponse
import com.apps.osrtc.model.Response.TrackOnBusResponse
import com.apps.osrtc.service.repository.NaerByRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The repository is passed to the constructor, so creating this ViewModel through a
 * ViewModelProvider needs a factory that supplies it.
 */
class NearByViewModel(private val repository: NaerByRepository ) : ViewModel() {

    /**
     * The caller suspends until the repository returns. Because the call runs on the IO
     * dispatcher, calling this from the main thread does not block it.
     */
    suspend fun getNearByStation(request: NearByStationRequest): NearByStationNewResponse {
        return withContext(Dispatchers.IO) {
            repository.getNearByStation(request)
        }
    }
    /**
     * Forwards to repository.GetTripsData. The difference in capitalisation between the two method
     * names does not change behaviour.
     */
    suspend fun getTripsData(request: GetTripRequest): GetTripResponse {
        return withContext(Dispatchers.IO) {
            repository.GetTripsData(request)
        }
    }
    /**
     * Takes no request, so each call asks the repository for its whole station data with no filter
     * applied here.
     */
    suspend fun GetStationData(): GetStationDataResponse {
        return withContext(Dispatchers.IO) {
            repository.GetStationData()
        }
    }

    /**
     * Uses a separate request type from GetTripsByFilter but returns the same response type, so
     * one result handler can serve both searches.
     */
    suspend fun GetNearTripsByFilter(request: GetNearByripsByFilterRequest): GetTripsByFilterResponse {
        return withContext(Dispatchers.IO) {
            repository.GetNearTripsByFilter(request)
        }
    }

    /**
     * Does no validation of its own, so an empty or partly filled filter reaches the repository
     * exactly as given.
     */
    suspend fun GetTripsByFilter(request: GetTripsByFilterRequest): GetTripsByFilterResponse {
        return withContext(Dispatchers.IO) {
            repository.GetTripsByFilter(request)
        }
    }

    /**
     * Uses the same request type as RemoveFavouriteRoute. The only difference between the two is
     * which repository method receives the request.
     */
    suspend fun AddFavouriteRoute(request: AddFavouriteRouteRequest): AddRemoveFavouriteRouteResponse {
        return withContext(Dispatchers.IO) {
            repository.AddFavouriteRoute(request)
        }
    }
    /**
     * Returns the same response type as AddFavouriteRoute, so callers tell add from remove only by
     * which method they called.
     */
    suspend fun RemoveFavouriteRoute(request: AddFavouriteRouteRequest): AddRemoveFavouriteRouteResponse {
        return withContext(Dispatchers.IO) {
            repository.RemoveFavouriteRoute(request)
        }
    }
    suspend fun GetFavouriteRoute(request: GetFavouriteRouteRequest): GetFavouriteRouteResponse {
        return withContext(Dispatchers.IO) {
            repository.GetFavouriteRoute(request)
        }
    }

    /**
     * Passes the request straight through. Any caching or de-duplication of repeated checks would
     * have to happen in the repository or the caller.
     */
    suspend fun CheckFavouriteRoute(request: CheckFavouriteRouteRequest): CheckFavouriteRouteResponse {
        return withContext(Dispatchers.IO) {
            repository.CheckFavouriteRoute(request)
        }
    }

    suspend fun SetAlertNotification(request: SetAlertNotificationRequest): SetAlertNotificationResponse {
        return withContext(Dispatchers.IO) {
            repository.SetAlertNotification(request)
        }
    }

    /**
     * Pairs with InsertTicketBookingDetail_RequestComplete. This class does not enforce that the
     * two are called in order; the caller must sequence them.
     */
    suspend fun InsertTicketBookingDetail(request: InsertTicketDetailsRequest): InsertTicketBookingDetailResponse {
        return withContext(Dispatchers.IO) {
            repository.InsertTicketBookingDetail(request)
        }
    }

    /**
     * Nothing here links this call to an earlier InsertTicketBookingDetail response. Any
     * identifiers that tie the two together must be carried inside the request.
     */
    suspend fun InsertTicketBookingDetail_RequestComplete(request: InsertTicketBookingDetailDoneRequest): InsertTicketBookingDetailDoneResponse {
        return withContext(Dispatchers.IO) {
            repository.InsertTicketBookingDetail_RequestComplete(request)
        }
    }

    suspend fun SearchBus(request: SearchBusRequest): SearchBusResponse {
        return withContext(Dispatchers.IO) {
            repository.SearchBus(request)
        }
    }

    /**
     * Mirrors the repository method name exactly, so the two are easy to find together when
     * searching.
     */
    suspend fun GetSeatAvailability_Logic2Data(request: GetSeatAvailabilityRequest): GetSeatAvailabilityResponse {
        return withContext(Dispatchers.IO) {
            repository.GetSeatAvailability_Logic2Data(request)
        }
    }
    /**
     * Takes no arguments and returns whatever list the repository produces.
     */
    suspend fun GetSpecialServicelist(): GetSpecialServicelistResponse {
        return withContext(Dispatchers.IO) {
            repository.GetSpecialServicelist()
        }
    }
    suspend fun GetStationListByFromStation(request: GetStationListByFromStationRequest): GetStationListByFromStationResponse {
        return withContext(Dispatchers.IO) {
            repository.GetStationListByFromStation(request)
        }
    }
    /**
     * The request decides which user's history is fetched. This method adds no user context of its
     * own.
     */
    suspend fun GetUserBookingHistory(request: MyTicketDetailsRequest): MyTicketDetailsResponse {
        return withContext(Dispatchers.IO) {
            repository.GetUserBookingHistory(request)
        }
    }

    suspend fun GetTicketCategoryMaster(request: GetTicketCategoryMasterRequest): GetTicketCategoryMasterResponse {
        return withContext(Dispatchers.IO) {
            repository.GetTicketCategoryMaster(request)
        }
    }

    suspend fun GetRefundRuleDetail(request: GetRefundRuleDetailRequest): GetRefundRuleDetailResponse {
        return withContext(Dispatchers.IO) {
            repository.GetRefundRuleDetail(request)
        }
    }

    /**
     * Returns the refund figure from the repository and does not record a cancellation.
     * InsertCancelTicketData is the separate call that does.
     */
    suspend fun GetCancelTicketRefundAmount(request: CancelTicketRefundDataRequest): CancelTicketRefundDataResponse {
        return withContext(Dispatchers.IO) {
            repository.GetCancelTicketRefundAmount(request)
        }
    }

    /**
     * If the repository throws, the exception reaches the caller, so the caller decides whether a
     * cancellation is retried.
     */
    suspend fun InsertCancelTicketData(request: InsertCancelTicketDataRequest): InsertCancelTicketDataResponse {
        return withContext(Dispatchers.IO) {
            repository.InsertCancelTicketData(request)
        }
    }

    /**
     * Takes raw values instead of a request object and passes them by position. Swapping intUserID
     * and intTicketBookingID at the call site would still compile.
     */
    suspend fun generateTicketPdf(intUserID : Int,intTicketBookingID : Int,isCancelled : Boolean): GenerateTicketPdfResponse {
        return withContext(Dispatchers.IO) {
            repository.generateTicketPdf(intUserID,intTicketBookingID,isCancelled)
        }
    }

    suspend fun GetRouteWayPoints(request: RouteWayPointRequest): RouteWayPointResponse {
        return withContext(Dispatchers.IO) {
            repository.GetRouteWayPoints(request)
        }
    }

    suspend fun GetTripsLocationData(request : GetTripsLocationDataRequest) : GetTripsLocationDataResponse {
        return withContext(Dispatchers.IO) {
            repository.GetTripsLocationData(request)
        }
    }

    /**
     * Each call is a single fetch. Live tracking comes from the caller calling this repeatedly;
     * there is no polling here.
     */
    suspend fun GetVehicleLocationData(request : GetVehiccleLocattionRequest) : GetVehiccleLocattionResponse {
        return withContext(Dispatchers.IO) {
            repository.GetVehicleLocationData(request)
        }
    }

    suspend fun DeleteAlertNotification(request : DeleteAlertNotificationRequest) : DeleteAlertNotificationResponse {
        return withContext(Dispatchers.IO) {
            repository.DeleteAlertNotification(request)
        }
    }

    /**
     * Like the other methods, this suspends on the IO dispatcher and returns the repository
     * response unchanged.
     */
    suspend fun TrackOnBus(request : TrackOnBusRequest) : TrackOnBusResponse {
        return withContext(Dispatchers.IO) {
            repository.TrackOnBus(request)
        }
    }

    /**
     * The labelled return@withContext returns the same value the block's last expression would, so
     * this behaves exactly like the other methods.
     */
    suspend fun CalculateFinalFare(request : CalculateFinalFareRequest) : CalculateFinalFareResponse {
        return withContext(Dispatchers.IO) {
            return@withContext repository.CalculateFinalFare(request)
        }
    }
}
