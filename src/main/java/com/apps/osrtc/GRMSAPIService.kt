/*
 * Declares the POST endpoints under api/CommuterMobileAPI for raising, listing, updating and
 * commenting on tickets, and for the bus, category, sub-category and route lookups that feed them.
 * It also builds the client that serves them. Calling GRMSAPIService(interceptor) builds a fresh
 * OkHttpClient and Retrofit instance against AppClass.GRMSBaseURL with a lenient Gson converter.
 * Each request runs through the interceptors in the order they are added: the connection
 * interceptor, then one that stamps the accept, bearer token and language headers, then body
 * logging and Chucker capture. Each method returns an unexecuted Call, which a caller such as
 * SafeApiRequest.apiRequest executes.
 */
package com.apps.osrtc

import com.apps.osrtc.model.Request.AddTicketCommentRequest
import com.apps.osrtc.model.Request.GetRaiseTicketRequest
import com.apps.osrtc.model.Request.GetSubCategoryRequest
import com.apps.osrtc.model.Request.GetTicketCommentRequest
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
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

/**
 * All endpoints return a Call rather than a suspend result, so the same declaration can be
 * executed again by building a new Call; a single Call can be executed only once.
 */
interface GRMSAPIService {
    /**
     * Multipart form with one text part per field; Retrofit skips a part whose value is null, so
     * an absent field is left out of the form rather than sent empty.
     */
    @POST("api/CommuterMobileAPI/RaiseTicket")
    @Multipart
    fun RaiseTicket(
        @Part("itemid") itemid: RequestBody?,
        @Part("busid") busid: RequestBody?,
        @Part("routeid") routeid: RequestBody?,
        @Part("pnrno") pnrno: RequestBody?,
        @Part("complainmodeid") complainmodeid: RequestBody?,
        @Part("incidentdate") incidentdate: RequestBody?,
        @Part("problemdescription") problemdescription: RequestBody?,
        @Part("complainername") complainername: RequestBody?,
        @Part("complainermobileno") complainermobileno: RequestBody?,
        @Part("complaineremailid") complaineremailid: RequestBody?,
        @Part("userid") userid: RequestBody?
    ): Call<RasieTicketResponse>


    /**
     * Same endpoint and fields as RaiseTicket plus attachments; the unnamed file parameter takes
     * ready-made MultipartBody.Part entries, each carrying its own name and filename, appended
     * after the text parts.
     */
    @POST("api/CommuterMobileAPI/RaiseTicket")
    @Multipart
    fun RaiseTicket_(
        @Part("itemid") itemid: RequestBody?,
        @Part("busid") busid: RequestBody?,
        @Part("routeid") routeid: RequestBody?,
        @Part("pnrno") pnrno: RequestBody?,
        @Part("complainmodeid") complainmodeid: RequestBody?,
        @Part("incidentdate") incidentdate: RequestBody?,
        @Part("problemdescription") problemdescription: RequestBody?,
        @Part("complainername") complainername: RequestBody?,
        @Part("complainermobileno") complainermobileno: RequestBody?,
        @Part("complaineremailid") complaineremailid: RequestBody?,
        @Part("userid") userid: RequestBody?,
        @Part file: List<MultipartBody.Part>?
    ): Call<RasieTicketResponse>

    @POST("api/CommuterMobileAPI/GetBusList")
    fun GetBusList(): Call<GetBusResponse>

    @POST("api/CommuterMobileAPI/GetCategoryList")
    fun GetCategoryList(): Call<GetCategoryResponse>

    @POST("api/CommuterMobileAPI/GetSubCategoryList")
    fun GetSubCategoryList(@Body request: GetSubCategoryRequest): Call<GetSubCategoryResponse>


    /**
     * Although the method is POST, busid travels in the URL query string with no body, so busid 7
     * yields api/CommuterMobileAPI/GetRouteListByBus?busid=7.
     */
    @POST("api/CommuterMobileAPI/GetRouteListByBus")
    fun GetRouteList(@Query("busid") busid:Int): Call<GetRouteResponse>

    @POST("api/CommuterMobileAPI/GetRouteListByPnrNo")
    fun GetRouteListByPnrNo(@Body request: GetROutePNRRequest): Call<GetRouteResponse>

    @POST("api/CommuterMobileAPI/GetRaiseTicket")
    fun GetRaiseTicketList(@Body request: GetRaiseTicketRequest): Call<GetRaiseTicketResponse>
    @POST("api/CommuterMobileAPI/UpdateTicketStatus")
    fun UpdateTicketStatus(@Body request: UpdateTicketStatusRequest): Call<UpdateTicketStatusResponse>
    @POST("api/CommuterMobileAPI/UpdateIsAcceptedStatus")
    fun UpdateIsAcceptedStatus(@Body request: UpdateIsAcceptedStatusRequest): Call<UpdateIsAcceptedStatusResponse>
    @POST("api/CommuterMobileAPI/GetTicketComment")
    fun GetTicketComment(@Body request: GetTicketCommentRequest): Call<GetTicketCommentResponse>
    @POST("api/CommuterMobileAPI/AddTicketComment")
    fun AddTicketComment(@Body request: AddTicketCommentRequest): Call<AddTicketCommentResponse>

    companion object {
        // Builds a new client and service on every call; nothing is cached here, so each caller
        // pays for its own connection pool and interceptor chain.
        operator fun invoke(networkConnectionInterceptor: NetworkConnectionInterceptor): GRMSAPIService {

            val builder = OkHttpClient.Builder()
                .apply {

                    addInterceptor(networkConnectionInterceptor)
                    // 1000-second limits for connect, read and write, so a stalled server holds
                    // the call for up to about 16 minutes before it fails with a timeout.
                    connectTimeout(1000, TimeUnit.SECONDS)
                    readTimeout(1000L, TimeUnit.SECONDS)
                    writeTimeout(1000L, TimeUnit.SECONDS)

                    // Token and language are read from SharedPreferenceUtil when each request is
                    // sent, not when the client is built, so a token stored after a refresh
                    // reaches the next Call without rebuilding the service.
                    addInterceptor(Interceptor { chain ->
                        val request = chain.request()
                        val newRequestBuilder = request.newBuilder()
                        // Server language id: "or" -> 2, "hi" -> 1, anything else -> 0
                        var lang = "0";
                        if (SharedPreferenceUtil.instance.lauguage == "or") lang = "2";
                        else if (SharedPreferenceUtil.instance.lauguage == "hi") lang = "1";
                        newRequestBuilder.header("accept", "*/*")
                        // Rebuilds with the original method and body, so the request is sent as it
                        // came apart from the headers set around it.
                        newRequestBuilder.method(request.method, request.body)
                        // header() replaces any existing Authorization value instead of adding a
                        // second one; an empty stored token still produces the bare "Bearer "
                        // prefix.
                        newRequestBuilder.header(
                            "Authorization",
                            "Bearer " + SharedPreferenceUtil.instance.JWSTOKEN
                        )
                        // A user language of "or" sends intLanguageID 2, so localised responses
                        // depend on the preference at send time.
                        newRequestBuilder.header("intLanguageID", lang)
                        return@Interceptor chain.proceed(newRequestBuilder.build())
                    })

                    // Added after the header interceptor, so both logging and Chucker see the
                    // final headers, including the token, which each redacts.
                    addInterceptor(loggingInterceptor())
                    // Chucker keeps at most 250,000 bytes of each body and, with
                    // alwaysReadResponseBody false, records a response body only if the app itself
                    // reads it.
                    addInterceptor(
                        ChuckerInterceptor.Builder(AppClass.instance)
                            .collector(ChuckerCollector(AppClass.instance))
                            .maxContentLength(250_000L)
                            .redactHeaders(setOf("Authorization"))
                            .alwaysReadResponseBody(false)
                            .build()
                    )

                }

            // Lenient parsing lets Gson accept loosely formed JSON, such as unquoted names,
            // instead of failing the conversion.
            val gson = GsonBuilder().setLenient().create()
            return Retrofit.Builder()
                .client(builder.build())
                .baseUrl(AppClass.GRMSBaseURL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(GRMSAPIService::class.java)
        }

        // BODY level logs request and response lines, headers and full bodies; the Authorization
        // value is masked in the output.
        fun loggingInterceptor(): HttpLoggingInterceptor {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            logging.redactHeader("Authorization")
            return logging
        }
    }

}
