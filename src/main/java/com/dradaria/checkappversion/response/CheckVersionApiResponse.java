/*
 * Carries the two update flags of a version-check reply; Gson fills the fields by their
 * SerializedName keys, while ApiCallListeners builds one directly through the constructor.
 */
package com.dradaria.checkappversion.response;

import com.google.gson.annotations.SerializedName;

public class CheckVersionApiResponse {

    @SerializedName("isForceUpdate")
    private boolean isForceUpdate;

    @SerializedName("isUpdateAvailable")
    private boolean isUpdateAvailable;

    public CheckVersionApiResponse (boolean isForceUpdate, boolean isUpdateAvailable) {
        this.isForceUpdate = isForceUpdate;
        this.isUpdateAvailable = isUpdateAvailable;
    }

    public boolean isForceUpdate () {
        return isForceUpdate;
    }

    public boolean isUpdateAvailable () {
        return isUpdateAvailable;
    }
}
