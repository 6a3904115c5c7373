/*
 * Builds a Retrofit client whose one GET call takes its URL at call time and turns the response
 * body into GetInfosResponse. Each getApi call builds a new OkHttpClient, Chucker interceptor and
 * Retrofit instance, so callers that keep the returned Api avoid rebuilding them.
 */
package com.apps.osrtc.service

import com.apps.osrtc.AppClass
import com.apps.osrtc.model.Response.GetInfosResponse
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url

class CommonApiService {
    interface Api {
        @GET
        fun getInfo(
            @Url url: String
        ): Call<GetInfosResponse>

    }

    fun getApi(): Api {

        // The interceptor has to be added before httpClient.build() runs at the Retrofit step, or
        // it would not be part of the client.
        val httpClient = OkHttpClient.Builder()

        // Create the Collector
        val chuckerCollector = ChuckerCollector(
            context = AppClass.instance
        )

        // Create the Interceptor
        val chuckerInterceptor = ChuckerInterceptor.Builder(AppClass.instance)
            .collector(chuckerCollector)
            .maxContentLength(250_000L)
            .redactHeaders(emptySet())
            .alwaysReadResponseBody(false)
            .build()

        // Add the Interceptor to the OkHttpClient
        httpClient.addInterceptor(chuckerInterceptor)


        // Lenient mode lets Gson parse some malformed JSON, such as unquoted names, instead of
        // failing.
        val gson = GsonBuilder()
            .setLenient()
            .create()
        val retrofit =
            Retrofit.Builder().baseUrl(AppClass.hostUrl("https://transit-uat.example/")).client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

        return retrofit.create(Api::class.java)
    }
}
