/*
 * Robolectric tests that drive the grievance screens end to end against StubServer: the list, the
 * form for raising a grievance with photos, the details screen, comments, reject and accept. Each
 * test signs in, then opens screens through Robolectric controllers or the start/next helpers, and
 * drives their views with click, type and choose. Because network answers arrive asynchronously,
 * each test polls with waitUntil before it asserts. The private helpers flatten RecyclerView rows
 * into " | "-joined text, so assertions compare plain strings. PickedPhotos serves picker photos
 * from a companion map that photo() fills before each gallery pick, so it is state shared by every
 * test in the JVM.
 */
package com.apps.osrtc

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.ui.MainUi.activity.Grievance.GrievanceActivity
import com.apps.osrtc.ui.MainUi.activity.Grievance.GrievanceDetailsActivity
import com.apps.osrtc.ui.MainUi.activity.Grievance.GrmsImageShowActivity
import com.apps.osrtc.ui.MainUi.activity.Grievance.SubmitGrievanceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stub.StubServer
import java.io.File
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * My Account > Grievance: the user's grievances, raising one (chained choices, date and time,
 * attachments from the photo picker and the camera), its details, comments, reject and accept.
 */
class GrievanceTest : AppTest() {

    /**
     * A getter rather than a stored value, so each access returns the application Robolectric set
     * up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun myGrievancesListTheUsersOwnNewestFirstWithStatusPillAndDate() {
        signIn()
        val list = openList().get()
        assertEquals(listOf("GRV000002 | Closed | Staff Behaviour : Rude conductor | Raised on | 02-10-2024 07:10 PM",
            "GRV000001 | Open | Bus Service : Bus running late | Raised on | 18-11-2024 09:02 AM"), rows(list, R.id.rvGrivenaceList))
        // tvAccept is the status pill of each of the first two rows; its tint is compared after
        // resolving the colour resources, because backgroundTintList holds colour values, not
        // resource ids.
        val pills = (0..1).map { list.view<RecyclerView>(R.id.rvGrivenaceList).getChildAt(it).findViewById<View>(R.id.tvAccept) }
        assertEquals(listOf(R.color.green, R.color.yellow_open).map { ContextCompat.getColor(list, it) },
            pills.map { it.backgroundTintList!!.defaultColor })
    }

    @Test
    fun aUserWithoutGrievancesSeesTheNoDataText() {
        // Ramesh, known to the stand-in without grievances, sets his app password as its set-password screens do.
        post("oprsapi/api/Notification/GenerateDynamicNotificationTemplate", """{"intUserID":1002,"intNotificationsID":9}""")
        // The OTP that otpSentTo reads exists only after the template call above has generated it,
        // so these three posts must stay in this order.
        post("oprsapi/api/Notification/VerifyOtp", """{"strPhoneNo":"9876500002","intOTPType":9,"strOTPNo":"${otpSentTo("9876500002")}"}""")
        post("oprsapi/api/Auth/UpdateUserPassword", """{"intUserMasterID":1002,"strPassword":"Travel@123"}""")
        // Signs in with the phone number and the password that the previous post set.
        signIn("9876500002")
        val list = openList().get()
        assertEquals(View.VISIBLE, list.view<View>(R.id.tvNoData).visibility)
        assertEquals("No grievance found", list.view<TextView>(R.id.tvNoData).text.toString())
        // With no grievances the recycler is hidden, so rows() would also return an empty list for
        // it.
        assertEquals(View.GONE, list.view<View>(R.id.rvGrivenaceList).visibility)
    }

    @Test
    fun raiseAGrievanceWithAPickedPhotoAndACameraPhotoAndFindItInTheList() {
        signIn()
        val list = openList()
        click(list.get().view(R.id.btnADDGRIEVANCE))
        // The Add Grievance tap starts the form; next takes the activity that the list started.
        val form = show(next(list.get()))
        // The choices are chained: the sub-category, bus and route lists load only after the
        // earlier choice, which is why choose waits until each entry is offered.
        choose(form, R.id.etCategory, "Bus Service")
        choose(form, R.id.etSubCategory, "Bus running late")
        choose(form, R.id.etBus, "OD02AB1234")
        choose(form, R.id.etRoute, "Bhubaneswar - Puri")
        pickDateTime(form, 2024, Calendar.NOVEMBER, 20, 8, 30)
        type(form.view(R.id.etProblemDescription), "The bus skipped my stop.")

        // The first tap asks for the camera and photos; once they are granted the sheet opens.
        click(form.view(R.id.clFile))
        // Robolectric records the permission request but never answers it, so the test grants both
        // permissions and then delivers the result itself with the same request code.
        val asked = shadowOf(form).lastRequestedPermission
        assertEquals(setOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES), asked.requestedPermissions.toSet())
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        waitUntil("the attach sheet") { latestDialog()?.findViewById<View>(R.id.clGallery) != null }
        // A 300 KB photo: 300 × 1024 bytes, shown in the row as "300.00 KB".
        pickFromGallery(form, photo("bus_stop.jpg", 300 * 1024))

        // The camera: the system's camera app writes the photo into the FileProvider file it was given.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.camera"; name = "Camera" } })
        click(form.view(R.id.clFile))
        click(latestDialog()!!.findViewById(R.id.clCamera))
        val camera = shadowOf(form).nextStartedActivityForResult.intent
        @Suppress("DEPRECATION") val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Writes 200 KB into the output Uri the form handed to the camera; the result below
        // carries no data, so the form must read that file.
        app.contentResolver.openOutputStream(output)!!.use { it.write(ByteArray(200 * 1024)) }
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null)
        waitUntil("the camera photo to be attached") { rows(form, R.id.rvFileList).size == 2 }
        assertEquals("bus_stop.jpg [300.00 KB]", rows(form, R.id.rvFileList)[0])
        // Total 300 KB + 200 KB = 512000 bytes; 512000 / 1048576 = 0.488, shown rounded as "0.49
        // MB".
        assertEquals("Uploaded size is 0.49 MB", form.view<TextView>(R.id.tvFileTotoalSize).text.toString())

        click(form.view(R.id.btnSubmit))
        waitUntil("the grievance to be raised") { form.isFinishing }
        // GRV000003 follows the two grievances the user already has.
        assertEquals("Grievance raised successfully. Ticket No: GRV000003", ShadowToast.getTextOfLatestToast())

        // Pausing and resuming the list makes it fetch again, which is how the new grievance
        // appears.
        list.pause().resume()
        waitUntil("the new grievance in the list") { list.get().view<RecyclerView>(R.id.rvGrivenaceList).adapter!!.itemCount == 3 }
        assertTrue(rows(list.get(), R.id.rvGrivenaceList)[0].startsWith("GRV000003 | Open | Bus Service : Bus running late"))
        val details = open(list.get(), 0)
        // The stored attachments are renamed after the ticket with a running index, whatever names
        // were picked.
        assertEquals(listOf("GRV000003_1.jpg", "GRV000003_2.jpg"), rows(details, R.id.rvAttachmentList))
        assertEquals("OD02AB1234 Bhubaneswar - Puri 20-11-2024 08:30 AM The bus skipped my stop.",
            listOf(R.id.tvBusNo, R.id.tvRouteName, R.id.tvIncidentDateName, R.id.tvDescriptionName)
                .joinToString(" ") { details.view<TextView>(it).text })
    }

    @Test
    fun submitNeedsEveryChoiceADateNotInTheFutureAndAnAttachmentAndOnlineBookingTakesAPnr() {
        signIn()
        val form = openForm()
        // An empty form fails the first check, before any PNR or attachment check.
        click(form.view(R.id.btnSubmit))
        assertEquals("Please select all options", ShadowToast.getTextOfLatestToast())

        // Choosing Online Booking swaps the bus field for the PNR field.
        choose(form, R.id.etCategory, "Online Booking")
        assertEquals(View.GONE, form.view<View>(R.id.etBus).visibility)
        assertEquals(View.VISIBLE, form.view<View>(R.id.etPNRNUM).visibility)
        choose(form, R.id.etSubCategory, "Refund not received")
        val pnr = form.view<EditText>(R.id.etPNRNUM)
        // Done with an empty PNR is refused; with a PNR it is accepted and the routes offered are
        // those listed below.
        pnr.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("Please enter the PNR number", ShadowToast.getTextOfLatestToast())
        type(pnr, "OSR2411200002")
        pnr.onEditorAction(EditorInfo.IME_ACTION_DONE)
        choose(form, R.id.etRoute, "Bhubaneswar - Sambalpur")
        // The first entry is the placeholder, so a spinner with data offers more than one entry.
        assertEquals(listOf("Select Route", "Cuttack - Berhampur", "Bhubaneswar - Sambalpur"), offered(form, R.id.etRoute))

        // No day after today is offered, and a later time today comes back as now.
        pickDateTime(form, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH), 23, 59) { assertFalse(it.datePicker.maxDate > System.currentTimeMillis()) }
        // The field shows the picked value as yyyy-MM-dd HH:mm:ss; choosing 23:59 today comes back
        // as the current time, so the date is today and the time is not after now.
        val picked = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(form.view<TextView>(R.id.etIncidentDateTime).text.toString())!!
        assertEquals(SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()), SimpleDateFormat("yyyyMMdd", Locale.US).format(picked))
        assertFalse(picked.after(Date()))
        type(form.view(R.id.etProblemDescription), "Refund for my cancelled ticket has not come.")
        click(form.view(R.id.btnSubmit))
        // Every other field is valid by now, so the missing attachment is the only reason left for
        // refusal.
        assertEquals("Please attach the required document", ShadowToast.getTextOfLatestToast())

        // With both permissions already granted, the clFile tap opens the attach sheet directly,
        // without a request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        click(form.view(R.id.clFile))
        pickFromGallery(form, photo("ticket.png", 5000))
        click(form.view(R.id.btnSubmit))
        waitUntil("the grievance to be raised") { form.isFinishing }
        assertEquals("Grievance raised successfully. Ticket No: GRV000003", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun attachmentsAreCappedAt20MbInAllAndOnlyFilesThatAttachCount() {
        signIn()
        val form = openForm()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // Opens the attach sheet, then answers the gallery pick with the given photo.
        fun attach(uri: Uri) = click(form.view(R.id.clFile)).also { pickFromGallery(form, uri) }
        fun total() = form.view<TextView>(R.id.tvFileTotoalSize).text.toString().removePrefix("Uploaded size is ")
        // 15 shl 20 is 15 × 1048576 bytes, shown as "15.00 MB".
        attach(photo("big.jpg", 15 shl 20))
        // A further 6 MB would make 21 MB, over the 20 MB cap, so it is refused and does not count
        // toward the total.
        attach(photo("more.jpg", 6 shl 20))
        assertEquals("Total selected images exceed the allowed size (max 20 MB)", ShadowToast.getTextOfLatestToast())
        attach(photo("small.jpg", 800))
        // A pick with no file path is attached as a copy of its content, named like a camera photo.
        attach(photo("cloud.jpg", 2 shl 20, resolvable = false))
        // The copy's name carries a changing number, so it is matched by pattern.
        val copy = rows(form, R.id.rvFileList)[2]
        assertTrue(copy, copy.matches(Regex("temp\\d+\\.jpg \\[2.00 MB]")))
        assertEquals(listOf("big.jpg [15.00 MB]", "small.jpg [800 Bytes]", copy), rows(form, R.id.rvFileList))
        // 15 MB + 800 bytes + 2 MB is about 17.0008 MB, shown as "17.00 MB"; the refused 6 MB adds
        // nothing.
        assertEquals("17.00 MB", total())

        // Deletes the first row, the 15 MB photo, which frees room under the cap.
        click(form.view<RecyclerView>(R.id.rvFileList).getChildAt(0).findViewById(R.id.ivDeleteFile))
        waitUntil("the row to go") { rows(form, R.id.rvFileList) == listOf("small.jpg [800 Bytes]", copy) }
        attach(photo("more.jpg", 6 shl 20))
        assertEquals(listOf("small.jpg [800 Bytes]", copy, "more.jpg [6.00 MB]"), rows(form, R.id.rvFileList))
        // 800 bytes + 2 MB + 6 MB is about 8.0008 MB, shown as "8.00 MB".
        assertEquals("8.00 MB", total())
    }

    @Test
    fun detailsShowHeaderTimelineAttachmentsAndCommentsAndAnAttachmentOpensItsUrl() {
        signIn()
        val list = openList().get()
        // Row 1 is GRV000001, the open grievance; row 0 is the closed one.
        val details = show(open(list, 1))
        assertEquals("GRV000001 Open Bus Service : Bus running late 18-11-2024 09:02 AM Priya Das 9876500001",
            listOf(R.id.tvTicketid, R.id.tvAccept, R.id.tvReason, R.id.tvBookTime, R.id.tvCompliantName, R.id.tvCompliantMobileNo)
                .joinToString(" ") { details.view<TextView>(it).text })
        assertEquals(listOf("Open | 18-11-2024 09:02 AM"), rows(details, R.id.rvStatusList))
        // The comments come from a call the details screen starts as it opens.
        waitUntil("the comments") { rows(details, R.id.rvIssueList).isNotEmpty() }
        assertEquals(listOf("OSRTC Support | 18-11-2024 11:30 AM | We are checking with the depot."), rows(details, R.id.rvIssueList))
        // An open grievance shows the bottom bar with its comment, reject and accept actions.
        assertEquals(View.VISIBLE, details.view<View>(R.id.clBottomBar).visibility)

        // Tapping an attachment's name opens the image screen, whose WebView loads the server base
        // followed by TicketDocuments, the id and the file name.
        click(details.view<RecyclerView>(R.id.rvAttachmentList).getChildAt(0).findViewById(R.id.tvAttachmentName))
        val image = next(details)
        assertTrue(image is GrmsImageShowActivity)
        assertEquals(StubServer.base() + "api/CommuterMobileAPI/TicketDocuments/1/GRV000001_1.jpg",
            shadowOf(image.view<WebView>(R.id.wv_webView)).lastLoadedUrl)

        // A closed grievance: its whole timeline, no attachment, no comment and no actions.
        val closed = open(list, 0)
        assertEquals(listOf("Open", "Resolved", "Closure Request", "Closed"), rows(closed, R.id.rvStatusList).map { it.substringBefore(" |") })
        assertEquals("N/A", closed.view<TextView>(R.id.tvAttachmentName).text.toString())
        assertEquals(View.GONE, closed.view<View>(R.id.cvTicketList).visibility)
        assertEquals(View.GONE, closed.view<View>(R.id.clBottomBar).visibility)
    }

    @Test
    fun aCommentNeedsTextAndThenJoinsTheComments() {
        signIn()
        val details = open(openList().get(), 1)
        click(details.view(R.id.tvComment))
        val dialog = latestDialog()!!
        // An empty comment is refused and the dialog stays open.
        click(dialog.findViewById(R.id.btnAddComments))
        assertEquals("Please enter comment", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        type(dialog.findViewById(R.id.etComment), "Still waiting for an answer.")
        click(dialog.findViewById(R.id.btnAddComments))
        assertFalse(dialog.isShowing)
        waitUntil("the comment to show") { rows(details, R.id.rvIssueList).size == 2 }
        // The comment's time is when it was added, so only its author and text are matched
        // exactly.
        assertTrue(rows(details, R.id.rvIssueList)[1].matches(Regex("Priya Das \\| .* \\| Still waiting for an answer\\.")))
    }

    @Test
    fun rejectNeedsARemarkAndReopensAcceptNeedsARatingAndRequestsClosure() {
        signIn()
        val list = openList()
        var details = open(list.get(), 1)
        click(details.view(R.id.tvReject))
        var dialog = latestDialog()!!
        // Rejecting also needs a remark; without one the toast shows and the dialog stays.
        click(dialog.findViewById(R.id.btnReject))
        assertEquals("Please enter comment", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        type(dialog.findViewById(R.id.etComment), "The bus is still late every day.")
        click(dialog.findViewById(R.id.btnReject))
        // A successful reject closes the details screen; the reloaded list then shows the
        // grievance as Reopened.
        waitUntil("the details to close") { details.isFinishing }
        list.pause().resume()
        waitUntil("the grievance to be reopened") { rows(list.get(), R.id.rvGrivenaceList)[1].startsWith("GRV000001 | Reopened") }

        details = open(list.get(), 1)
        click(details.view(R.id.tvAcceptIssue))
        // Accepting without a rating is refused; the test then taps Accept again to get a fresh
        // dialog.
        click(latestDialog()!!.findViewById(R.id.btnAddComment))
        assertEquals("Please rate this issue", ShadowToast.getTextOfLatestToast())
        click(details.view(R.id.tvAcceptIssue))
        dialog = latestDialog()!!
        // Any rating above zero is enough; 4 stars here.
        dialog.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        click(dialog.findViewById(R.id.btnAddComment))
        waitUntil("the details to close") { details.isFinishing }
        list.pause().resume()
        waitUntil("the closure request") { rows(list.get(), R.id.rvGrivenaceList)[1].startsWith("GRV000001 | Closure Request") }
        // Once closure is requested, the details show no actions.
        assertEquals(View.GONE, open(list.get(), 1).view<View>(R.id.clBottomBar).visibility)
    }

    /** My Account > Grievance, as its row opens the list (the user is signed in). */
    private fun openList(): ActivityController<GrievanceActivity> {
        // setup() runs create, start and resume; the list is then fetched asynchronously, so the
        // wait ends on either outcome: the no-data text or at least one row.
        val list = Robolectric.buildActivity(GrievanceActivity::class.java, Intent(app, GrievanceActivity::class.java)).setup()
        waitUntil("the grievance list") { list.get().view<View>(R.id.tvNoData).visibility == View.VISIBLE || rows(list.get(), R.id.rvGrivenaceList).isNotEmpty() }
        return list
    }

    /** The list's Add Grievance button's screen, once its categories are in. */
    private fun openForm(): Activity = start(Intent(app, SubmitGrievanceActivity::class.java)).also { form ->
        waitUntil("the categories") { offered(form, R.id.etCategory).size > 1 }
    }

    /**
     * Taps the row view itself and asserts that the started activity is the details screen.
     */
    private fun open(list: Activity, row: Int): Activity {
        click(list.view<RecyclerView>(R.id.rvGrivenaceList).getChildAt(row))
        return next(list).also { assertTrue(it is GrievanceDetailsActivity) }
    }

    /** The texts of each row of a list, " | " between them. */
    private fun rows(activity: Activity, list: Int): List<String> {
        // A hidden list or view contributes nothing, blank texts are dropped, and nested groups
        // are read depth first in child order.
        val rv = activity.view<RecyclerView>(list)
        fun texts(v: View): List<String> = when {
            v.visibility != View.VISIBLE -> emptyList()
            v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // For example, a row holding the TextViews "Open" and "18-11-2024 09:02 AM" becomes "Open
        // | 18-11-2024 09:02 AM".
        return if (rv.visibility != View.VISIBLE) emptyList() else (0 until rv.childCount).map { texts(rv.getChildAt(it)).joinToString(" | ") }
    }

    /**
     * Every entry of the spinner's adapter as text, the placeholder included.
     */
    private fun offered(activity: Activity, spinner: Int) =
        activity.view<Spinner>(spinner).adapter.let { a -> (0 until a.count).map { a.getItem(it).toString() } }

    /** Picks an entry of a spinner once it is offered, and lets what the choice loads come in. */
    private fun choose(activity: Activity, spinner: Int, text: String) {
        waitUntil("$text to be offered") { text in offered(activity, spinner) }
        // As a tap in the drop-down does on a device (Robolectric's one-argument form reports the choice twice).
        activity.view<Spinner>(spinner).setSelection(offered(activity, spinner).indexOf(text), false)
        waitUntil("$text to be chosen") { activity.view<Spinner>(spinner).selectedItem == text }
        advance(100)
    }

    /**
     * The check runs on the date dialog before the date is set, so it sees the dialog's own
     * limits; the time dialog appears only after the date is confirmed.
     */
    private fun pickDateTime(activity: Activity, year: Int, month: Int, day: Int, hour: Int, minute: Int, check: (DatePickerDialog) -> Unit = {}) {
        click(activity.view(R.id.etIncidentDateTime))
        (latestDialog() as DatePickerDialog).run { check(this); updateDate(year, month, day); click(getButton(DialogInterface.BUTTON_POSITIVE)) }
        (latestDialog() as TimePickerDialog).run { updateTime(hour, minute); click(getButton(DialogInterface.BUTTON_POSITIVE)) }
    }

    /** Gallery on the open attach sheet, and the photo picker's answer. */
    private fun pickFromGallery(form: Activity, uri: Uri) {
        // The row count before the pick lets the wait end even when the pick is refused and
        // nothing is added.
        val before = rows(form, R.id.rvFileList).size
        click(latestDialog()!!.findViewById(R.id.clGallery))
        // The picker intent is consumed here and answered with the photo's Uri as its data.
        val picker = shadowOf(form).nextStartedActivityForResult.intent
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
        advance(100)
        waitUntil { rows(form, R.id.rvFileList).size >= before }
    }

    /** A photo on the device, as the system photo picker hands it over. */
    private fun photo(name: String, size: Int, resolvable: Boolean = true): Uri {
        // setLength gives a file of the exact size without writing its bytes, under the app's
        // external DCIM folder.
        val file = File(app.getExternalFilesDir("DCIM"), name)
        RandomAccessFile(file, "rw").use { it.setLength(size.toLong()) }
        // The id is the map's size plus one, so each photo in the JVM gets its own Uri even across
        // tests.
        val uri = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/${PickedPhotos.photos.size + 1}")
        // A photo made with resolvable = false keeps a null path, so the provider reports no file
        // path for it.
        PickedPhotos.photos[uri] = Triple(name, size.toLong(), file.path.takeIf { resolvable })
        // Registers PickedPhotos under the "media" authority, so the content Uris above resolve to
        // it.
        Robolectric.setupContentProvider(PickedPhotos::class.java, "media")
        return uri
    }

    /**
     * Raw POSTs to StubServer for setup steps that no screen is driven for; returns the response
     * body, and getInputStream throws for error statuses.
     */
    private fun post(path: String, json: String): String {
        val connection = URL(StubServer.base() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        return connection.inputStream.bufferedReader().readText()
    }
}

/** The system photo picker's provider, as the app queries and reads it: name, size, the file path when it has one, and the content. */
class PickedPhotos : ContentProvider() {
    companion object {
        /**
         * Uri to (display name, size, file path or null).
         */
        val photos = mutableMapOf<Uri, Triple<String, Long, String?>>()
    }

    /**
     * Unknown Uris give a null cursor.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor? {
        val (name, size, path) = photos[uri] ?: return null
        // When the path is null, listOfNotNull drops both the _data column and its value, so the
        // row stays aligned with the columns.
        val columns = listOfNotNull(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, path?.let { "_data" })
        return MatrixCursor(columns.toTypedArray()).apply { addRow(listOfNotNull(name, size, path)) }
    }

    /**
     * Opens the file by its name in DCIM, read-only whatever mode is asked, so photos without a
     * path still have readable content.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.getExternalFilesDir("DCIM"), photos[uri]!!.first), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun onCreate() = true
    /**
     * Every photo is reported as image/jpeg, a .png included.
     */
    override fun getType(uri: Uri): String = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
