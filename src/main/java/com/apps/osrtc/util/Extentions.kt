package com.apps.osrtc.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.icu.text.SimpleDateFormat
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Patterns
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.Serializable
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

 /**
  * The application context keeps the toast from holding an Activity. An empty message shows
  * nothing.
  */
 fun Context.showToast(message: String){
    if (!TextUtils.isEmpty(message)) {
        Toast.makeText(
            this.applicationContext,
            message, Toast.LENGTH_SHORT
        ).show()
    }
} fun Fragment.showToast(message: String){
    // requireContext throws IllegalStateException if the fragment is not attached.
    if (!TextUtils.isEmpty(message)) {
        Toast.makeText(
            this.requireContext(),
            message, Toast.LENGTH_SHORT
        ).show()
    }
}


 /**
  * Gives null when uri is empty or starts with "http", because no part is built in those cases.
  */
 fun Fragment.prepareBody(key: String, uri: String): MultipartBody.Part? {
    var part: MultipartBody.Part? = null
    if (TextUtils.isEmpty(uri) || uri.startsWith("http")) {
        // ignore if image URL is empty or is a public remote URL
    } else {
        val imageFile = File(uri.toString())
        val requestBody = imageFile.asRequestBody("image/*".toMediaTypeOrNull())
        part = MultipartBody.Part.createFormData(key, imageFile.name, requestBody)
    }

    return part
}

@RequiresApi(Build.VERSION_CODES.O)
fun calculateDelay(targetDateTime: LocalDateTime): Long {
    val currentDateTime = LocalDateTime.now()
    val duration = Duration.between(currentDateTime, targetDateTime)
    // A target already in the past gives 0, not a negative delay.
    return duration.toMillis().coerceAtLeast(0) // Ensure non-negative delay
}

/*startTimeTripFromNearSystemTime to check shift start time is past or future*/
public fun startTimeTripFromNearSystemTime(arrivalTime: String) : Boolean {
    var timeStatusAfterOrBefore = false
    val currentTime = LocalTime.now() // get current system time
    val timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")
    val arrivalTimes = LocalTime.parse(arrivalTime, timeFormatter)
    // LocalTime wraps at midnight, so an arrival of 01:00:00 becomes 23:00:00; in that case a
    // current time still before the arrival is within two hours of it.
    val arrivalTimesMinus2Hours = arrivalTimes.minusMinutes(120)
    if(currentTime.isBefore(arrivalTimesMinus2Hours) &&
        !(arrivalTimesMinus2Hours.isAfter(arrivalTimes) && currentTime.isBefore(arrivalTimes)))
        timeStatusAfterOrBefore = true
    else
        timeStatusAfterOrBefore = false
    return timeStatusAfterOrBefore
}
/*startTimeTripFromNewSystemTime to check whether the trip start lies ahead: a later date, or at least two hours ahead today*/
public fun startTimeTripFromNewSystemTime(dteTravelStartDate : String) : Boolean {
    var yearStatusAfterOrBefore = false

    val currentDateTime = LocalDateTime.now() // get current system time
    val currentDate = LocalDate.now() // get current system date

    // Define a custom date-time formatter
    val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    // Parse the start date-time string into a LocalDateTime object
    val arrivalDateTime = LocalDateTime.parse(dteTravelStartDate, dateTimeFormatter)

    // Only the calendar date decides which case runs, so a start on any later date counts as ahead
    // even if it is under two hours away.
    val isSameDate = currentDateTime.toLocalDate() == arrivalDateTime.toLocalDate()

    // Subtract 2 hours from the start time
    val arrivalDateTimeMinus2Hours = arrivalDateTime.minusMinutes(120)

    // Case 1: Different date
    if (!isSameDate)
    {
        // Case 1.1: Start date is before current system date
        if (arrivalDateTime.toLocalDate().isBefore(currentDate)) yearStatusAfterOrBefore = false
        else yearStatusAfterOrBefore = true
    }
    else // Same date
    {

        // isBefore is strict: a start of 10:00 today returns true up to 07:59:59 and false from
        // 08:00:00.
        if(currentDateTime.isBefore(arrivalDateTimeMinus2Hours))
            yearStatusAfterOrBefore = true
        else
            yearStatusAfterOrBefore = false
    }
    return yearStatusAfterOrBefore
}
@SuppressLint("NewApi")
/*startTimeTripFromSystemTime to check whether the trip start lies ahead: a later date, or at least two hours ahead today*/
public fun startTimeTripFromSystemTime(dteTravelStartDate: String) : Boolean {
    var yearStatusAfterOrBefore = false

    val currentDateTime = LocalDateTime.now() // get current system time
    val currentDate = LocalDate.now() // get current system date

    // Define a custom date-time formatter
    val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    // Parse the start date-time string into a LocalDateTime object
    val arrivalDateTime = LocalDateTime.parse(dteTravelStartDate, dateTimeFormatter)

    val isSameDate = currentDateTime.toLocalDate() == arrivalDateTime.toLocalDate()

    // Subtract 2 hours from the start time
    val arrivalDateTimeMinus2Hours = arrivalDateTime.minusMinutes(120)

    // Case 1: Different date
    if (!isSameDate)
    {
        // Case 1.1: Start date is before current system date
        if (arrivalDateTime.toLocalDate().isBefore(currentDate)) yearStatusAfterOrBefore = false
        else yearStatusAfterOrBefore = true
    }
    else // Same date
    {

        if(currentDateTime.isBefore(arrivalDateTimeMinus2Hours))
            yearStatusAfterOrBefore = true
        else
            yearStatusAfterOrBefore = false
    }
    return yearStatusAfterOrBefore
}


fun Fragment.calculatePercentage(current: Int, length: Int): Int {
    // Integer division truncates: current 2 and length 9 give 300 / 10 = 30. A length of -1
    // divides by zero.
    return ((current+1)*100)/(length+1)
}

fun Fragment.hideKeyboard() {
    // No focused view means no window token, so nothing is hidden.
    val view = requireActivity().currentFocus
    if (view != null) {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}


@RequiresApi(Build.VERSION_CODES.O)
fun travelTime(startTimeStr: String,endTime: String):String{
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    // Parse start and end times
    val startTime = dateFormat.parse(startTimeStr)
    val endTimes = dateFormat.parse(endTime)

    // Calculate the difference in milliseconds
    val differenceInMillis = endTimes.time- startTime.time

    // Convert milliseconds to hours, minutes, and seconds
    val hours = TimeUnit.MILLISECONDS.toHours(differenceInMillis)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(differenceInMillis) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(differenceInMillis) % 60

    println("Total travel time: $hours hours, $minutes minutes, $seconds seconds")
    // Hours are not reduced modulo 24 and parts are not zero-padded, so 26 h 5 min gives "26 : 5".
    // An end before the start gives negative parts.
    return "$hours : $minutes"
}
fun startingTime(startTimeString: String) : String{
    // Convert the string to a Date object
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val startTime = dateFormat.parse(startTimeString)

    println("Start time is ${formatTime(startTime)}")
    return formatTime(startTime)
}
fun startingNewTime(startTimeString: String) : String{
    // Convert the string to a Date object
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val startTime = dateFormat.parse(startTimeString)

    val formattedStartTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(startTime)
    println("Start time is $formattedStartTime")
    return formattedStartTime
}
fun formatTime(time: Date): String {
    // The AM/PM marker text comes from the default locale.
    val dateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    return dateFormat.format(time)
}
fun dateTripData(date:String):String{

    // Parse the input date string
    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val parsedDate: Date = inputFormat.parse(date)

    // Format the date to the desired output format
    val outputFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
    val formattedDate: String = outputFormat.format(parsedDate)

    // Print the formatted date
    println("Formatted date: $formattedDate")


    return  formattedDate
}
fun dateNewTripData(date:String):String{


// Parse the input date string
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val parsedDate: Date = inputFormat.parse(date)

// Format the date to the desired output format (24-hour format)
    val outputFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.getDefault())
    val formattedDate: String = outputFormat.format(parsedDate)

// Print the formatted date
    println("Formatted date: $formattedDate")

    return  formattedDate
}
fun dateForTripData(date:String):String{


// Parse the input date string
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val parsedDate: Date = inputFormat.parse(date)

// Format the date to the desired output format
    val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val formattedDate: String = outputFormat.format(parsedDate)

// Print the formatted date
    println("Formatted date: $formattedDate")

    return  formattedDate
}
fun formatticketTime(inputDateTime: String): String {
    // Locale.ENGLISH keeps the parsing and the "MMM" month abbreviations independent of the device
    // language.
    val inputFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH)
    val outputFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.ENGLISH)

    val date = inputFormat.parse(inputDateTime)
    return outputFormat.format(date)
}
fun formatNearDate(inputDate: String): String {
    val inputFormat = "yyyy-MM-dd'T'HH:mm:ss"
    val outputFormat = "yyyy-MM-dd"

    val inputFormatter = DateTimeFormatter.ofPattern(inputFormat)
    val outputFormatter = DateTimeFormatter.ofPattern(outputFormat)

    // Input must match the pattern exactly, with no zone or fraction; otherwise parse throws
    // DateTimeParseException.
    val dateTime = LocalDateTime.parse(inputDate, inputFormatter)
    return dateTime.format(outputFormatter)
}
fun fileSize(file: File, context: Context) {
    val file = File(file.path)
    var fileSizeInBytes = file.length() // Get file size in bytes
    val fileSizeInMB = fileSizeInBytes / (1024 * 1024) // Convert to MB

    val maxSizeInBytes = 20 * 1024 * 1024 // Max size is 20 MB in bytes

    // This only shows a warning. A file of exactly 20,971,520 bytes passes, and fileSizeInMB
    // truncates, so 20.9 MB reads as 20.
    if (fileSizeInBytes > maxSizeInBytes) {
        // Show an error message if the image is larger than the max allowed size
        Toast.makeText(context, "Selected image is too large (max: 20 MB)", Toast.LENGTH_SHORT).show()
        return // Exit if the image is too large
    }

}


// Function to get the current year and month as "yyyy-MM-"
 fun getCurrentMonthYear():String{
    // The trailing dash lets the result serve as a prefix of "yyyy-MM-dd" strings.
    val monthDate= SimpleDateFormat("yyyy-MM-", Locale.getDefault())
    val currentmonthDatet=monthDate.format(Date())
    return currentmonthDatet
}
fun getCurrentYear():String{

    val yearDate= SimpleDateFormat("yyyy-", Locale.getDefault())
    val currentyearDate=yearDate.format(Date()        )
    return currentyearDate
}
// Function to get the current date as "yyyy-MM-dd"
 fun getCurrentDate():String{
    val  formatDate= SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val currentdate=formatDate.format(Date())
    return currentdate


}
// Function to format date to "16 June 2024"
fun formatMonthNameDate(inputDate: String): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val outputFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())

    // A null parse result falls back to the current date.
    val date: Date = inputFormat.parse(inputDate) ?: Date()
    return outputFormat.format(date)
}

// Hashing a password using SHA-256
fun hashPassword(password: String, key: String): String {
    // Password comes before key; swapping the order changes the hash. The result is 64 lowercase
    // hex characters.
    val saltedPassword = "$password$key"
    val digest = MessageDigest.getInstance("SHA-256")
    digest.update(saltedPassword.toByteArray())
    val bytes = digest.digest()
    return toHexString(bytes)
}

// Function to convert a byte array to a hexadecimal string
fun toHexString(hash: ByteArray): String {
    val hexString = StringBuilder()
    // Bytes are signed, but %02x formats a negative Byte as its unsigned value, so -1 gives "ff"
    // and every byte yields exactly two characters.
    for (byte in hash) {
        val hex = String.format("%02x", byte)
        hexString.append(hex)
    }
    return hexString.toString()
}
fun formatTimeToAmPm(timeString: String): String {
    // Parse the input time string
    val inputFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    val date = inputFormat.parse(timeString)

    // Create an output format for AM/PM
    val outputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

    // Format the time
    return outputFormat.format(date)

}
fun formatPassangerJorneyTime(inputDateTime: String): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    // A null parse result falls back to the current time.
    val date: Date = inputFormat.parse(inputDateTime) ?: Date()
    return outputFormat.format(date)
}
fun formattrackaBusTime(inputDateTime: String): String {
    val inputFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH)
    val outputFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)

    val date = inputFormat.parse(inputDateTime)
    return outputFormat.format(date)
}
private fun checkString(str: String): Boolean {
    var ch: Char
    var lowerCaseFlag = false
    for (i in str.indices) {
        ch = str[i]
        if (ch.isLowerCase()) {
            lowerCaseFlag = true
        }
        // Returns at the first lowercase character; an empty string returns false.
        if (lowerCaseFlag) return true
    }
    return false
}
fun isValidEmail(target: CharSequence?): Boolean {
    return if (TextUtils.isEmpty(target)) {
        false
    } else {
        Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }
}


fun isValidMobile(phone: String): Boolean {
    // Only strings that look like phone numbers (digits with an optional leading + and common
    // separators) of 10 to 13 characters pass.
    return if (Patterns.PHONE.matcher(phone).matches()) {
        phone.length in 10..13
    } else false
}
fun isDateBeforeCurrentDate(dateString: String): Boolean {
    // Define the date format
    val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())

    // A parse failure returns false. A date equal to now counts as not after it and returns true.
    return try {
        // Parse the input date string
        val inputDate = dateFormat.parse(dateString)
        // Get the current date
        val currentDate = Date(System.currentTimeMillis())

        // Compare the input date with the current date
        inputDate != null && (inputDate.compareTo(currentDate) < 0 || inputDate.compareTo(currentDate) == 0)
    } catch (e: Exception) {
        // Handle the parsing exception
        e.printStackTrace()
        false
    }
}
fun isDateSameCurrentDate(dateString: String): Boolean {
    // Define the date format
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    return try {
        // Parse the input date string
        val inputDate = dateFormat.parse(dateString)

        // Calendar holding the input date
        val calendarInputDate = Calendar.getInstance().apply {
            time = inputDate
        }

        // Both calendars use the default time zone, so only the local year, month and day are
        // compared.
        val calendarCurrentDate = Calendar.getInstance()

        // Compare the dates by checking the year, month, and day
        calendarInputDate.get(Calendar.YEAR) == calendarCurrentDate.get(Calendar.YEAR) &&
                calendarInputDate.get(Calendar.MONTH) == calendarCurrentDate.get(Calendar.MONTH) &&
                calendarInputDate.get(Calendar.DAY_OF_MONTH) == calendarCurrentDate.get(Calendar.DAY_OF_MONTH)
    } catch (e: Exception) {
        // Handle the parsing exception
        e.printStackTrace()
        false
    }
}

fun BeforeTimeTrip(dateString: String): Boolean  {
    // This uses java.text.SimpleDateFormat, not the ICU class used elsewhere; parse throws rather
    // than returning null, and the catch turns that into false.
    val dateFormat = java.text.SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
    return try {
        val inputDate = dateFormat.parse(dateString)
        val currentDate = Date()
        // The check is strictly after now, so the current instant returns false.
        inputDate.after(currentDate)
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * A null password returns false. checkString enforces a lowercase letter, and the pattern adds a
 * digit, an uppercase letter, no whitespace and a length of 6 to 40.
 */
fun isValidPassword(password: String?): Boolean {
    var check = false
    if (password != null) {
        if (checkString(password)) {
            val pwPattern =
                "^(?=.*[0-9])(?=.*[A-Z])(?=\\S+$).{6,40}$"
            val pattern: Pattern
            val matcher: Matcher
            pattern = Pattern.compile(pwPattern)
            matcher = pattern.matcher(password)
            check = matcher.matches()
        }
    }
    return check
}
fun createPartFromString(desString: String?): RequestBody? {
    // A null input gives null; MultipartBody.FORM sets the media type to multipart/form-data.
    return desString?.toRequestBody(MultipartBody.FORM)
}
@JvmName("createPartFromStringReceiver")
fun String?.createPartFromString(): RequestBody? = createPartFromString(this)
fun createPartFromBoolean(desBoolean: Boolean): RequestBody {
    return if (desBoolean)
        "true".toRequestBody("text/plain".toMediaTypeOrNull())
    else "false".toRequestBody("text/plain".toMediaTypeOrNull())

}

fun createPartFromImageUrl(key: String, uri: String?): MultipartBody.Part? {
    var part: MultipartBody.Part? = null
    // Returns null for a null, empty or http-prefixed uri. The file is not checked for existence
    // here.
    if (uri == null || TextUtils.isEmpty(uri) || uri.startsWith("http")) {
        // ignore if image URL is empty or is a public remote URL
    } else {
        val imageFile = File(uri)
        val requestBody = imageFile.asRequestBody("image/*".toMediaTypeOrNull())
        part = MultipartBody.Part.createFormData(key, imageFile.name, requestBody)
    }

    return part
}


fun createPartFromImageBtimap(key: String, bitmap: String?): MultipartBody.Part {

    val time = Date().time
    // The part filename is "file_ticket" plus epoch milliseconds, with no extension.
    val rot = "file_ticket$time"


    // decodeByteArray returns null for bytes that are not an image, and the compress call then
    // throws.
    val decodedString = Base64.decode(bitmap, Base64.DEFAULT)
    val bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)


    val bos = ByteArrayOutputStream()
    // PNG is lossless, so the quality argument has no effect; the image is re-encoded as PNG
    // whatever its source format.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
    return MultipartBody.Part.createFormData(
        key, rot, bos.toByteArray().toRequestBody(
            "image/png".toMediaTypeOrNull(), 0, bos.size()
        )
    )
}

fun convertSHA256(text: String): String? {
    val digest = MessageDigest.getInstance("SHA-256")

    digest.update(text.toByteArray(Charsets.UTF_8))

    val encodedHashs: ByteArray = digest.digest()

    val encodedhash = digest.digest(text.toByteArray(StandardCharsets.UTF_8))

    // Returns 64 lowercase hex characters of SHA-256 over the UTF-8 bytes of text.
    return toHexStringTest(encodedhash)
}

fun toHexStringTest(hash: ByteArray): String {
    val hexString = StringBuilder()
    for (byte in hash) {
        val hex = String.format("%02x", byte)
        hexString.append(hex)
    }
    return hexString.toString()
}
fun convertTo12HourFormat(time24: String): String {
    val inputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    val outputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

    val date = inputFormat.parse(time24)
    return outputFormat.format(date)
}
@JvmName("dateNewTripDataOf")
fun String.dateNewTripData(): String = dateNewTripData(this)
@JvmName("dateForTripDataOf")
fun String.dateForTripData(): String = dateForTripData(this)
@JvmName("formatticketTimeOf")
fun String.formatticketTime(): String = formatticketTime(this)
@JvmName("formattrackaBusTimeOf")
fun String.formattrackaBusTime(): String = formattrackaBusTime(this)
@JvmName("startingTimeOf")
fun String.startingTime(): String = startingTime(this)
@JvmName("getSerializableCompatOf")
fun <T : Serializable> getSerializableCompat(intent: Intent, key: String, clazz: Class<T>): T? =
    intent.getSerializableCompat(key, clazz)
// Extension function to handle SDK version checks
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T : Serializable> Intent.getSerializableCompat(key: String, clazz: Class<T>): T? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key)?.let { return it as T }
    }
    return getSerializableExtra(key) as T?
}
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T : Serializable> Bundle.getSerializableCompat(key: String, clazz: Class<T>): T? {
    // When the typed lookup returns null, the untyped lookup runs. The unchecked cast is not
    // verified here, so a wrong type surfaces where the value is used.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, clazz)?.let { return it }
    }
    return getSerializable(key) as T?
}

/**
 * Only the transport type is checked, not whether the network reaches the internet; VPN-only or
 * other transports return false. This requires the ACCESS_NETWORK_STATE permission.
 */
fun isInternetAvailable(mContext: Context): Boolean {
    val connectivityManager =
        mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    if (connectivityManager != null) {
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())
        if (capabilities != null) {
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return true
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return true
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return true
            }
        }
    }
    return false

}
