/*
 * Gives suspendable access to the remote endpoints behind APIService for stations, trips, fares,
 * bookings, favourites, alerts, refunds, ticket PDFs and vehicle tracking. Each method passes its
 * arguments unchanged to the APIService method of the same name. It does so inside the apiRequest
 * block inherited from SafeApiRequest and returns what that block yields, typed as the endpoint's
 * response model. The only state is the injected api instance, and nothing is cached between
 * calls, so the methods can be called in any order and each call runs a fresh apiRequest. Every
 * method suspends, so callers must invoke them from a coroutine.
 */
package com.apps.osrtc.service.repository

import com.apps.osrtc.APIService
import com.apps.osrtc.SafeApiRequest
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

/**
 * The caller supplies the APIService instance and the repository never builds one itself. Tests or
 * other wiring can therefore pass any implementation of that interface.
 */
class NaerByRepository (
    private val api : APIService
) : SafeApiRequest() {

    /**
     * The request is forwarded as is. Nothing here reads or checks its fields, so any validation
     * of coordinates or filters has to happen in the caller or on the server.
     */
    suspend fun getNearByStation(request: NearByStationRequest): NearByStationNewResponse
    {
        // The call is wrapped in apiRequest instead of calling api directly. Whatever checks or
        // error handling SafeApiRequest applies therefore run before a value reaches the caller,
        // and every method below follows the same pattern.
        return apiRequest {
            api.getNearByStation(request)
        }
    }

    /**
     * Returns the fare as the service reports it; no amount is computed, rounded or adjusted
     * locally.
     */
    suspend fun CalculateFinalFare(request: CalculateFinalFareRequest): CalculateFinalFareResponse
    {
        return apiRequest {
            api.CalculateFinalFare(request)
        }
    }

    /**
     * The ticket categories come from the service on each call and are not stored here. Callers
     * that need them repeatedly must keep the response themselves.
     */
    suspend fun GetTicketCategoryMaster(request: GetTicketCategoryMasterRequest): GetTicketCategoryMasterResponse
    {
        return apiRequest {
            api.GetTicketCategoryMaster(request)
        }
    }

    /**
     * This booking call and InsertTicketBookingDetail_RequestComplete below use separate request
     * and response types. This class does not link them, so any required sequence between them is
     * the caller's responsibility.
     */
    suspend fun InsertTicketBookingDetail(request: InsertTicketDetailsRequest): InsertTicketBookingDetailResponse
    {
        return apiRequest {
            api.InsertTicketBookingDetail(request)
        }
    }

    /**
     * Takes its own InsertTicketBookingDetailDoneRequest and not the one used for
     * InsertTicketBookingDetail. The caller must build this request separately from the earlier
     * one.
     */
    suspend fun InsertTicketBookingDetail_RequestComplete(request: InsertTicketBookingDetailDoneRequest): InsertTicketBookingDetailDoneResponse
    {
        return apiRequest {
            api.InsertTicketBookingDetail_RequestComplete(request)
        }
    }

    /**
     * The request type carries the starting station. The response lists what the service returns
     * for it, unfiltered here.
     */
    suspend fun GetStationListByFromStation(request: GetStationListByFromStationRequest): GetStationListByFromStationResponse
    {
         return apiRequest {
             api.GetStationListByFromStation(request)
         }
    }

    /**
     * Takes no argument, so no parameters are sent from this layer. GetSpecialServicelist below
     * works the same way.
     */
    suspend fun GetStationData(): GetStationDataResponse
    {
        return apiRequest {
            api.GetStationData()
        }
    }

    /**
     * Shares GetTripsByFilterResponse with GetNearTripsByFilter. Code that renders trip lists can
     * therefore handle both results the same way.
     */
    suspend fun GetTripsByFilter(request: GetTripsByFilterRequest): GetTripsByFilterResponse
    {
        return apiRequest {
            api.GetTripsByFilter(request)
        }
    }

    /**
     * Uses a different request type, GetNearByripsByFilterRequest, from GetTripsByFilter, yet
     * returns the same response type.
     */
    suspend fun GetNearTripsByFilter(request: GetNearByripsByFilterRequest): GetTripsByFilterResponse
    {
        return apiRequest {
            api.GetNearTripsByFilter(request)
        }
    }

    /**
     * Add and remove share both AddFavouriteRouteRequest and AddRemoveFavouriteRouteResponse. Only
     * the APIService method called differs, so one request object can serve both.
     */
    suspend fun AddFavouriteRoute(request: AddFavouriteRouteRequest):AddRemoveFavouriteRouteResponse
    {
        return apiRequest {
            api.AddFavouriteRoute(request)
        }
    }

    /**
     * Takes AddFavouriteRouteRequest as well. Its result is read through the same response type as
     * AddFavouriteRoute.
     */
    suspend fun RemoveFavouriteRoute(request: AddFavouriteRouteRequest):AddRemoveFavouriteRouteResponse
    {
        return apiRequest {
            api.RemoveFavouriteRoute(request)
        }
    }

    /**
     * Booking history uses MyTicketDetailsRequest and MyTicketDetailsResponse, whose names differ
     * from the method's.
     */
    suspend fun GetUserBookingHistory(request: MyTicketDetailsRequest): MyTicketDetailsResponse
    {
        return apiRequest {
            api.GetUserBookingHistory(request)
        }
    }

    suspend fun GetRouteWayPoints(request: RouteWayPointRequest):RouteWayPointResponse
    {
        return apiRequest {
            api.GetRouteWayPoints(request)
        }
    }

    /**
     * Setting and deleting an alert use distinct request types. A deletion needs its own
     * DeleteAlertNotificationRequest and cannot reuse the set request.
     */
    suspend fun SetAlertNotification(request: SetAlertNotificationRequest):SetAlertNotificationResponse
    {
        return apiRequest {
            api.SetAlertNotification(request)
        }
    }

    suspend fun DeleteAlertNotification(request: DeleteAlertNotificationRequest):DeleteAlertNotificationResponse
    {
        return apiRequest {
            api.DeleteAlertNotification(request)
        }
    }

    /**
     * The request and response type names are spelled as they stand in the model package.
     */
    suspend fun GetVehicleLocationData(request: GetVehiccleLocattionRequest):GetVehiccleLocattionResponse
    {
        return apiRequest {
            api.GetVehicleLocationData(request)
        }
    }

    suspend fun GetTripsLocationData(request: GetTripsLocationDataRequest):GetTripsLocationDataResponse
    {
        return apiRequest {
            api.GetTripsLocationData(request)
        }
    }

    /**
     * SearchBus has its own request and response models, separate from the trip filter calls
     * above.
     */
    suspend fun SearchBus(request: SearchBusRequest):SearchBusResponse
    {
        return apiRequest {
            api.SearchBus(request)
        }
    }

    /**
     * Forwards to the APIService method with the identical name.
     */
    suspend fun GetSeatAvailability_Logic2Data(request: GetSeatAvailabilityRequest):GetSeatAvailabilityResponse
    {
        return apiRequest {
            api.GetSeatAvailability_Logic2Data(request)
        }
    }

    suspend fun GetTripsData(request: GetTripRequest):GetTripResponse
    {
        return apiRequest {
            api.GetTripsData(request)
        }
    }

    /**
     * Checks a single route, whereas GetFavouriteRoute below fetches the stored list. Each call
     * uses its own request type.
     */
    suspend fun CheckFavouriteRoute(request: CheckFavouriteRouteRequest):CheckFavouriteRouteResponse
    {
        return apiRequest {
            api.CheckFavouriteRoute(request)
        }
    }

    suspend fun GetFavouriteRoute(request: GetFavouriteRouteRequest):GetFavouriteRouteResponse
    {
        return apiRequest {
            api.GetFavouriteRoute(request)
        }
    }

    suspend fun GetRefundRuleDetail(request: GetRefundRuleDetailRequest):GetRefundRuleDetailResponse
    {
        return apiRequest {
            api.GetRefundRuleDetail(request)
        }
    }

    suspend fun GetSpecialServicelist():GetSpecialServicelistResponse
    {
        return apiRequest {
            api.GetSpecialServicelist()
        }
    }

    /**
     * Fetching the refund amount and recording the cancellation are separate calls. This class
     * does not pass data from this response into InsertCancelTicketData.
     */
    suspend fun GetCancelTicketRefundAmount(request: CancelTicketRefundDataRequest):CancelTicketRefundDataResponse
    {
        return apiRequest {
            api.GetCancelTicketRefundAmount(request)
        }
    }

    suspend fun InsertCancelTicketData(request: InsertCancelTicketDataRequest):InsertCancelTicketDataResponse
    {
        return apiRequest {
            api.InsertCancelTicketData(request)
        }
    }

    /**
     * Unlike the other methods, this one takes three plain values instead of a request model. They
     * are passed by position, so intUserID, intTicketBookingID and isCancelled must stay in the
     * order APIService.generateTicketPdf declares.
     */
    suspend fun generateTicketPdf(intUserID:Int,intTicketBookingID:Int,isCancelled:Boolean):GenerateTicketPdfResponse
    {
        return apiRequest {
            api.generateTicketPdf(intUserID,intTicketBookingID,isCancelled)
        }
    }

    /**
     * Follows the same pass-through pattern as the rest: the request goes to api.TrackOnBus inside
     * apiRequest, and its result is returned as TrackOnBusResponse.
     */
    suspend fun TrackOnBus(request:TrackOnBusRequest):TrackOnBusResponse
    {
        return apiRequest {
            api.TrackOnBus(request)
        }
    }
}
