/*
 * Collects a grievance (category, bus, route or PNR, incident date-time, description and image
 * attachments) and posts it as a multipart ticket through GrievanceViewModel. Each of the four
 * spinners is backed by a list whose index 0 holds a placeholder with id 0, and its adapter is
 * rebuilt whenever a list is reloaded from the view model. Attachments come from the camera
 * (written to a FileProvider file, then copied into the cache) or from the photo picker. Each one
 * adds its path and a size string to two parallel lists, and the running byte total is capped at
 * 20 MB. onCreate must set up the binding and view model before initView wires the listeners.
 * Submission builds the request from the selected ids and the stored login model.
 */
package com.apps.osrtc.ui.MainUi.activity.Grievance

import android.Manifest
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.apps.osrtc.R
import com.apps.osrtc.databinding.ActivitySubmitGrievanceBinding
import com.apps.osrtc.model.Request.RasieTicketRequest
import com.apps.osrtc.model.Response.GetBusResponse
import com.apps.osrtc.model.Response.GetCategoryResponse
import com.apps.osrtc.model.Response.GetROutePNRRequest
import com.apps.osrtc.model.Response.GetRouteResponse
import com.apps.osrtc.model.Response.GetSubCategoryResponse
import com.apps.osrtc.service.ViewModelFactory.GrievanceViewModelFactory
import com.apps.osrtc.service.viewmodel.GrievanceViewModel
import com.apps.osrtc.ui.MainUi.activity.Grievance.adapter.FileAdapter
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.SharedPreferenceUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Uses Kodein to supply the view-model factory, so `factory` resolves only after the activity's
 * kodein is available, which is why the ViewModelProvider call waits until onCreate.
 */
class SubmitGrievanceActivity : BaseActivity(), KodeinAware {

    override val kodein by kodein()
    private val factory: GrievanceViewModelFactory by instance()
    lateinit var viewModel: GrievanceViewModel
    lateinit var binding: ActivitySubmitGrievanceBinding

    /**
     * The FileProvider URI that the camera writes into. It is set by getCameroImage and restored
     * in onCreate after recreation, and onActivityResult reads it.
     */
    private lateinit var photoUri: Uri

    lateinit var bottomSheetDialog: BottomSheetDialog

    private lateinit var Categoryadapter: ArrayAdapter<String>
    lateinit var SubCategoryadapter: ArrayAdapter<String>
    private lateinit var Busadapter: ArrayAdapter<String>
    private lateinit var Routeadapter: ArrayAdapter<String>

    /**
     * Backing lists for the four spinners, where a spinner position equals the list index. Element
     * 0 is always the placeholder added in initView or re-added after a clear.
     */
    var Categoryarray: ArrayList<GetCategoryResponse.DataItem> = ArrayList()
    var SubCategoryarray: ArrayList<GetSubCategoryResponse.DataItem> = ArrayList()
    var Busarray: ArrayList<GetBusResponse.DataItem> = ArrayList()
    var Routearray: ArrayList<GetRouteResponse.DataItem> = ArrayList()

    /**
     * Parallel lists, where index i of selectedFileNamesList is a file path and index i of
     * selectSize is that file's display size such as "1.43 MB". Every add and remove must touch
     * both at the same index, because the FileAdapter removal callback indexes them together.
     */
    private val selectedFileNamesList: MutableList<String> = ArrayList()
    private val selectSize: MutableList<String> = ArrayList()


    private var fileImageName: String? = null

    private val REQUEST_CODE = 42
    /**
     * Running byte total of attached files, raised by the gallery and camera paths and lowered by
     * the adapter's removal callback. Both add paths reject a file that would push it past 20 *
     * 1024 * 1024 bytes.
     */
    private var totalSelectedFileSize: Long = 0 // To keep track of the total size of selected files

    private lateinit var fileAdapter: FileAdapter
    private val maxLength = 1500 // Maximum number of characters allowed

    /**
     * Selected ids that the submit button reads to decide which validation case applies and that
     * getSubmit copies into the request. busids is nullable and is checked with isNullOrBlank.
     */
    var categoryId: String = ""
    var itemids: String = ""
    var busids: String? = null
    var routeids: String = ""
    /**
     * Holds the PNR last searched. SearchPNR sets it before the network call returns.
     */
    private var pnrNoId: String = ""

    /**
     * Appends the fetched categories after the existing placeholder, then swaps in a new adapter.
     * The spinner's initial listener from initView is replaced here by CategorySelectionListener,
     * so the load-on-placeholder behaviour runs only until the list arrives.
     */
    private fun GetCategoryList() {
        lifecycleScope.launch {
            try {
                val objres = viewModel.GetCategoryList()
                if (objres != null) {
                    Log.d("TAG", "GetCategoryList: ${objres.message}")
                    val data = objres.data
                    if (data != null) {
                        // Add the rest of the items
                        data.forEach { item ->
                            Categoryarray.add(
                                GetCategoryResponse.DataItem(
                                    modulename = item.modulename,
                                    moduleid = item.moduleid
                                )
                            )
                        }

                        // ArrayAdapter copies nothing back, so the spinner shows only module names
                        // and the selected position is mapped back to Categoryarray by index.
                        Categoryadapter = ArrayAdapter(
                            this@SubmitGrievanceActivity,
                            R.layout.item_spinner_grievance,
                            Categoryarray.map { it.modulename }
                        )
                        Categoryadapter.setDropDownViewResource(R.layout.item_spinner_grievance)
                        binding.etCategory.adapter = Categoryadapter


                        // The listener is installed after the adapter is assigned, and it replaces
                        // the one set in initView.
                        binding.etCategory.onItemSelectedListener =
                            CategorySelectionListener(this@SubmitGrievanceActivity)
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reloads the route spinner from a PNR instead of a bus. It also replaces the route listener
     * with PnrRouteSelectionListener, so the route selection afterwards is handled differently
     * from the bus-driven path in getRoute.
     */
    private fun SearchPNR(pnrno: String) {
        lifecycleScope.launch {
            try {
                // Clear previous data
                Routearray.clear()

                // The list is cleared and given its placeholder again before the request. If the
                // call fails, the spinner keeps its old adapter while Routearray already holds
                // only the placeholder.
                Routearray.add(GetRouteResponse.DataItem(routeid = 0, routename = getString(R.string.select_route)))
                // Recorded before the lookup, so the PNR validation case sees this number even if
                // no routes come back.
                pnrNoId = pnrno
                val objres = viewModel.GetRouteListByPnrNo(
                    GetROutePNRRequest(
                        pnrno = pnrno
                    )
                )
                if (objres != null) {
                    Log.d("TAG", "GetRouteList: ${objres.message}")
                    val data = objres.data
                    if (data != null) {
                        // The route spinner, disabled in initView, becomes usable only once route
                        // data is non-null.
                        binding.etRoute.isEnabled = true
                        binding.etRoute.isClickable = true

                        // Add the rest of the items
                        data.forEach { item ->
                            Routearray.add(
                                GetRouteResponse.DataItem(
                                    routeid = item.routeid,
                                    routename = item.routename
                                )
                            )
                        }

                        // Update the adapter and spinner
                        Routeadapter = ArrayAdapter(
                            this@SubmitGrievanceActivity,
                            R.layout.item_spinner_grievance,
                            Routearray.map { it.routename }
                        )
                        // The same item layout is used for the closed spinner and its drop-down
                        // rows.
                        Routeadapter.setDropDownViewResource(R.layout.item_spinner_grievance)
                        binding.etRoute.adapter = Routeadapter

                        // Set the listener
                        binding.etRoute.onItemSelectedListener =
                            PnrRouteSelectionListener(this@SubmitGrievanceActivity)
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Registered as a property initializer so the contract is in place before the activity starts,
     * which the Activity Result API requires. Below Android 13 READ_MEDIA_IMAGES is treated as
     * granted, so only CAMERA decides.
     */
    val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val readImagesGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                    (permissions[Manifest.permission.READ_MEDIA_IMAGES] ?: false)
            val cameraGranted = permissions[Manifest.permission.CAMERA] ?: false
            // The sheet opens only when both permissions come back granted (the media one only
            // from Android 13). A partial grant just logs the results.
            if (readImagesGranted && cameraGranted) {
                showBottomSheetDialog()
            }
            for ((key, value) in permissions) {
                Log.d("DEBUG", "$key = $value")
            }
        }


    /**
     * Sums display strings back into bytes and formats the result as megabytes. For example, "512
     * KB" and "1.50 MB" give 524288 + 1572864 = 2097152 bytes, which prints as "2.00 MB". An entry
     * in Bytes, or any string without a KB or MB match, adds 0.
     */
    private fun calculateTotalSizeInMB(sizes: List<String>): String {
        var totalSizeInBytes: Long = 0

        for (size in sizes) {
            // The regex takes the first number-and-unit pair in each string. The number part
            // accepts digits and dots only.
            val sizePattern = Regex("([\\d.]+)\\s*(KB|MB)")
            val matchResult = sizePattern.find(size)

            matchResult?.let {
                val (value, unit) = it.destructured
                val sizeValue = value.toDouble()
                totalSizeInBytes += when (unit) {
                    "KB" -> (sizeValue * 1024).toLong()
                    "MB" -> (sizeValue * 1024 * 1024).toLong()
                    else -> 0L
                }
            }
        }

        // Convert total size from bytes to MB
        val totalSizeInMB = totalSizeInBytes.toDouble() / (1024 * 1024)
        // String.format follows the default locale, so the decimal separator in the label can
        // differ by device.
        return String.format("%.2f MB", totalSizeInMB)
    }

    /**
     * Creates an empty JPEG in the app-specific Pictures directory for the camera to write into.
     * createTempFile appends a random part after the timestamp prefix, so two shots taken within
     * the same second still get distinct names.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
    }

    /**
     * Fetches the full bus list, rebuilds Busarray with its placeholder first, and attaches
     * BusSelectionListener. The itemid argument is not sent to the view model.
     */
    fun getBus(itemid: Int) {
        lifecycleScope.launch {
            try {
                val objres = viewModel.GetBusList()
                if (objres != null) {
                    Log.d("TAG", "GetCategoryList: ${objres.message}")

                    val data = objres.data
                    if (data != null) {


                        // Clearing first keeps repeated calls from stacking old buses under the
                        // new ones.
                        Busarray.clear()
                        Busarray.add(
                            GetBusResponse.DataItem(
                                vehicleregno = getString(R.string.select_bus),
                                vehicleid = 0
                            )
                        )

                        // Add the rest of the items
                        data.forEach { item ->
                            Busarray.add(
                                GetBusResponse.DataItem(
                                    vehicleregno = item.vehicleregno,
                                    vehicleid = item.vehicleid
                                )
                            )
                        }

                        Busadapter = ArrayAdapter(
                            this@SubmitGrievanceActivity,
                            R.layout.item_spinner_grievance,
                            Busarray.map { it.vehicleregno }
                        )
                        Busadapter.setDropDownViewResource(R.layout.item_spinner_grievance)
                        binding.etBus.adapter = Busadapter


                        // As with the other spinners, the listener is set only after the new
                        // adapter is in place.
                        binding.etBus.onItemSelectedListener =
                            BusSelectionListener(this@SubmitGrievanceActivity)
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Launches the system camera with EXTRA_OUTPUT pointing at a fresh file, so the result Intent
     * carries no image and the photo is read later from photoUri. If the file cannot be created,
     * no camera is started.
     */
    private fun getCameroImage() {
        try {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // resolveActivity returns null when no app handles ACTION_IMAGE_CAPTURE, in which case
            // nothing is launched.
            if (cameraIntent.resolveActivity(packageManager) != null) {
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    null
                }

                photoFile?.also {
                    // FileProvider only serves URIs for an authority that a declared provider
                    // uses. This builds it as the package name plus ".provider", and the camera
                    // app gets write access through this content URI instead of a raw file path.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        applicationContext,
                        "${applicationContext.packageName}.provider",
                        it
                    )
                    // Saved before starting the camera so that onActivityResult, or
                    // onSaveInstanceState if the activity is destroyed meanwhile, can find the
                    // target file.
                    photoUri = photoURI
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(cameraIntent, REQUEST_CODE)
                }
            }
        } catch (e: ActivityNotFoundException) {
            // Ignored: no camera app available
        }
        // The sheet is dismissed on every path, including when no camera app is present. This
        // needs showBottomSheetDialog to have set the lateinit field first.
        bottomSheetDialog.dismiss()
    }

    /**
     * Photo-picker callback. A null uri means the user backed out, and nothing happens then.
     * fileDetails is null only when the query returns no row or no display name.
     */
    val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            // The size comes back as a formatted string such as "2.00 KB" and is parsed to bytes
            // below. With 19 MB already attached, a "1.50 MB" pick gives 19922944 + 1572864 =
            // 21495808 bytes, which is over 20971520, so the toast is shown.
            val fileDetails = getFileNameSizeAndPathFromUri(uri)
            if (fileDetails != null) {
                val (fileName, fileSize, filePath) = fileDetails

                // Parse the fileSize to bytes and check if it exceeds the limit
                val fileSizeBytes = parseFileSizeToBytes(fileSize)

                // The cap is 20 MB in total across all picked files, not per file. A null parsed
                // size also rejects the pick.
                if (fileSizeBytes != null && totalSelectedFileSize + fileSizeBytes <= 20 * 1024 * 1024L) { // 20 MB in bytes
                    // A file whose path cannot be resolved is not attached, so neither is its size.
                    if (fileName != null && filePath != null) {
                        // The list and size text are refreshed even when no path resolved, but
                        // then nothing new is listed.
                        totalSelectedFileSize += fileSizeBytes
                        selectedFileNamesList.add(filePath)
                        selectSize.add(fileSize)
                    }

                    binding.rvFileList.visibility = View.VISIBLE
                    updateSelectedFileNamesTextView(selectSize)
                } else {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.total_selected_images_exceed_the_allowed_size_max_20_mb),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                // This branch runs when the picked item could not be described, not only when
                // nothing was picked.
                Log.d("PhotoPicker", "No media selected")
            }
        }
    }

    /**
     * Restricts the picker to images. launch returns at once, so the sheet closes while the picker
     * is opening, and the result arrives in pickMedia.
     */
    private fun getGalleryImage() =
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.SingleMimeType("image/*"))).also {
            bottomSheetDialog.dismiss()
        }


    /**
     * Only the IME Done action triggers a PNR lookup. An empty field shows a toast instead of a
     * request.
     */
    private fun getPNR() {
        binding.etPNRNUM.setOnEditorActionListener { v, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val pnrNumber = binding.etPNRNUM.text.toString()
                if (pnrNumber.isNotEmpty()) {
                    SearchPNR(pnrNumber)
                } else {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.please_enter_pnr_number),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                hideKeyboard()
                // Returning true consumes the Done action, so the system doesn't also apply its
                // default handling. Any other action returns false.
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Loads routes for the chosen vehicle id, enables the route spinner and attaches
     * RouteSelectionListener. This differs from SearchPNR, which attaches
     * PnrRouteSelectionListener.
     */
    fun getRoute(vehicleid: Int) {
        lifecycleScope.launch {
            try {
                val objres = viewModel.GetRouteList(vehicleid)
                if (objres != null) {
                    Log.d("TAG", "GetCategoryList: ${objres.message}")

                    val data = objres.data
                    if (data != null) {
                        binding.etRoute.isEnabled = true
                        binding.etRoute.isClickable = true

                        // Unlike SearchPNR, the list is cleared only after data arrives, so a
                        // failed request leaves the previous routes in place.
                        Routearray.clear()
                        Routearray.add(
                            GetRouteResponse.DataItem(
                                routeid = 0,
                                routename = getString(R.string.select_route)
                            )
                        )

                        // Add the rest of the items
                        data.forEach { item ->
                            Routearray.add(
                                GetRouteResponse.DataItem(
                                    routeid = item.routeid,
                                    routename = item.routename
                                )
                            )
                        }

                        Routeadapter = ArrayAdapter(
                            this@SubmitGrievanceActivity,
                            R.layout.item_spinner_grievance,
                            Routearray.map { it.routename }
                        )
                        Routeadapter.setDropDownViewResource(R.layout.item_spinner_grievance)
                        binding.etRoute.adapter = Routeadapter


                        // Whichever of getRoute or SearchPNR ran last decides which listener
                        // handles route selections.
                        binding.etRoute.onItemSelectedListener =
                            RouteSelectionListener(this@SubmitGrievanceActivity)
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs the suspend fetchSubCategoryList inside lifecycleScope, so the work is cancelled if the
     * activity is destroyed.
     */
    fun getSubCategoryList(moduleid: Int) {
        lifecycleScope.launch {
            (this@SubmitGrievanceActivity).fetchSubCategoryList(moduleid, this@SubmitGrievanceActivity)
        }
    }

    /**
     * Builds one multipart part per attached path, fills the ticket fields from the selection
     * state and the stored login model, and sends them. Any non-null response shows its message
     * and closes the screen. A null response or an exception only hides the loading indicator, so
     * the user can retry.
     */
    private fun getSubmit(photoFile: List<String>) {
        lifecycleScope.launch {
            try {
                showLoading()
                val request = RasieTicketRequest()

                val photoParts: List<MultipartBody.Part?> = photoFile.map { path ->
                    val uriNew = Uri.fromFile(File(path))
                    val file = getFileFromUri(uriNew, contentResolver)

                    file?.let {
                        val requestBody = it.asRequestBody("image/*".toMediaTypeOrNull())
                        MultipartBody.Part.createFormData("file", it.name, requestBody)
                    }
                }

                request.itemid = itemids
                request.busid = busids
                request.routeid = routeids
                request.pnrno = pnrNoId
                // complainmodeid is a fixed value sent with every ticket from this screen.
                request.complainmodeid = "6"
                request.incidentdate = binding.etIncidentDateTime.text.toString()
                request.problemdescription = binding.etProblemDescription.text.toString()
                request.userid = SharedPreferenceUtil.getInstance().getLoginModel.userid.toString()
                request.complainername = SharedPreferenceUtil.getInstance().getLoginModel.strFullName.toString()
                request.complainermobileno = SharedPreferenceUtil.getInstance().getLoginModel.strMobileNo.toString()
                request.complaineremailid = SharedPreferenceUtil.getInstance().getLoginModel.strEmailID.toString()
                // Paths that produced no File are dropped here instead of being sent as empty
                // parts.
                request.file = photoParts.filterNotNull()
                Log.d("TAG", "getSubmit: $request")

                // The request runs inside lifecycleScope, so leaving the screen before it finishes
                // cancels it.
                val objres = viewModel.GetRaiseTicket(request)
                if (objres != null) {
                    hideLoading()
                    Log.d("TAG", "GetCategoryList: ${objres.message}")

                    Toast.makeText(this@SubmitGrievanceActivity, objres.message, Toast.LENGTH_SHORT).show()
                    // finish is called for any non-null response without checking a status field.
                    finish()
                } else {
                    // hideLoading is called on each of the three exits, because showLoading was
                    // called at the start.
                    hideLoading()
                }
            } catch (e: Throwable) {
                hideLoading()
                e.printStackTrace()
            }
        }
    }

    /**
     * Formats the picked moment as year-month-day hours:minutes:00. The month from the picker is
     * zero-based, so month 0, day 5, hour 9 and minute 7 come out as "-01-05 09:07:00" after the
     * year.
     */
    private fun handleDateTime(year: Int, month: Int, dayOfMonth: Int, hourOfDay: Int, minute: Int) {
        // Format the date-time string
        val selectedDateTime =
            "${year}-${String.format(Locale.getDefault(), "%02d", month + 1)}-${
                String.format(
                    Locale.getDefault(),
                    "%02d",
                    dayOfMonth
                )
            } " +
                    "${String.format(Locale.getDefault(), "%02d", hourOfDay)}:${
                        String.format(
                            Locale.getDefault(),
                            "%02d",
                            minute
                        )
                    }:00"
        // Setting the text is what later satisfies the incident date-time check in the submit
        // handler.
        binding.etIncidentDateTime.setText(selectedDateTime)
    }

    /**
     * Needs a view whose window token belongs to the focused window, or the soft keyboard stays
     * up.
     */
    private fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun hideKeyboards(view: View) {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Wires every control on the screen. It resets the four spinner lists to their placeholders,
     * so it has to run after binding is set and before any fetch appends to those lists.
     */
    private fun initView() {

        binding.llAppbar.imgBack.setOnClickListener {
            finish()
        }

        binding.llAppbar.txtToolbarTitle.text = getString(R.string.add_grievance)

        // The initial label matches an empty attachment list. Later updates go through
        // updateSelectedFileNamesTextView.
        binding.tvFileTotoalSize.text = getString(R.string.uplaoded_size_is) +" 0"


        // Lets a long description scroll inside the field instead of growing the layout.
        binding.etProblemDescription.movementMethod = ScrollingMovementMethod()

        binding.etProblemDescription.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                // Hide keyboard and clear focus
                v.clearFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)


                return@setOnEditorActionListener true
            }
            false
        }

        // Shows how many of maxLength characters are left. The count goes negative if the text is
        // longer, and only an exact count of 0 hides the keyboard and clears focus.
        binding.etProblemDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val currentLength = s?.length ?: 0
                val remainingCharacters = maxLength - currentLength
                binding.tvCharCount.text = "$remainingCharacters ${getString(R.string.characters_remaining)}"

                // Hide the keyboard once the limit is reached
                if (remainingCharacters == 0) {
                    hideKeyboard(binding.etProblemDescription)
                    binding.etProblemDescription.clearFocus()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })


        // Submission needs either the regular set of bus, item and route ids or the PNR set with
        // categoryId "50", and both sets also need a date-time and a description. It then needs at
        // least one attachment.
        binding.btnSubmit.setOnClickListener {
            val validRegularCase = itemids.isNotBlank() && !busids.isNullOrBlank() &&
                    routeids.isNotBlank() && binding.etIncidentDateTime.text.toString().isNotBlank() &&
                    binding.etProblemDescription.text.toString().isNotBlank()

            // In this case a PNR replaces the item and bus ids, but a route is still required.
            val validPnrCase = categoryId == "50" && pnrNoId.isNotBlank() && routeids.isNotBlank() &&
                    binding.etIncidentDateTime.text.toString().isNotBlank() &&
                    binding.etProblemDescription.text.toString().isNotBlank()

            when {
                validRegularCase || validPnrCase -> {
                    // Attachments are mandatory, so a valid form with no files only shows a toast.
                    if (selectedFileNamesList.size > 0) {
                        getSubmit(selectedFileNamesList)
                    } else {
                        Toast.makeText(
                            applicationContext,
                            getString(R.string.please_attach_required_document),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                else -> {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.please_select_all_option),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }


        // Removal callback from the list. It reads the size string before removing so that the
        // parsed bytes, or 0 if unparsable, can be subtracted from the running total.
        fileAdapter = FileAdapter(selectedFileNamesList, selectSize) { position ->
            val fileSizeStr = selectSize[position]
            val fileSizeInBytes = parseFileSizeToBytes(fileSizeStr) ?: 0L

            // Remove the file and its size from the lists
            selectedFileNamesList.removeAt(position)
            // Both lists lose the same index so that paths and sizes stay aligned.
            selectSize.removeAt(position)
            fileAdapter.notifyItemRemoved(position)

            // The subtracted amount is parsed from the display string. For example, "1.43 MB"
            // gives 1499463 bytes.
            totalSelectedFileSize -= fileSizeInBytes

            updateSelectedFileNamesTextView(selectSize)

            // The list is hidden again once the last attachment is removed.
            binding.rvFileList.visibility = if (selectedFileNamesList.isEmpty()) View.GONE else View.VISIBLE

        }

        binding.rvFileList.adapter = fileAdapter

        // Disable and keep subCategory unclickable until selected
        binding.etSubCategory.isEnabled = false
        // Bus, route and incident date-time also start disabled. getRoute and SearchPNR enable the
        // route spinner once routes arrive.
        binding.etBus.isEnabled = false
        binding.etRoute.isEnabled = false
        binding.etIncidentDateTime.isEnabled = false

        // Make the fields non-clickable
        binding.etSubCategory.isClickable = false
        binding.etBus.isClickable = false
        binding.etRoute.isClickable = false
        binding.etIncidentDateTime.isClickable = false



        // Clearing before adding the placeholders guarantees that index 0 of each list is the
        // placeholder with id 0.
        Categoryarray.clear()
        SubCategoryarray.clear()
        Busarray.clear()
        Routearray.clear()

        // Add the default item to the top of the list
        Categoryarray.add(
            GetCategoryResponse.DataItem(
                modulename = getString(R.string.select_category),
                moduleid = 0
            )
        )

        SubCategoryarray.add(
            GetSubCategoryResponse.DataItem(
                itemid = 0,
                itemname = getString(R.string.select_sub_category)
            )
        )
        Busarray.add(
            GetBusResponse.DataItem(
                vehicleregno = getString(R.string.select_bus),
                vehicleid = 0
            )
        )

        Routearray.add(
            GetRouteResponse.DataItem(
                routeid = 0,
                routename = getString(R.string.select_route)
            )
        )





        // The category spinner first shows only the placeholder. GetCategoryList appends the real
        // entries behind it.
        Categoryadapter = ArrayAdapter(
            this@SubmitGrievanceActivity,
            R.layout.item_spinner_grievance,
            Categoryarray.map { it.modulename }
        )
        Categoryadapter.setDropDownViewResource(R.layout.item_spinner_grievance)
        binding.etCategory.adapter = Categoryadapter


        // Temporary listener. Choosing position 0, the placeholder, requests the categories, and
        // GetCategoryList then replaces this listener with CategorySelectionListener.
        binding.etCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 is the placeholder item; load the category list
                if (position == 0) {
                    // Only position 0 reaches this branch, so it always logs the placeholder.
                    val selectedItem = Categoryarray[position]
                    Log.d(
                        "TAG",
                        "moduleid: ${selectedItem.moduleid}"
                    )
                    Log.d("TAG", "modulename: ${selectedItem.modulename}")
                    // Appends to Categoryarray, which at this point holds just the placeholder.
                    GetCategoryList()
                } else {
                    Log.d("TAG", "Selected position is out of bounds")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }


        // The sub-category, bus and route spinners start with their placeholder alone until their
        // fetch methods refill them.
        SubCategoryadapter = ArrayAdapter(
            this@SubmitGrievanceActivity,
            R.layout.item_spinner_grievance,
            SubCategoryarray.map { it.itemname }
        )
        SubCategoryadapter.setDropDownViewResource(R.layout.item_spinner_grievance)
        binding.etSubCategory.adapter = SubCategoryadapter


        Busadapter = ArrayAdapter(
            this@SubmitGrievanceActivity,
            R.layout.item_spinner_grievance,
            Busarray.map { it.vehicleregno }
        )
        Busadapter.setDropDownViewResource(R.layout.item_spinner_grievance)
        binding.etBus.adapter = Busadapter


        Routeadapter = ArrayAdapter(
            this@SubmitGrievanceActivity,
            R.layout.item_spinner_grievance,
            Routearray.map { it.routename }
        )
        Routeadapter.setDropDownViewResource(R.layout.item_spinner_grievance)
        binding.etRoute.adapter = Routeadapter


        // Starts hidden. The add paths show the list and the removal callback hides it again when
        // it is empty.
        binding.rvFileList.visibility = View.GONE


        // Only CAMERA is checked here. If it is missing, both permissions are requested, and the
        // result callback opens the sheet only when the needed ones are granted.
        binding.clFile.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                showBottomSheetDialog()
            } else {
                // READ_MEDIA_IMAGES exists only from Android 13. The result callback ignores it on
                // older versions.
                requestMultiplePermissions.launch(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.CAMERA
                    )
                )
            }
        }

        binding.etIncidentDateTime.setOnClickListener {
            showDateTimePickerDialog()
        }
        // Sets up the PNR field's Done handling last, after the spinners and file list exist.
        getPNR()
    }

    /**
     * Copies the camera output into a cache file named "cam" plus the current millis, measures it,
     * and then updates the attachment state on the main thread. If openInputStream returns null,
     * nothing is written and the measured length is 0.
     */
    private suspend fun processCapturedImage(photoUri: Uri) {
        val inputStream: InputStream? = contentResolver.openInputStream(photoUri)
        // Create a temporary file in the app's cache directory
        val tempFile = File(cacheDir, "cam" + System.currentTimeMillis() + ".jpg")

        inputStream?.use { input ->
            tempFile.outputStream().use { output ->
                input.copyTo(output)
            }
        }

        // Get file size and ensure it doesn't exceed 20 MB
        val fileSize = tempFile.length()
        // This is the same cumulative 20 MB cap as the gallery path, checked against the exact
        // byte length of the copy.
        val maxSizeInBytes = 20 * 1024 * 1024L // 20 MB in bytes

        // The views, the adapter and totalSelectedFileSize are touched only on the main thread,
        // although the copy ran on the IO dispatcher.
        withContext(Dispatchers.Main) {
            if (totalSelectedFileSize + fileSize <= maxSizeInBytes) {
                totalSelectedFileSize += fileSize
                val imageExtension = tempFile.extension
                val timestamp = System.currentTimeMillis()

                // Add the file path to your list of selected files
                selectedFileNamesList.add(tempFile.toString())
                // Format the file size for display
                selectSize.add(formatFileSize(fileSize))
                // The size is stored in formatFileSize's style (whole KB or MB with two decimals),
                // which parseFileSizeToBytes can read back on removal.
                binding.rvFileList.visibility = View.VISIBLE
                updateSelectedFileNamesTextView(selectSize)

                // Log relevant information

                Log.d("ImageCapture", "File Path: ${tempFile.absolutePath}")
                Log.d("ImageCapture", "File Extension: $imageExtension")
                Log.d("ImageCapture", "File Size: ${formatFileSize(fileSize)}")

            } else {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.total_selected_images_exceed_the_allowed_size_max_20_mb),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }






    /**
     * Shows a 24-hour time picker preset to now. If the chosen date is today and the chosen time
     * is later than the moment the dialog opened, both hour and minute are replaced by that
     * moment.
     */
    private fun showTimePickerDialog(year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute = calendar.get(Calendar.MINUTE)

        val timePickerDialog = TimePickerDialog(
            this,
            { _, hourOfDay, minute ->
                // Validate if selected time is not in the future
                val selectedHour =
                    if (year == currentYear && month == currentMonth && dayOfMonth == currentDayOfMonth) {
                        // With "now" at 14:30 on the same day, 15:10 and 14:45 both become 14:30,
                        // while 14:20 is kept.
                        if (hourOfDay > currentHour || (hourOfDay == currentHour && minute > currentMinute)) {
                            currentHour
                        } else {
                            hourOfDay
                        }
                    } else {
                        hourOfDay
                    }

                // The same later-than-now test is repeated, so the minute is clamped together with
                // the hour and never mixes a chosen hour with the current minute.
                val selectedMinute =
                    if (year == currentYear && month == currentMonth && dayOfMonth == currentDayOfMonth) {
                        if (hourOfDay > currentHour || (hourOfDay == currentHour && minute > currentMinute)) {
                            currentMinute
                        } else {
                            minute
                        }
                    } else {
                        minute
                    }

                // Other days pass through unchanged. The date picker's maxDate already rules out
                // days after today.
                handleDateTime(year, month, dayOfMonth, selectedHour, selectedMinute)
            },
            currentHour,
            currentMinute,
            true // Use 24-hour view
        )
        timePickerDialog.show()

    }

    /**
     * Recomputes the total label from the size strings, not from totalSelectedFileSize, and
     * refreshes the whole list.
     */
    private fun updateSelectedFileNamesTextView(selectSize: List<String>) {
        // Calculate the total size of selected files
        val totalSizeText = calculateTotalSizeInMB(selectSize)

        // Display total size
        binding.tvFileTotoalSize.text = getString(R.string.uplaoded_size_is)+" $totalSizeText"

        // Notify the adapter that the data has changed
        fileAdapter.notifyDataSetChanged()
    }

    // Helper function to format file size in bytes to KB or MB
    fun formatFileSize(fileSizeInBytes: Long): String {
        // Uses integer division, so 800 bytes gives "0 KB". 1,500,000 bytes gives 1464 KB, which
        // reaches 1024 and prints as 1464 / 1024.0, or "1.43 MB".
        val sizeInKB = fileSizeInBytes / 1024
        val sizeInMB = sizeInKB / 1024.0

        // The switch to MB is based on the truncated KB count, not the exact byte count.
        return if (sizeInKB < 1024) {
            "$sizeInKB KB"
        } else {
            "%.2f MB".format(sizeInMB)
        }
    }


    /**
     * Formats sizes for picked media in three tiers. 800 gives "800 Bytes", 2048 gives "2.00 KB",
     * and 3145728 gives "3.00 MB".
     */
    fun formatFileSizes(sizeInBytes: Long): String {
        return when {
            // "Bytes" values parse back through parseFileSizeToBytes but add 0 in
            // calculateTotalSizeInMB, which only knows KB and MB.
            sizeInBytes < 1024 -> "$sizeInBytes Bytes"  // Less than 1 KB
            sizeInBytes < 1024 * 1024 -> "%.2f KB".format(sizeInBytes / 1024.0)  // Convert to KB
            else -> "%.2f MB".format(sizeInBytes / (1024.0 * 1024.0))  // Convert to MB
        }
    }

    /**
     * Turns a URI into a File. A file: URI maps straight to its path, a content: URI is copied
     * into a new temporary .jpg, and any other scheme yields null.
     */
    @Throws(IOException::class)
    fun getFileFromUri(uri: Uri, contentResolver: ContentResolver): File? {
        when (uri.scheme) {
            // No copy is made here, so the returned File is the original at that path.
            ContentResolver.SCHEME_FILE -> return File(uri.path)
            ContentResolver.SCHEME_CONTENT -> {
                val inputStream = contentResolver.openInputStream(uri) ?: return null
                // createTempFile without a directory writes to the default temporary directory.
                // The .jpg suffix is used whatever the content type is.
                val tempFile = File.createTempFile("temp", ".jpg") // Adjust extension accordingly
                FileOutputStream(tempFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
                return tempFile
            }
        }
        // Returns null for any scheme other than file or content.
        return null
    }


    /**
     * Queries the provider for display name and size, and resolves a readable path through up to
     * three fallbacks. It returns null if there is no row or no display name, so a pick without a
     * name is treated as no file at all.
     */
    fun getFileNameSizeAndPathFromUri(uri: Uri): Triple<String?, String, String?>? {
        val cursor = contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                val fileName = if (nameIndex != -1) it.getString(nameIndex) else null
                // A missing size column gives 0, which formats as "0 Bytes".
                val size = if (sizeIndex != -1) it.getLong(sizeIndex) else 0L

                // Ensure _DATA column is present before accessing it
                val pathIndex = it.getColumnIndex("_data")
                // The legacy _data column is tried first, and it is absent from many content
                // providers.
                val filePath = if (pathIndex != -1) it.getString(pathIndex) else null

                // If cursor does not contain path, try getting the path from URI scheme
                val resolvedPath = if (filePath == null && uri.scheme == ContentResolver.SCHEME_CONTENT) {
                    // Any exception from the path lookup, including getColumnIndexOrThrow failing,
                    // falls through to the copy.
                    try {
                        getRealPathFromURI(uri) // Fallback method to get the real path
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    } ?: try {
                        // With no path to read, a copy of the picked content is attached.
                        getFileFromUri(uri, contentResolver)?.path
                    } catch (e: IOException) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    // For non-content URIs the value from the cursor is used as is, even when it
                    // is null.
                    filePath
                }

                // Format and return the details
                return fileName?.let { Triple(it, formatFileSizes(size), resolvedPath) }
            }
        }
        // A null cursor or an empty result both end here.
        return null
    }

    /**
     * This function attempts to resolve a real file path from a content URI.
     */
    fun getRealPathFromURI(uri: Uri): String? {
        // For content: URIs this asks for MediaStore's DATA column and returns the stored path, or
        // null if the cursor is empty or null. getColumnIndexOrThrow throws when the provider has
        // no such column.
        return when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                val projection = arrayOf(MediaStore.Images.Media.DATA)
                val cursor = contentResolver.query(uri, projection, null, null, null)
                cursor?.use {
                    if (it.moveToFirst()) {
                        val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        it.getString(columnIndex)
                    } else {
                        null
                    }
                }
            }
            // A file: URI already carries its path.
            ContentResolver.SCHEME_FILE -> uri.path
            else -> null
        }
    }



    fun parseFileSizeToBytes(fileSizeStr: String): Long? {
        return try {
            // Use a regular expression to match the numeric part and the unit part
            val regex = Regex("([\\d.]+)\\s*(Bytes|KB|MB|GB)")
            val matchResult = regex.find(fileSizeStr)

            matchResult?.let {
                val (value, unit) = it.destructured
                val size = value.toDouble()
                // Callers treat null differently. The gallery path rejects the file, while removal
                // subtracts 0.
                when (unit) {
                    "Bytes" -> size.toLong()
                    "KB" -> (size * 1024).toLong()
                    "MB" -> (size * 1024 * 1024).toLong()
                    "GB" -> (size * 1024 * 1024 * 1024).toLong()
                    else -> null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds a new sheet on every call and stores it in the lateinit field, which both the camera
     * and gallery actions dismiss. Those actions are reachable only from this sheet.
     */
    fun showBottomSheetDialog() {
        bottomSheetDialog =
            BottomSheetDialog(this@SubmitGrievanceActivity, R.style.ImagePickerBottomSheetDialogTheme)

        // The child views exist only after setContentView, so the lookups below come after it.
        bottomSheetDialog.setContentView(R.layout.fragment_bottom_sheet)

        val mCamera = bottomSheetDialog.findViewById<ConstraintLayout>(R.id.clCamera)
        val mGallery = bottomSheetDialog.findViewById<ConstraintLayout>(R.id.clGallery)

        // findViewById can return null if the layout lacks the id, hence the safe calls.
        mCamera?.setOnClickListener { getCameroImage() }
        mGallery?.setOnClickListener { getGalleryImage() }

        bottomSheetDialog.show()
    }

    /**
     * Opens a date picker capped at the current moment and chains to the time picker, which does
     * the final clamping and writes the text.
     */
    fun showDateTimePickerDialog() {
        // Get the current date and time
        val calendar = Calendar.getInstance()


        // Date Picker Dialog
        val datePickerDialog = DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->
                // After selecting date, show the time picker
                showTimePickerDialog(year, month, dayOfMonth)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // Set the maximum date to today's date
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()

        // Show date picker dialog
        datePickerDialog.show()
    }




    /**
     * Matches only the camera request started by getCameroImage with RESULT_OK. A cancelled
     * capture leaves the empty temp file unused and adds nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // The copy runs off the main thread. photoUri was set by getCameroImage just before
            // the camera was started, or restored after recreation, and the result Intent is not
            // read because EXTRA_OUTPUT names the target file.
            CoroutineScope(Dispatchers.IO).launch {
                processCapturedImage(photoUri)
            }
        }
        // The superclass is called on every path, so other results still reach it.
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * The camera app can run while this activity is destroyed, so the target URI has to survive in
     * the saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reading an uninitialized lateinit property throws, so the check prevents a crash when no
        // photo was ever started.
        if (::photoUri.isInitialized) outState.putParcelable("photoUri", photoUri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before initView so a pending camera result can find its file after recreation.
        savedInstanceState?.getParcelable<Uri>("photoUri")?.let { photoUri = it }
        binding = ActivitySubmitGrievanceBinding.inflate(layoutInflater)
        // The Kodein-supplied factory builds the view model. The fetch methods use it only after
        // this line.
        viewModel = ViewModelProvider(this, factory)[GrievanceViewModel::class.java]
        setContentView(binding.root)
        // initView needs both the binding and the view model, so it runs last.
        initView()
    }

}
