/*
 * Sends one JSON request through Volley and reports the outcome to a JSONApiCallInterface.
 * executeJsonApiCall runs only when InternetReachability reports a connection. It turns the params
 * map into a JSONObject body and queues the request on one static RequestQueue shared by every
 * instance. A reply with both boolean keys reaches onApiSuccess as two objects: one parsed by Gson
 * into classType and one built by hand. Failures go to onFail, or for some server errors only to a
 * toast.
 */
package com.dradaria.checkappversion.network;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.dradaria.checkappversion.response.CheckVersionApiResponse;
import com.dradaria.checkappversion.util.AppUtill;
import com.dradaria.checkappversion.util.InternetReachability;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiCallListeners extends ApiParent {
    /**
     * Turns the params map into JSON text, which is then rebuilt as the request's JSONObject body.
     */
    public Gson gson = new Gson();
    private static RequestQueue sharedRequestQueue;
    /**
     * Cancelled on a response or an error if a caller has set it; this class never shows it
     * itself.
     */
    public ProgressDialog progressDialog;

    public interface ApiCallInterface {
        void onSuccess(String response, String apiName);

        void onFail(String error, String apiName);
    }

    public interface JSONApiCallInterface<T> {
        /**
         * response is the Gson-parsed object and nullResponse the one built from the two booleans;
         * the version check reads nullResponse.
         */
        void onApiSuccess(T response, CheckVersionApiResponse nullResponse, String apiName);

        void onFail(String error, String apiName);
    }

    /**
     * With no connection the method returns without any callback. A null params map, or Gson
     * output that JSONObject rejects, leaves the body as an empty JSON object.
     */
    public void executeJsonApiCall(final Context context, int method, final Map<String, Object> params, final String apiName, final JSONApiCallInterface<CheckVersionApiResponse> JSONApiCallInterface, final Class<CheckVersionApiResponse> classType) {
        if (InternetReachability.hasConnection(context)) {
            JSONObject jsonObject = new JSONObject();
            if (params != null) {
                String jsonString = gson.toJson(params);
                try {
                    jsonObject = new JSONObject(jsonString);

                } catch (JSONException e) {
                }
            }
            // One request queue is created on first use and shared by later calls.
            if (sharedRequestQueue == null) {
                // Built from the application context so the queue kept in the static field does
                // not hold on to the calling Activity.
                sharedRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
            }
            RequestQueue requestQueue = sharedRequestQueue;

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(method, apiName, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse (JSONObject response1){
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
                try {
                    // A null or invalid body fires neither callback.
                    if (response1 != null && AppUtill.isJSONValid(response1.toString())) {
                        // getBoolean throws when either key is missing or not a boolean, and the
                        // catch below turns that into onFail("responseError").
                        boolean isForceUpdate = response1.getBoolean("isForceUpdate");
                        boolean isUpdateAvailable = response1.getBoolean("isUpdateAvailable");
                        CheckVersionApiResponse response = new CheckVersionApiResponse(isForceUpdate, isUpdateAvailable);

                        Gson gson = new Gson();
                        CheckVersionApiResponse parsedObject = gson.fromJson(String.valueOf(response1), classType);

                        // An exception thrown by the caller's onApiSuccess is also caught below
                        // and followed by onFail.
                        JSONApiCallInterface.onApiSuccess(parsedObject, response, apiName);
                    }
                } catch (Exception e) {
                    JSONApiCallInterface.onFail("responseError", apiName);
                }
            }
        }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse (VolleyError error){
                    if (progressDialog != null) {
                        progressDialog.cancel();
                    }

                    // A NetworkError, or an error with a response body, reaches onFail. Other
                    // errors show a toast and do not call back.
                    if (error instanceof NetworkError) {
                        JSONApiCallInterface.onFail("No internet available", apiName);
                    } else {
                        // An error body from the server is validated and passed to onFail
                        if (error.networkResponse != null && error.networkResponse.data != null) {
                            AppUtill.isJSONValid(new String(error.networkResponse.data));
                            JSONApiCallInterface.onFail(new String(error.networkResponse.data), apiName);
                            return;
                        }
                        // An error whose message is null or empty falls back to a fixed
                        // server-error text.
                        Toast.makeText(context, TextUtils.isEmpty(error.getMessage()) ? "Server Error,Please try after some time" : error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }) {
                @Override
                public String getBodyContentType () {
                    return "application/json";
                }

                /**
                 * Passing some request headers
                 */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    // Repeats the JSON content type and adds a no-cache directive;
                    // setShouldCache(false) below also keeps Volley from caching the reply.
                    headers.put("Content-Type", "application/json");
                    headers.put("cache-control", "no-cache");
                    return headers;
                }
            };
            // Gives a 60000 ms timeout with one retry; with backoff 1.0 the retry waits 60000 +
            // 60000 × 1.0 = 120000 ms.
            setRequestTimeOut(jsonObjectRequest);
            jsonObjectRequest.setShouldCache(false);
            requestQueue.add(jsonObjectRequest);
        }
    }
}
