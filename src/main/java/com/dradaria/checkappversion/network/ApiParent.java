/*
 * Supplies Volley retry policies that subclasses such as ApiCallListeners apply to requests before
 * queueing them.
 */
package com.dradaria.checkappversion.network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

public class ApiParent {
    public int MY_SOCKET_TIMEOUT_MS = 60000;

    public void setRequestLongTimeOut(StringRequest stringRequest){
        // Uses a 120000 ms first timeout and one retry, twice the 60000 ms in
        // MY_SOCKET_TIMEOUT_MS.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(120000, 1, 1.0f));
    }

    public void setRequestTimeOut(JsonObjectRequest stringRequest){
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 1, 1.0f));
    }
    public void setRequestTimeOut(StringRequest stringRequest){
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 1, 1.0f));
    }
}
