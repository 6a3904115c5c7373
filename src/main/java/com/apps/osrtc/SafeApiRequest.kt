/*
 * Runs a Retrofit Call synchronously and turns a non-success result into an ApiException, sending
 * a local broadcast first for codes 401, 201, 400 and 204. A 401 triggers one token refresh
 * through APIService using the stored login model. A 200 from the refresh stores the new access
 * token and retries the original request once. A 205 opens LoginActivity, and any other code is
 * reported through handleApiError. Subclasses inherit apiRequest and pass a lambda so a fresh Call
 * can be built for the retry.
 */
package com.apps.osrtc

import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.apps.osrtc.model.Request.RefreshTokenRequest
import com.apps.osrtc.model.Response.RefreshTokenResponse
import com.apps.osrtc.service.NetworkConnectionInterceptor
import com.apps.osrtc.ui.Auth.NewMainAuth.LoginActivity
import com.apps.osrtc.util.ApiException
import com.apps.osrtc.util.SharedPreferenceUtil
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

abstract class SafeApiRequest {
    /**
     * The lambda is invoked again for the retry because an executed Call cannot be executed twice;
     * execute() blocks whichever thread runs this suspend function.
     */
    suspend fun <T : Any> apiRequest(call: suspend () -> Call<T>): T {
        var response: Response<T> = call.invoke().execute()
        // Retrofit counts 200 to 299 as successful, so a 2xx reaches the when below only when its
        // body is null.
        if (response.isSuccessful && response.body() != null) {
            return response.body()!!
        } else {
            when (response.code()) {
                // The broadcast goes out before the refresh is attempted, so listeners hear of the
                // 401 whatever the refresh outcome.
                401 -> { // Unauthorized
                    LocalBroadcastManager.getInstance(AppClass.instance)
                        .sendBroadcast(Intent("HTTP_UNAUTHORIZED"))
                    // Consume the error body
                    val errorBody = response.errorBody()?.string()

                    val errorMessage = StringBuilder()
                    // Only one refresh is tried per apiRequest; if the retried call fails again,
                    // even with 401, handleApiError reports it and no second refresh follows.
                    val newRefreshTokenResponse = refreshAuthToken()
                    if (newRefreshTokenResponse.code() == 200) {
                        val newTokenResponse = newRefreshTokenResponse.body()
                        val newTokenData = newTokenResponse?.data
                            ?: throw ApiException(AppClass.instance.getString(R.string.server_not_responding))

                        // Stored before the retry so the header interceptor of GRMSAPIService
                        // picks up the new token when the fresh Call is sent.
                        SharedPreferenceUtil.instance.JWSTOKEN = newTokenData.strAccessToken
                        Log.d("TAG", "apiRequest: access token refreshed")

                        // Retry the original API request with the new token

                        response = call.invoke().execute()
                        if (response.isSuccessful && response.body() != null) {
                            return response.body()!!
                        }else{
                            // handleApiError throws on every path, so its exception, carrying the
                            // server message and code, is the one the caller receives; a second
                            // 401 here also opens LoginActivity.
                            handleApiError(response)
                            throw ApiException(errorMessage.toString())
                        }


                    } else if (newRefreshTokenResponse.code() == 205) {
                        // Refresh token is invalid or expired; redirect user to login
                        val loginIntent = Intent(AppClass.instance, LoginActivity::class.java)
                        // NEW_TASK is required because the activity is started from the
                        // application context rather than from an activity.
                        loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        AppClass.instance.startActivity(loginIntent)
                        throw ApiException("Session expired. Please log in again.")
                    } else {
                        // For a refresh answered with neither 200 nor 205, for example 500, the
                        // error reported is the refresh response's, not the original request's.
                        handleApiError(newRefreshTokenResponse)
                        throw ApiException(errorMessage.toString())
                    }


                }
                // Reached only when a 201 arrives with a null body; Retrofit gives no error body
                // for a successful response, so the message is just "Error Code: 201".
                201 -> {
                    LocalBroadcastManager.getInstance(AppClass.instance).sendBroadcast(
                        Intent(
                            "HTTP_CREATED"
                        )
                    )
                    //error 201 code
                    val error = response.errorBody()?.string()
                    val message = StringBuilder()
                    // A body that is not JSON or lacks "Message" is ignored silently, leaving only
                    // the newline before the code.
                    error?.let {
                        try {
                            message.append(JSONObject(it).getString("Message"))
                        } catch (e: JSONException) {
                        }
                        message.append("\n")
                    }
                    message.append("Error Code: " + response.code())
                    throw ApiException(message.toString())
                }
                // A body of {"statusmessage":"Invalid PNR"} yields "Invalid PNR\nError Code: 400";
                // this branch reads "statusmessage", whereas the 201 branch and handleApiError
                // read "Message".
                400 -> {
                    LocalBroadcastManager.getInstance(AppClass.instance).sendBroadcast(
                        Intent(
                            "HTTP_BAD_REQUEST"
                        )
                    )
                    //error 400 code
                    val error = response.errorBody()?.string()
                    val message = StringBuilder()
                    // Parse failures are only logged, so the thrown message still carries the
                    // status code.
                    error?.let {
                        try {
                            message.append(JSONObject(it).getString("statusmessage"))
                        } catch (e: JSONException) {
                            Log.d("JSONException", "apiRequest: " + e.message)
                        } catch (e: ApiException) {
                            Log.d("ApiException", "apiRequest: " + e.message)
                        } catch (e: Throwable) {
                            Log.d("ApiException", "apiRequest: " + e.message)
                        }
                        message.append("\n")
                    }
                    message.append("Error Code: " + response.code())
                    throw ApiException(message.toString())
                }
                // Sends the same HTTP_BAD_REQUEST action as 400; reached only for a 204 with no
                // body, so the message comes out as "Error Code: 204".
                204 -> {
                    LocalBroadcastManager.getInstance(AppClass.instance).sendBroadcast(
                        Intent(
                            "HTTP_BAD_REQUEST"
                        )
                    )
                    //error 204 code
                    val error = response.errorBody()?.string()
                    val message = StringBuilder()
                    error?.let {
                        try {
                            message.append(JSONObject(it).getString("statusmessage"))
                        } catch (e: JSONException) {
                            Log.d("JSONException", "apiRequest: " + e.message)
                        } catch (e: ApiException) {
                            Log.d("ApiException", "apiRequest: " + e.message)
                        } catch (e: Throwable) {
                            Log.d("ApiException", "apiRequest: " + e.message)
                        }
                        message.append("\n")
                    }
                    message.append("Error Code: " + response.code())
                    throw ApiException(message.toString())
                }
                else -> {
                    // Every other code, such as 403, 404 or 500, ends here, and the thrown message
                    // is the server_not_responding string.
                    val errorResponse = response.errorBody()?.string()

                    val errorMessage = response.headers()
                    val message = StringBuilder()
                    // The builder was created on the line above, so this check passes every time.
                    if (message.isEmpty()) {
                        message.append(AppClass.instance.getString(R.string.server_not_responding))
                    }
                    throw ApiException(message.toString())
                }
            }
        }
    }

    /**
     * Builds "<Message>\nError Code: <code>" from the error body, or just the code line when the
     * body is absent or not JSON, and always throws; string() consumes the error body.
     */
    fun handleApiError(response: Response<*>) {
        val errorBody = response.errorBody()?.string()
        val errorMessage = StringBuilder()

        errorBody?.let {
            try {
                val obj = JSONObject(it)
                errorMessage.append(obj.getString("Message"))
            } catch (e: JSONException) {
            }
            errorMessage.append("\n")
        }
        errorMessage.append("Error Code: " + response.code())
        // Only a 401 here opens LoginActivity; other codes just throw.
        if (response.code() == 401) {
            // Redirect user to Login Activity
            val loginIntent = Intent(AppClass.instance, LoginActivity::class.java)
            loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppClass.instance.startActivity(loginIntent)
        }
        throw ApiException(errorMessage.toString())
    }


    /**
     * Sends the stored full name, refresh token GUID, refresh token and user id through a new
     * APIService client and executes synchronously; the raw Response is returned so apiRequest can
     * branch on its code.
     */
    suspend fun refreshAuthToken(): Response<RefreshTokenResponse> {
        val loginResponse = APIService
            .invoke(NetworkConnectionInterceptor(AppClass.instance))
            .VerifyRefreshTokenDetail(
                RefreshTokenRequest(
                    SharedPreferenceUtil.instance.getLoginModel.strFullName,
                    SharedPreferenceUtil.instance.getLoginModel.strRefreshTokenGUID,
                    SharedPreferenceUtil.instance.getLoginModel.strRefreshToken,
                    SharedPreferenceUtil.instance.getLoginModel.userid

                )
            ).execute()
        return loginResponse
    }


}
