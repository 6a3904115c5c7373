package com.dradaria.checkappversion;

import android.app.Activity;
import android.content.Context;

import com.dradaria.checkappversion.activity.UpdateAppActivity;
import com.dradaria.checkappversion.network.ApiCallListeners;
import com.dradaria.checkappversion.network.ApiParams;
import com.dradaria.checkappversion.response.CheckVersionApiResponse;
import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

public class CheckAppVersionUtil {

    /**
     * Shared static state: holds the id last passed to startVersionCheck, and UpdateAppActivity
     * reads it for the store link and the icon lookup.
     */
    public static String APPLICATION_ID="";

    /**
     * @param context       This is the context in which the application wants to check the version.
     * @param versionNo     The current version code of the application.
     * @param applicationId The application id of the application.
     * @param projectId     The unique id of the application for which the version is to be checked.
     * @param listener      The callback listener for application update.
     */
    public static void startVersionCheck(Context context, String versionNo, String applicationId, int projectId, AppUpdateListener listener) {
        // Must be stored before the request, because the update screen opened from the response
        // callback reads this id.
        APPLICATION_ID = applicationId;
        checkVersion(context, versionNo, projectId, listener);
    }

    /**
     * This enum is for if the version check for the application is successful then which type of update is available for the application.
     */
    public enum AppUpdateType {FORCE_UPDATE, OPTIONAL_UPDATE, NO_UPDATE}


    /**
     * @param context    The context in which the application wants to check the version.
     * @param versionNo  The application current version.
     * @param projectId  The unique id of the application for which the version is to be checked.
     * @param myListener The callback listener for application update.
     */
    public static void checkVersion(Context context, String versionNo, int projectId, AppUpdateListener myListener) {
        // Keys come from ApiParams; projectId is boxed as an Integer, so Gson writes it as a JSON
        // number.
        Map<String, Object> param = new HashMap<>();
        param.put(ApiParams.CheckVersion.PROJECT_ID, projectId);
        param.put(ApiParams.CheckVersion.MOBILE_TYPE, "Android");
        param.put(ApiParams.CheckVersion.VERSION_NO, versionNo);

        ApiCallListeners listeners = new ApiCallListeners();
        listeners.executeJsonApiCall(context, Request.Method.POST, param, ApiParams.CheckVersion.CHECK_VERSION_API, new ApiCallListeners.JSONApiCallInterface<CheckVersionApiResponse>() {
            @Override
            public void onApiSuccess(CheckVersionApiResponse response, CheckVersionApiResponse nullResponse, String url) {
                // Only the second argument, built from the raw JSON booleans, drives the decision;
                // the Gson-parsed first argument is not read.
                if (nullResponse!=null && nullResponse.isUpdateAvailable()) {
                    if (nullResponse.isForceUpdate()) {
                        // A forced update bypasses the listener. The screen opens without a skip
                        // option, and an Activity context is finished so the user cannot return to
                        // it.
                        context.startActivity(UpdateAppActivity.startIntent(context, true));
                        if (context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    } else if (myListener != null) {
                        myListener.onUpdateAvailable(AppUpdateType.OPTIONAL_UPDATE);
                    } else {
                        // With no listener, an optional update falls back to the update screen
                        // with the skip option shown.
                        context.startActivity(UpdateAppActivity.startIntent(context, false));
                    }
                } else if (myListener != null) {
                    // Sent both when the server reports no update and when the second argument is
                    // null; without a listener nothing happens.
                    myListener.onUpdateAvailable(AppUpdateType.NO_UPDATE);
                }
            }

            @Override
            public void onFail(String error, String url) {
                // Failures are reported only through the listener; without one they pass silently.
                if (myListener != null) {
                    myListener.onFailure(error);
                }
            }
        }, CheckVersionApiResponse.class);
    }

    /**
     * FORCE_UPDATE is never delivered through this listener, because forced updates open the
     * update screen directly.
     */
    public interface AppUpdateListener {
        /**
         * @param updateType indicate if there is a update available for the installed application.
         */
        void onUpdateAvailable(AppUpdateType updateType);

        /**
         * @param error an error message incase of an api failure.
         */
        void onFailure(String error);
    }

    public static String getApplicationId() {
        return APPLICATION_ID;
    }
}
