package com.dradaria.checkappversion.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUtill {

    /**
     * True when the text parses as a JSON object or a JSON array.
     */
    public static boolean isJSONValid(String text) {
        try {
            new JSONObject(text);
        } catch (JSONException notAnObject) {
            try {
                new JSONArray(text);
            } catch (JSONException notAnArray) {
                return false;
            }
        }
        return true;
    }
}
