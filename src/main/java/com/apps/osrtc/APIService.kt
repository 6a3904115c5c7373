/*
 * Declares the app's HTTP API as a Retrofit interface and builds the client that serves it. Each
 * method maps one server path to a request model, sent as a JSON body, query string or multipart
 * parts. Each returns an unexecuted Call that the caller must run with execute or enqueue. The
 * companion's invoke builds an OkHttpClient whose interceptors run in the order added: the network
 * connection interceptor, then a header interceptor that reads the token and language on every
 * request, then logging and Chucker capture. Retrofit resolves each relative path against
 * AppClass.baseURL and parses replies with a lenient Gson.
 */
package com.apps.osrtc

import com.apps.osrtc.model.Request.AddFavouriteRouteRequest
import com.apps.osrtc.model.Request.CalculateFinalFareRequest
import com.apps.osrtc.model.Request.CancelTicketRefundDataRequest
import com.apps.osrtc.model.Request.CheckFavouriteRouteRequest
import com.apps.osrtc.model.Request.CheckUserDetailsRequest
import com.apps.osrtc.model.Request.DeleteAlertNotificationRequest
import com.apps.osrtc.model.Request.DeleteUserAccountRequest
import com.apps.osrtc.model.Request.ForgotUserPasswordResquest
import com.apps.osrtc.model.Request.GenerateDynamicNotificationTemplateRequest
import com.apps.osrtc.model.Request.GetDynamicResourcesRequest
import com.apps.osrtc.model.Request.GetEditProfileRequest
import com.apps.osrtc.model.Request.GetFavouriteRouteRequest
import com.apps.osrtc.model.Request.GetNearByripsByFilterRequest
import com.apps.osrtc.model.Request.GetRefundRuleDetailRequest
import com.apps.osrtc.model.Request.GetSeatAvailabilityRequest
import com.apps.osrtc.model.Request.GetStationListByFromStationRequest
import com.apps.osrtc.model.Request.GetTicketCategoryMasterRequest
import com.apps.osrtc.model.Request.GetTripRequest
import com.apps.osrtc.model.Request.GetTripsByFilterRequest
import com.apps.osrtc.model.Request.GetTripsLocationDataRequest
import com.apps.osrtc.model.Request.GetUserByMobileOREmailRequest
import com.apps.osrtc.model.Request.GetVehiccleLocattionRequest
import com.apps.osrtc.model.Request.InsertCancelTicketDataRequest
import com.apps.osrtc.model.Request.InsertTicketBookingDetailDoneRequest
import com.apps.osrtc.model.Request.InsertTicketDetailsRequest
import com.apps.osrtc.model.Request.LoginRequest
import com.apps.osrtc.model.Request.MyTicketDetailsRequest
import com.apps.osrtc.model.Request.NearByStationRequest
import com.apps.osrtc.model.Request.RefreshTokenRequest
import com.apps.osrtc.model.Request.ResetPasswordRequest
import com.apps.osrtc.model.Request.RouteWayPointRequest
import com.apps.osrtc.model.Request.SearchBusRequest
import com.apps.osrtc.model.Request.SetAlertNotificationRequest
import com.apps.osrtc.model.Request.TrackOnBusRequest
import com.apps.osrtc.model.Request.UserRegistrationRequest
import com.apps.osrtc.model.Request.VerifyOTPRequest
import com.apps.osrtc.model.Response.AddRemoveFavouriteRouteResponse
import com.apps.osrtc.model.Response.CalculateFinalFareResponse
import com.apps.osrtc.model.Response.CancelTicketRefundDataResponse
import com.apps.osrtc.model.Response.CheckFavouriteRouteResponse
import com.apps.osrtc.model.Response.CheckUserDetailsResponse
import com.apps.osrtc.model.Response.DeleteAccountResponse
import com.apps.osrtc.model.Response.DeleteAlertNotificationResponse
import com.apps.osrtc.model.Response.ForgotUserPasswordResponse
import com.apps.osrtc.model.Response.GenerateDynamicNotificationTemplateResponse
import com.apps.osrtc.model.Response.GenerateTicketPdfResponse
import com.apps.osrtc.model.Response.GetDynamicResourcesResponse
import com.apps.osrtc.model.Response.GetEditProfileResponse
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
import com.apps.osrtc.model.Response.GetUserByMobileOREmailResponse
import com.apps.osrtc.model.Response.GetVehiccleLocattionResponse
import com.apps.osrtc.model.Response.InsertCancelTicketDataResponse
import com.apps.osrtc.model.Response.InsertTicketBookingDetailDoneResponse
import com.apps.osrtc.model.Response.InsertTicketBookingDetailResponse
import com.apps.osrtc.model.Response.LoginNewResponse
import com.apps.osrtc.model.Response.MyTicketDetailsResponse
import com.apps.osrtc.model.Response.NearByStationNewResponse
import com.apps.osrtc.model.Response.RefreshTokenResponse
import com.apps.osrtc.model.Response.RegisterResponse
import com.apps.osrtc.model.Response.RouteWayPointResponse
import com.apps.osrtc.model.Response.SearchBusResponse
import com.apps.osrtc.model.Response.SetAlertNotificationResponse
import com.apps.osrtc.model.Response.TrackOnBusResponse
import com.apps.osrtc.model.Response.UpdateUserDetailsResponse
import com.apps.osrtc.model.Response.VerifyOTPNewResponse
import com.apps.osrtc.model.Response.VerifyOTPResponse
import com.apps.osrtc.service.NetworkConnectionInterceptor
import com.apps.osrtc.util.SharedPreferenceUtil
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

/**
 * Paths have no leading slash, so Retrofit appends them to the path of AppClass.baseURL rather
 * than replacing that path. Retrofit requires that base URL to end in a slash. The implementation
 * is generated by retrofit.create in the companion's invoke.
 */
interface APIService {
    /**
     * The registration model is serialized to JSON by the Gson converter built in invoke, and the
     * reply is parsed into RegisterResponse with the same lenient Gson.
     */
    @POST("api/Auth/UserRegistraionWithOTP")
    fun UserRegistration(@Body params: UserRegistrationRequest): Call<RegisterResponse>

    /**
     * The reply parses as VerifyOTPNewResponse, while ResetPassword below reads VerifyOTPResponse,
     * so the two replies are mapped by different models.
     */
    @POST("api/Notification/VerifyOtp")
    fun VerifyOtp(@Body params: VerifyOTPRequest): Call<VerifyOTPNewResponse>

    /**
     * The method is named ResendOtp, but the path is the GenerateDynamicNotificationTemplate
     * endpoint and the reply parses as GenerateDynamicNotificationTemplateResponse.
     */
    @POST("api/Notification/GenerateDynamicNotificationTemplate")
    fun ResendOtp(@Body params: GenerateDynamicNotificationTemplateRequest): Call<GenerateDynamicNotificationTemplateResponse>

    @POST("api/Auth/UpdateUserPassword")
    fun ResetPassword(@Body params: ResetPasswordRequest): Call<VerifyOTPResponse>

    /**
     * The header interceptor attaches an Authorization header here too, built from whatever token
     * is stored at the moment the login request is sent.
     */
    @POST("api/Auth/Authentication_v1")
    fun Login(@Body params: LoginRequest): Call<LoginNewResponse>

    /**
     * The refresh request also passes through the header interceptor, so the currently stored
     * token travels in the Authorization header alongside the refresh body.
     */
    @POST("api/Auth/VerifyRefreshTokenDetail")
    fun VerifyRefreshTokenDetail(@Body params: RefreshTokenRequest): Call<RefreshTokenResponse>

    @POST("api/CommuterMobileAPI/NearByStations")
    fun getNearByStation(@Body params: NearByStationRequest): Call<NearByStationNewResponse>

    @POST("api/UserMaster/GetUserByMobileOREmail")
    fun GetUserByMobileOREmail(@Body params: GetUserByMobileOREmailRequest): Call<GetUserByMobileOREmailResponse>

    @POST("api/UserMaster/ForgotUserPassword")
    fun ForgotUserPassword(@Body params: ForgotUserPasswordResquest): Call<ForgotUserPasswordResponse>

    /**
     * The model types are spelled GetVehiccleLocattionRequest and GetVehiccleLocattionResponse as
     * declared in the model package, and must be referenced with that spelling.
     */
    @POST("api/CommuterMobileAPI/GetVehicleLocationData")
    fun GetVehicleLocationData(@Body params: GetVehiccleLocattionRequest): Call<GetVehiccleLocattionResponse>
    @POST("api/CommuterMobileAPI/GetDynamicResources")
    fun GetDynamicResources(@Body params: GetDynamicResourcesRequest): Call<GetDynamicResourcesResponse>

    /**
     * This method shares GetTripsByFilterResponse with GetTripsByFilter below but posts a
     * different request model to the ServiceTrips path. A change to that response type affects
     * both calls.
     */
    @POST("api/ServiceTrips/GetTripsByFilter")
    fun GetNearTripsByFilter(@Body params: GetNearByripsByFilterRequest): Call<GetTripsByFilterResponse>

    @POST("api/CommuterMobileAPI/GetTripsLocationData")
    fun GetTripsLocationData(@Body params: GetTripsLocationDataRequest): Call<GetTripsLocationDataResponse>

    @POST("api/CommuterMobileAPI/InsertCancelTicketData")
    fun InsertCancelTicketData(@Body params: InsertCancelTicketDataRequest): Call<InsertCancelTicketDataResponse>

    @POST("api/CommuterMobileAPI/GetStationData")
    fun GetStationData(): Call<GetStationDataResponse>

    @POST("api/CommuterMobileAPI/GetStationListByFromStation")
    fun GetStationListByFromStation(@Body params: GetStationListByFromStationRequest): Call<GetStationListByFromStationResponse>

    /**
     * The path ends in _mobile while the method name does not. Retrofit builds the URL from the
     * annotation alone, so renaming the method leaves the request unchanged.
     */
    @POST("api/CommuterMobileAPI/GetSeatAvailability_Logic2Data_mobile")
    fun GetSeatAvailability_Logic2Data(@Body params: GetSeatAvailabilityRequest): Call<GetSeatAvailabilityResponse>

    @POST("api/TicketCategory/GetTicketCategoryMaster")
    fun GetTicketCategoryMaster(@Body params: GetTicketCategoryMasterRequest): Call<GetTicketCategoryMasterResponse>

    @POST("api/CommuterMobileAPI/CalculateFinalFare")
    fun CalculateFinalFare(@Body params: CalculateFinalFareRequest): Call<CalculateFinalFareResponse>

    @POST("api/CommuterMobileAPI/GetUserBookingHistory")
    fun GetUserBookingHistory(@Body params: MyTicketDetailsRequest): Call<MyTicketDetailsResponse>

    @POST("api/CommuterMobileAPI/GetRefundRuleDetail")
    fun GetRefundRuleDetail(@Body params: GetRefundRuleDetailRequest): Call<GetRefundRuleDetailResponse>

    /**
     * This RequestInit path pairs with the RequestComplete path below, which takes its own request
     * model. Nothing in this interface makes callers invoke one before the other.
     */
    @POST("api/CommuterMobileAPI/InsertTicketBookingDetail_RequestInit")
    fun InsertTicketBookingDetail(@Body params: InsertTicketDetailsRequest): Call<InsertTicketBookingDetailResponse>

    @POST("api/CommuterMobileAPI/InsertTicketBookingDetail_RequestComplete")
    fun InsertTicketBookingDetail_RequestComplete(@Body params: InsertTicketBookingDetailDoneRequest): Call<InsertTicketBookingDetailDoneResponse>
    /**
     * The form has two named text parts. Retrofit skips a part whose value is null, so passing
     * null omits that field instead of sending it empty.
     */
    @Multipart
    @POST("api/CommuterMobileAPI/UpdateUserProfile")
    fun UpdateUserProfile(
            @Part("strFullName") itemid: RequestBody?,
            @Part("intAccountMasterID") busid: RequestBody?,
    ): Call<UpdateUserDetailsResponse>

    /**
     * This overload adds an unnamed MultipartBody.Part, which must carry its own form name and
     * filename, for example one built with MultipartBody.Part.createFormData. The text parts are
     * named by the annotations strFullName and intAccountMasterID, not by the parameter names
     * itemid and busid.
     */
    @Multipart
    @POST("api/CommuterMobileAPI/UpdateUserProfile")
    fun UpdateUserProfile(
            @Part("strFullName") itemid: RequestBody?,
            @Part("intAccountMasterID") busid: RequestBody?,
            @Part strProfilePicture: MultipartBody.Part?
    ): Call<UpdateUserDetailsResponse>

    @POST("api/CommuterMobileAPI/DeleteUserAccount")
    fun DeleteUserAccount(@Body params: DeleteUserAccountRequest): Call<DeleteAccountResponse>

    /**
     * Logout posts the same DeleteUserAccountRequest and reads the same DeleteAccountResponse as
     * DeleteUserAccount above. Only the path separates the two actions.
     */
    @POST("api/CommuterMobileAPI/LogoutUserAccount")
    fun LogoutUserAccount(@Body params: DeleteUserAccountRequest): Call<DeleteAccountResponse>

    @POST("api/CommuterMobileAPI/GetUserDetails")
    fun GetUserDetails(@Body params: GetEditProfileRequest): Call<GetEditProfileResponse>

    /**
     * Removing and adding a favourite share AddFavouriteRouteRequest and
     * AddRemoveFavouriteRouteResponse and differ only by path.
     */
    @POST("api/CommuterMobileAPI/RemoveFavouriteRoute")
    fun RemoveFavouriteRoute(@Body params: AddFavouriteRouteRequest): Call<AddRemoveFavouriteRouteResponse>

    @POST("api/CommuterMobileAPI/AddFavouriteRoute")
    fun AddFavouriteRoute(@Body params: AddFavouriteRouteRequest): Call<AddRemoveFavouriteRouteResponse>

    /**
     * This path uses lowercase api/auth, while the other Auth paths use api/Auth. Retrofit sends
     * it exactly as written.
     */
    @POST("api/auth/CheckUserDetails")
    fun CheckUserDetails(
            @Body params: CheckUserDetailsRequest
    ): Call<CheckUserDetailsResponse>

    @POST("api/CommuterMobileAPI/GetRouteWayPoints")
    fun GetRouteWayPoints(@Body params: RouteWayPointRequest): Call<RouteWayPointResponse>

    @POST("api/CommuterMobileAPI/SetAlertNotification")
    fun SetAlertNotification(@Body params: SetAlertNotificationRequest): Call<SetAlertNotificationResponse>

    @POST("api/CommuterMobileAPI/CheckFavouriteRoute")
    fun CheckFavouriteRoute(@Body params: CheckFavouriteRouteRequest): Call<CheckFavouriteRouteResponse>

    @POST("api/CommuterMobileAPI/GetFavouriteRoute")
    fun GetFavouriteRoute(@Body params: GetFavouriteRouteRequest): Call<GetFavouriteRouteResponse>

    @POST("api/CommuterMobileAPI/GetRefundAmount")
    fun GetCancelTicketRefundAmount(@Body params: CancelTicketRefundDataRequest): Call<CancelTicketRefundDataResponse>

    @POST("api/CommuterMobileAPI/DeleteAlertNotification")
    fun DeleteAlertNotification(@Body params: DeleteAlertNotificationRequest): Call<DeleteAlertNotificationResponse>

    /**
     * This is the only GET here, so its parameters go into the query string rather than a JSON
     * body, and the Boolean is written as true or false. For example, user 5, booking 12, not
     * cancelled gives ?intUserID=5&intTicketBookingID=12&isCancelled=false.
     */
    @GET("api/CommuterMobileAPI/GenerateTicketPdf")
    fun generateTicketPdf(@Query("intUserID") userId: Int, @Query("intTicketBookingID") ticketBookingID: Int,@Query("isCancelled") isCancelled: Boolean): Call<GenerateTicketPdfResponse>

    @POST("api/CommuterMobileAPI/GetTripsByFilter")
    fun GetTripsByFilter(@Body params: GetTripsByFilterRequest): Call<GetTripsByFilterResponse>
  /**
   * This path uses the WebAPI prefix instead of api and is still resolved relative to
   * AppClass.baseURL.
   */
  @POST("WebAPI/GetTripsData")
    fun GetTripsData(@Body params: GetTripRequest): Call<GetTripResponse>

    /**
     * Like GetStationData, this method declares no body, so the POST carries an empty body.
     */
    @POST("api/ServiceTrips/GetSpecialServicelist")
    fun GetSpecialServicelist(): Call<GetSpecialServicelistResponse>

    @POST("api/CommuterMobileAPI/SearchBus")
    fun SearchBus(@Body params: SearchBusRequest): Call<SearchBusResponse>

    @POST("api/CommuterMobileAPI/TrackOnBus")
    fun TrackOnBus(@Body params: TrackOnBusRequest): Call<TrackOnBusResponse>

    companion object {
            // Because invoke is an operator, callers can write APIService(interceptor) as if
            // calling a constructor. Each call builds a fresh OkHttpClient, with its own
            // connection pool and dispatcher, and a fresh Retrofit. Instances made by separate
            // calls share no connections.
            operator fun invoke(networkConnectionInterceptor: NetworkConnectionInterceptor): APIService {
            val okHttpClientBuilder = OkHttpClient.Builder()
            // OkHttp runs application interceptors in the order they are added. This interceptor
            // therefore sees each request before the header interceptor modifies it.
            okHttpClientBuilder.addInterceptor(networkConnectionInterceptor)
            // The connect, read and write timeouts are each 1000 seconds. A stalled phase can wait
            // that long before the call fails with a timeout exception.
            okHttpClientBuilder.connectTimeout(1000, TimeUnit.SECONDS)
            okHttpClientBuilder.readTimeout(1000, TimeUnit.SECONDS)
            okHttpClientBuilder.writeTimeout(1000, TimeUnit.SECONDS)
            // Adds the bearer token and the selected language to every request
            okHttpClientBuilder.addInterceptor(Interceptor { chain ->
                val request = chain.request()
                // newBuilder copies the incoming request. header replaces any existing value for
                // that name rather than adding a second one.
                val original = request.newBuilder()
                    .header("accept", "*/*")
                    .method(request.method, request.body)
                // The token and language are read from SharedPreferenceUtil on every request, so a
                // token saved after login or refresh applies to the next call without rebuilding
                // the client. Language "or" maps to 2, "hi" to 1, and anything else, including an
                // unset value, to 0. For example, lauguage "hi" sends intLanguageID: 1.
                val newRequest = original.header("Authorization", "Bearer " + SharedPreferenceUtil.instance.JWSTOKEN)
                        .header("intLanguageID", if (SharedPreferenceUtil.instance.lauguage == "or") "2" else if (SharedPreferenceUtil.instance.lauguage == "hi") "1" else "0")
                        .build()
                // proceed hands the rewritten request down the chain, so the logging and Chucker
                // interceptors added below see the new headers.
                chain.proceed(newRequest)
            })
            // This interceptor is added after the header interceptor, so it sees the final
            // headers. Its level is NONE (see loggingInterceptor), so it writes nothing.
            okHttpClientBuilder.addInterceptor(loggingInterceptor())
            // Chucker is added last among the interceptors, so it captures each transaction after
            // the Authorization and intLanguageID headers are set. The stored content is truncated
            // past 250000 bytes.
            okHttpClientBuilder.addInterceptor(
                    ChuckerInterceptor.Builder(AppClass.instance)
                            // Collector that stores the captured transactions
                            .collector(ChuckerCollector(
                                    context = AppClass.instance,
                                    // Toggles visibility of the push notification
                                    showNotification = false,
                            ))
                            // The max body content length in bytes, after this responses will be truncated.
                            .maxContentLength(250000L)
                            // List of headers to replace with ** in the Chucker UI
                            .redactHeaders(emptySet())
                            // Read the whole response body even when the client does not consume the response completely.
                            // This is useful in case of parsing errors or when the response body
                            // is closed before being read like in Retrofit with Void and Unit types.
                            // Has an impact on memory usage.
                            .alwaysReadResponseBody(false)
                            .build()
            )
            // Lenient Gson accepts some malformed JSON that strict parsing rejects, such as
            // unquoted names or single-quoted strings. The same instance serializes request bodies
            // and parses responses.
            val gson=GsonBuilder().setLenient().create();
            // Building the client here fixes the interceptor list. AppClass.baseURL is read once
            // at this point, so changing it later does not affect this instance.
            val retrofit = Retrofit.Builder()
                .client(okHttpClientBuilder.build())
                .baseUrl(AppClass.baseURL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
            // create returns a proxy that turns each annotated method call into a Call. A
            // malformed annotation surfaces as an exception when that method is first called, not
            // here.
            return retrofit.create(APIService::class.java)
        }

        // This builds the logging interceptor added in invoke. With level NONE it passes traffic
        // through without writing anything, so the level set below controls the HTTP logging of
        // every client that invoke builds.
        fun loggingInterceptor(): HttpLoggingInterceptor {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.NONE
            return interceptor
        }
    }
}
