/*
 * Stores app state in three private SharedPreferences files behind one lazily created instance.
 * "osrtc_pref" holds session data: login record, token, customer ID, chosen stations, the cached
 * station list and fare categories. "osrtc_Login" holds remembered credentials, and
 * "osrtc_without_Login" holds flags, language and recent stations. Model objects are saved as Gson
 * JSON strings, and getters return an empty default object or string when a key is missing, empty
 * or fails to parse. Lists are spread over numbered keys and read back from index 0 until the
 * first missing key.
 */
package com.apps.osrtc.util

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Base64
import com.apps.osrtc.AppClass
import com.apps.osrtc.model.Request.InsertTicketDetailsRequest
import com.apps.osrtc.model.Response.GetStationDataResponse
import com.apps.osrtc.model.Response.GetTripsByFilterResponse
import com.apps.osrtc.model.Response.LoginNewResponse
import com.apps.osrtc.model.Response.NearByStationNewResponse
import com.apps.osrtc.model.Response.RecentStationDetail
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.io.readText
import kotlin.io.use
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SharedPreferenceUtil private constructor() {
    /**
     * Main store "osrtc_pref", cleared by both clearPreferences and AllClearPrefernce.
     */
    private val mPrefs: SharedPreferences
    /**
     * Store "osrtc_Login" for the remembered username and password; only AllClearPrefernce clears
     * it, so clearPreferences leaves these values in place.
     */
    private val saveDetailsLoginPrefs: SharedPreferences
    /**
     * Store "osrtc_without_Login" for the home, first-time and special-service flags, the language
     * and recent stations; clearPreferences does not touch it.
     */
    private val SaveWithoutLogin: SharedPreferences
    /**
     * Gzips the text, written as UTF-8 by bufferedWriter, and returns the bytes Base64-encoded;
     * Base64.DEFAULT wraps long output across lines.
     */
    private fun compress(data: String): String {
        val bos = ByteArrayOutputStream()
        // The writer is closed before the bytes are read, and closing it writes the gzip trailer
        // into bos; reading earlier would give an incomplete stream.
        GZIPOutputStream(bos).bufferedWriter()
            .use { it.write(data) }
        val bytes: ByteArray = bos.toByteArray()
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    /**
     * Reverses compress: Base64-decodes, gunzips and reads all the text; bad Base64 or gzip data
     * throws, since nothing here catches it.
     */
    private fun decompress(compressedData: String): String {
        val bytes: ByteArray = Base64.decode(compressedData, Base64.DEFAULT)
        GZIPInputStream(bytes.inputStream())
            .bufferedReader()
            .use { return it.readText() }
    }

    /**
     * Clears all three stores, so remembered credentials go too and the language reads back as
     * "en"; commit() blocks until each clear is written.
     */
    fun AllClearPrefernce() {
        mPrefs.edit().clear().commit()
        val edit = mPrefs.edit()
        edit.clear()
        edit.apply()
        SaveWithoutLogin.edit().clear().commit()
        val with = SaveWithoutLogin.edit()
        with.clear()
        with.apply()
        saveDetailsLoginPrefs.edit().clear().commit()
        val saveLogin = saveDetailsLoginPrefs.edit()
        saveLogin.clear()
        saveLogin.apply()
    }

    /**
     * Clears only the main store; remembered credentials, flags, language and recent stations
     * survive.
     */
    fun clearPreferences() {
        mPrefs.edit().clear().commit()
        val edit = mPrefs.edit()
        edit.clear()
        edit.apply()
    }

    /**
     * A missing or empty key gives the placeholder text, not null or "".
     */
    val fromStation: String?
        get() {
            val value = mPrefs.getString("FROM_STATION", "")
            return if (TextUtils.isEmpty(value)) "Select To Station" else value
        }

    fun setFromStation(value: String?) {
        mPrefs.edit().putString("FROM_STATION", value).apply()
    }

    val toStation: String?
        get() {
            val value = mPrefs.getString("TO_STATION", "")
            return if (TextUtils.isEmpty(value)) "Select From Station" else value
        }

    fun setToStation(value: String?) {
        mPrefs.edit().putString("TO_STATION", value).apply()
    }

    fun setUsername(value: String?) {
        mPrefs.edit().putString("USER_RENAME", value).apply()
    }

    /**
     * Returns "" when the name was never set or was set empty.
     */
    val username: String?
        get() {
            val value = mPrefs.getString("USER_RENAME", "")
            return if (TextUtils.isEmpty(value)) "" else value
        }

    /**
     * Saved as one JSON string under "LOGIN"; read by getLoginModel and removed by clearLoginData.
     */
    fun saveLoginData(userData: LoginNewResponse.DataItem) {
        val saveObj = Gson().toJson(userData)
        mPrefs.edit().putString("LOGIN", saveObj).apply()
    }

    fun saveToStationData(userData: GetStationDataResponse.DataItem) {
        val saveObj = Gson().toJson(userData)
        mPrefs.edit().putString("NEW_TO_STATION", saveObj).apply()
    }

    fun saveFromStationData(userData: GetStationDataResponse.DataItem) {
        val saveObj = Gson().toJson(userData)
        mPrefs.edit().putString("NEW_SOURCE_STATION", saveObj).apply()
    }

    fun saveInsertTicketDetails(userData: InsertTicketDetailsRequest) {
        val saveObj = Gson().toJson(userData)
        mPrefs.edit().putString("INSERTDETAILS", saveObj).apply()
    }

    /**
     * A missing or empty entry yields a fresh default DataItem(), and a parse failure is printed
     * and also yields the default, so callers get an object in both cases.
     */
    val getLoginModel: LoginNewResponse.DataItem get() {
        return try {
            val Gsonobj = Gson()
            val saveObj = mPrefs.getString("LOGIN", "")
            val user = if (TextUtils.isEmpty(saveObj)) {
                LoginNewResponse.DataItem()
            } else {
                Gsonobj.fromJson(saveObj, LoginNewResponse.DataItem::class.java)
            }
            user
        } catch (e: Exception) {
            e.printStackTrace()
            LoginNewResponse.DataItem()
        }
    }

    /**
     * Same fallback pattern as getLoginModel for the "INSERTDETAILS" entry written by
     * saveInsertTicketDetails.
     */
    val getInsertTicketDetails: InsertTicketDetailsRequest get() {
        return try {
            val Gsonobj = Gson()
            val saveObj = mPrefs.getString("INSERTDETAILS", "")
            val user = if (TextUtils.isEmpty(saveObj)) {
                InsertTicketDetailsRequest()
            } else {
                Gsonobj.fromJson(saveObj, InsertTicketDetailsRequest::class.java)
            }
            user
        } catch (e: Exception) {
            e.printStackTrace()
            InsertTicketDetailsRequest()
        }
    }

    /**
     * Falls back to DataItem("", 0) when "NEW_TO_STATION" is missing, empty or unparseable.
     */
    val getToStationModel: GetStationDataResponse.DataItem get() {
        return try {
            val Gsonobj = Gson()
            val saveObj = mPrefs.getString("NEW_TO_STATION", "")
            val user = if (TextUtils.isEmpty(saveObj)) {
                GetStationDataResponse.DataItem("", 0)
            } else {
                Gsonobj.fromJson(saveObj, GetStationDataResponse.DataItem::class.java)
            }
            user
        } catch (e: Exception) {
            e.printStackTrace()
            GetStationDataResponse.DataItem("", 0)
        }
    }

    /**
     * Reads the "NEW_SOURCE_STATION" entry written by saveFromStationData, with the same
     * DataItem("", 0) fallback.
     */
    val getFromStationModel: GetStationDataResponse.DataItem get() {
        return try {
            val Gsonobj = Gson()
            val saveObj = mPrefs.getString("NEW_SOURCE_STATION", "")
            val user = if (TextUtils.isEmpty(saveObj)) {
                GetStationDataResponse.DataItem("", 0)
            } else {
                Gsonobj.fromJson(saveObj, GetStationDataResponse.DataItem::class.java)
            }
            user
        } catch (e: Exception) {
            e.printStackTrace()
            GetStationDataResponse.DataItem("", 0)
        }
    }

    /**
     * Uses "SOURCE_STATION", a separate key from "NEW_SOURCE_STATION"; the two pairs are cleared
     * by different methods.
     */
    fun savesourceStationData(data: NearByStationNewResponse.DataItem) {
        val saveObj = Gson().toJson(data)
        mPrefs.edit().putString("SOURCE_STATION", saveObj).apply()
    }

    fun savedestinationStationData(userData: NearByStationNewResponse.DataItem) {
        val saveObj = Gson().toJson(userData)
        mPrefs.edit().putString("DESTINATION_STATION", saveObj).apply()
    }

    /**
     * Missing, empty or unparseable data gives a default NearByStationNewResponse.DataItem().
     */
    val getsourceStationModel: NearByStationNewResponse.DataItem
        get() {
            return try {
                val Gsonobj = Gson()
                val saveObj = mPrefs.getString("SOURCE_STATION", "")
                val user = if (TextUtils.isEmpty(saveObj)) {
                    NearByStationNewResponse.DataItem()
                } else {
                    Gsonobj.fromJson(saveObj, NearByStationNewResponse.DataItem::class.java)
                }
                user
            } catch (e: Exception) {
                e.printStackTrace()
                NearByStationNewResponse.DataItem()
            }
        }
    val getdestinationStationModel: NearByStationNewResponse.DataItem
        get() {
            return try {
                val Gsonobj = Gson()
                val saveObj = mPrefs.getString("DESTINATION_STATION", "")
                val user = if (TextUtils.isEmpty(saveObj)) {
                    NearByStationNewResponse.DataItem()
                } else {
                    Gsonobj.fromJson(saveObj, NearByStationNewResponse.DataItem::class.java)
                }
                user
            } catch (e: Exception) {
                e.printStackTrace()
                NearByStationNewResponse.DataItem()
            }
        }

    /**
     * Removes only the GetStationDataResponse selections; the nearby-station pair is cleared by
     * clearSourceDesentionStationData.
     */
    fun clearStationData() {
        mPrefs.edit().remove("NEW_SOURCE_STATION").apply()
        mPrefs.edit().remove("NEW_TO_STATION").apply()
    }

    fun clearInsertTicketDetails() {
        mPrefs.edit().remove("INSERTDETAILS").apply()
    }

    fun clearSourceDesentionStationData() {
        mPrefs.edit().remove("SOURCE_STATION").apply()
        mPrefs.edit().remove("DESTINATION_STATION").apply()
    }

    fun clearLoginData() {
        mPrefs.edit().remove("LOGIN").apply()
    }

    // Read the stored chunks STATION_MODEL0, STATION_MODEL1, ... until one is missing
    val stationModel: ArrayList<GetStationDataResponse.DataItem>
        get() {
            val Gsonobj = Gson()
            val userList =
                java.util.ArrayList<GetStationDataResponse.DataItem>()

            // Chunk keys are read from 0 in order, and reading stops at the first missing index,
            // so chunks after a gap are not read.
            var chunkIndex = 0
            var saveObj: String? = mPrefs.getString("STATION_MODEL$chunkIndex", null)
            while (saveObj != null) {
                try {
                    // If a chunk fails to parse, the exception is printed and the loop moves on to
                    // the next chunk; items already added from that chunk stay in the list.
                    val chunkJsonArray = JSONArray(saveObj)
                    val chunkSize = chunkJsonArray.length()
                    for (i in 0 until chunkSize) {
                        val jsonObj = chunkJsonArray.getJSONObject(i)
                        val jsonString = jsonObj.toString()
                        userList.add(
                            Gsonobj.fromJson(
                                jsonString,
                                GetStationDataResponse.DataItem::class.java
                            )
                        )
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Example: 12 saved items sit in STATION_MODEL0, 1 and 2 with 5, 5 and 2 items;
                // index 3 is missing, so the list ends with 12 entries.
                chunkIndex++
                saveObj = mPrefs.getString("STATION_MODEL$chunkIndex", null)
            }
            return userList
        }

    /**
     * Splits the list into groups of five and writes each group as a JSON array string under
     * STATION_MODEL{index}, all through one editor.
     */
    @Throws(JSONException::class)
    fun saveStationData(userData: ArrayList<GetStationDataResponse.DataItem>) {
        val Gsonobj = Gson()
        // chunked keeps the order and the last group may be shorter; an empty list gives no chunks
        // and writes no keys.
        val chunkSize = 5
        val chunks: List<List<GetStationDataResponse.DataItem>> = userData.chunked(chunkSize)

        // Store each chunk under a unique key
        val Editor: SharedPreferences.Editor = mPrefs.edit()
        for ((index, chunk) in chunks.withIndex()) {
            val jsonArray = JSONArray() // Create a new JSONArray for each chunk
            for (item in chunk) {
                // Convert each DataItem to JSON and add it to the JSONArray
                val jsonString = Gsonobj.toJson(item)
                // Each Gson string is parsed into a JSONObject, so the array holds objects, the
                // form stationModel reads with getJSONObject; that parse is why JSONException is
                // declared.
                jsonArray.put(JSONObject(jsonString)) // Add as JSONObject to the array
            }
            // Store the JSONArray (which represents a chunk) in SharedPreferences
            Editor.putString("STATION_MODEL$index", jsonArray.toString())
        }
        // One apply after the loop stores every chunk key in a single write.
        Editor.apply()
    }

    //clear sharePreferences
    fun clearStationDataResponse() {
        // All removals go into one editor and are applied together at the end.
        val editor = mPrefs.edit()

        var index = 0
        // contains reads the stored values, not the pending removals, so the loop walks indices
        // from 0 and stops at the first one not present.
        while (mPrefs.contains("STATION_MODEL$index")) {
            editor.remove("STATION_MODEL$index")
            index++
        }

        editor.apply()
    }

    /**
     * Stored as an Int; the getter returns 0 when unset and setting null stores 0, so the getter
     * never yields null.
     */
    var customerID: Int?
        get() = mPrefs.getInt("CustomerID", 0)
        set(token) {
            mPrefs.edit().putInt("CustomerID", token ?: 0).apply()
        }

    fun setFmctoken(token: String?) {
        mPrefs.edit().putString("FCMTOKEN", token).apply()
    }

    /**
     * Returns "" when no token is stored or it is empty.
     */
    fun getFmctoken(): String? {
        val fcmToken = mPrefs.getString("FCMTOKEN", "")
        return if (TextUtils.isEmpty(fcmToken)) {
            ""
        } else fcmToken
    }

    /**
     * Writes each fare item as its own JSON string under GETCATEGORY{index}, with no grouping,
     * through one editor applied at the end.
     */
    fun saveCategory(userData: ArrayList<GetTripsByFilterResponse.DataItem.LstFareItem>) {
        mPrefs.edit().remove("GETCATEGORY").apply()
        val Gsonobj = Gson()
        val Editor: SharedPreferences.Editor = mPrefs.edit()
        // withIndex starts at 0 and counts up by one, giving the unbroken keys that category and
        // clearcategoryData walk.
        for ((index, station) in userData.withIndex()) {
            val saveObj = Gsonobj.toJson(station)
            Editor.putString("GETCATEGORY$index", saveObj)
        }
        Editor.apply()
    }

    val category: ArrayList<GetTripsByFilterResponse.DataItem.LstFareItem>
        get() {
            val Gsonobj = Gson()
            val stationList =
                ArrayList<GetTripsByFilterResponse.DataItem.LstFareItem>()
            var index = 0
            // Ends at the first index with no stored string; Gson parse errors are not caught here
            // and reach the caller.
            while (true) {
                val saveObj = mPrefs.getString("GETCATEGORY$index", null)
                    ?: // No more items found
                    break
                val station =
                    Gsonobj.fromJson(
                        saveObj,
                        GetTripsByFilterResponse.DataItem.LstFareItem::class.java
                    )
                stationList.add(station)
                index++
            }
            return stationList
        }

    fun clearcategoryData() {
        val editor = mPrefs.edit()

        // Keep removing keys until no more keys are found
        var index = 0
        // Removes GETCATEGORY0, 1, … up to the first missing index, the same range category reads.
        while (mPrefs.contains("GETCATEGORY$index")) {
            editor.remove("GETCATEGORY$index")
            index++
        }

        editor.apply()
    }

    /**
     * Empty or unset token reads back as "".
     */
    var JWSTOKEN: String?
        get() {
            val temptoken = mPrefs.getString("TOKEN", "")
            return if (TextUtils.isEmpty(temptoken)) {
                ""
            } else temptoken
        }
        set(token) {
            mPrefs.edit().putString("TOKEN", token).apply()
        }

    /**
     * Each of these three flags reads false until set, and lives in the store that
     * clearPreferences leaves alone.
     */
    var isHome: Boolean
        get() = SaveWithoutLogin.getBoolean("IS_HOME", false)
        set(value) {
            SaveWithoutLogin.edit().putBoolean("IS_HOME", value).apply()
        }
    var isFristTime: Boolean
        get() = SaveWithoutLogin.getBoolean("IS_FIRSTTIME", false)
        set(value) {
            SaveWithoutLogin.edit().putBoolean("IS_FIRSTTIME", value).apply()
        }
    var isSpecial_service: Boolean
        get() = SaveWithoutLogin.getBoolean("ISSPECIAL_SERVICE", false)
        set(value) {
            SaveWithoutLogin.edit().putBoolean("ISSPECIAL_SERVICE", value).apply()
        }
    /**
     * Gives "en" both when unset and when an empty string is stored; setting null removes the key,
     * which also reads back as "en".
     */
    var lauguage: String?
        get() {
            val temptoken = SaveWithoutLogin.getString("SELECT_LANGUAGE", "en")
            return if (TextUtils.isEmpty(temptoken)) {
                "en"
            } else temptoken
        }
        set(token) {
            SaveWithoutLogin.edit().putString("SELECT_LANGUAGE", token).apply()
        }
    /**
     * Remembered name, kept in "osrtc_Login"; reads "" when unset or empty.
     */
    var loginUserNameRemember: String?
        get() {
            val temptoken = saveDetailsLoginPrefs.getString("REMEMBER_LOGIN_USER", "")
            return if (TextUtils.isEmpty(temptoken)) {
                ""
            } else temptoken
        }
        set(token) {
            saveDetailsLoginPrefs.edit().putString("REMEMBER_LOGIN_USER", token).apply()
        }
    /**
     * Remembered password, same store and "" fallback as the username.
     */
    var loginUserPasswordRemember: String?
        get() {
            val temptoken = saveDetailsLoginPrefs.getString("REMEMBER_LOGIN_PASSWORD", "")
            return if (TextUtils.isEmpty(temptoken)) {
                ""
            } else temptoken
        }
        set(token) {
            saveDetailsLoginPrefs.edit().putString("REMEMBER_LOGIN_PASSWORD", token).apply()
        }

    /**
     * Returns "" when no picture value is stored or it is empty.
     */
    fun getProfilePick(): String? {
        val temptoken = mPrefs.getString("PROFILE_PIC", "")
        return if (TextUtils.isEmpty(temptoken)) {
            ""
        } else temptoken
    }

    fun setProfilePick(userDetailsObjectArr: String?) {
        mPrefs.edit().putString("PROFILE_PIC", userDetailsObjectArr).apply()
    }

    /**
     * Parses the "RECENT_STATION_LIST" JSON array; a missing or empty value gives an empty list,
     * and malformed JSON keeps the items parsed before the error.
     */
    val recentStations: MutableList<RecentStationDetail>
        get() {
            val jsonString = SaveWithoutLogin.getString("RECENT_STATION_LIST", "") ?: ""
            // A new list is built on each read, so changes to it are kept only after
            // saveRecentStations is called.
            val recentStations = mutableListOf<RecentStationDetail>()
            if (jsonString.length > 0) {
                try {
                    // Convert the stored JSON string to a JSONArray
                    val jsonArray = JSONArray(jsonString)
                    val gson = Gson()
                    for (i in 0 until jsonArray.length()) {
                        // Convert JSONObject to RecentStationDetail using Gson
                        val jsonObject = jsonArray.getJSONObject(i)
                        val recipeItem = gson.fromJson(
                            jsonObject.toString(),
                            RecentStationDetail::class.java
                        )
                        recentStations.add(recipeItem)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            return recentStations
        }

    fun saveRecentStations(recentStations: List<RecentStationDetail>) {
        // Limit the list to the last 5 items
        val lastFiveRecipes = recentStations.takeLast(5)

        // Convert to JSON string
        val gson = Gson()
        // Gson writes a JSON array of objects, the form recentStations parses.
        val jsonString = gson.toJson(lastFiveRecipes)

        // Save to SharedPreferences
        val editor = SaveWithoutLogin.edit()
        editor.putString("RECENT_STATION_LIST", jsonString)
        editor.apply()
    }

    fun clearRecentStationDetails() {
        // Removes only the recent-station list; other values in this store stay.
        SaveWithoutLogin.edit().remove("RECENT_STATION_LIST").apply()
    }

    companion object {
        /**
         * The JvmName renames the property getter so it does not clash on the JVM with
         * getInstance() below; both return the same lazily built object.
         */
        @get:JvmName("sharedInstance")
        val instance: SharedPreferenceUtil by lazy { SharedPreferenceUtil() }

        @JvmStatic
        fun getInstance(): SharedPreferenceUtil {
            return instance
        }
    }

    /**
     * Runs on first access to instance, so AppClass.instance must already be usable at that point;
     * all three stores are opened here in private mode.
     */
    init {
        val context: Context = AppClass.instance
        mPrefs = context.getSharedPreferences("osrtc_pref", Context.MODE_PRIVATE)
        saveDetailsLoginPrefs = context.getSharedPreferences("osrtc_Login", Context.MODE_PRIVATE)
        SaveWithoutLogin =
            context.getSharedPreferences("osrtc_without_Login", Context.MODE_PRIVATE)
    }
}
