/*
 * Holds the request-map keys and the endpoint for the version check; CheckAppVersionUtil puts
 * projectid, mobiletype and versionno into the body sent to CHECK_VERSION_API.
 */
package com.dradaria.checkappversion.network;

import com.apps.osrtc.AppClass;

public class ApiParams {
    public static class CheckVersion {
        public static final String PROJECT_ID = "projectid";
        public static final String MOBILE_TYPE = "mobiletype";
        public static final String VERSION_NO = "versionno";
        public static final String CHECK_VERSION_API = AppClass.Companion.hostUrl("https://mobileappcheckversion.example/api/ProjectVersion/CheckVersion");
    }
}
