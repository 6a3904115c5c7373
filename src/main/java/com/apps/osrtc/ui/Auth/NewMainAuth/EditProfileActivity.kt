/*
 * Lets a signed-in user view and change their profile name and picture. On creation it fills the
 * mobile, email and name fields from the stored login data. It also fetches the current details
 * from the server through AuthViewModel and loads the picture with Glide. The edit icon leads,
 * after a permission check, to a bottom sheet that takes a photo with the camera app or picks one
 * with the photo picker; either path shows a compressed preview and keeps the bitmap in
 * bitmapList. The save button sends the name and, when a bitmap was picked, an image part; on
 * success it stores the returned name and closes the screen.
 */
package com.apps.osrtc.ui.Auth.NewMainAuth

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.apps.osrtc.R
import com.apps.osrtc.databinding.ActivityEditProfileBinding
import com.apps.osrtc.model.Request.GetEditProfileRequest
import com.apps.osrtc.model.Request.UpdateProfileRequest
import com.apps.osrtc.service.ViewModelFactory.AuthViewModelFactory
import com.apps.osrtc.service.viewmodel.AuthViewModel
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.SharedPreferenceUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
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
 * Acts as the click listener only for the save button, which is registered at setup; Kodein
 * supplies the view-model factory through the kodein property.
 */
class EditProfileActivity : BaseActivity(), KodeinAware, View.OnClickListener {

    private lateinit var viewModel: AuthViewModel
    override val kodein by kodein()
    /**
     * Resolved lazily from Kodein, so its first read in onCreate is where the factory is actually
     * looked up.
     */
    private val factory: AuthViewModelFactory by instance()
    lateinit var binding: ActivityEditProfileBinding
    private var userId: Int? = null
    /**
     * Ties the camera launch in getCameroImage to the matching branch in onActivityResult.
     */
    private val REQUEST_CODE = 42
    lateinit var bottomSheetDialog: BottomSheetDialog
    var photoFile: Bitmap? = null
    var isCheckUserDetailsCalled = false
    var alertDialog: AlertDialog? = null
    /**
     * Holds the last picked bitmap from either the camera or the gallery path and is read only
     * when saving; it stays null until a pick, and a later pick replaces an earlier one.
     */
    var bitmapList: Bitmap? = null


    @SuppressLint("CheckResult", "StringFormatInvalid", "InflateParams")
    private fun getEditProfile(bitmapList: Bitmap?) {
        lifecycleScope.launch {
            try {
                showLoading()

                val request = UpdateProfileRequest()
                // The account id goes out as text here, while GetUserDetails sends the same stored
                // userid as-is.
                request.intAccountMasterID =
                    SharedPreferenceUtil.getInstance()
                        .getLoginModel.userid.toString()
                request.strFullName = binding.etUsername.text.toString()

                if (bitmapList.toString().isNotEmpty()) {
                    // Only with a picked bitmap is a picture part added; otherwise the request
                    // carries just the id and the name.
                    bitmapList?.let { bitmap ->
                        val compressedImage = getCompressedImageByteArray(bitmap)
                        // For userid 17 the name becomes photo_profile_17_ followed by 14 digits
                        // of day, month, year, hour, minute and second, so each save writes a new
                        // cache file.
                        val currentDateTime = SimpleDateFormat(
                            "ddMMyyyyHHmmss",
                            Locale.getDefault()
                        ).format(Date())
                        val fileName =
                            "photo_profile_${SharedPreferenceUtil.getInstance().getLoginModel.userid}_$currentDateTime.png"
                        // The bytes written are the JPEG-at-40 output of
                        // getCompressedImageByteArray, or its PNG fallback.
                        val filePicture = File(cacheDir, fileName).apply {
                            FileOutputStream(this).apply {
                                write(compressedImage!!)
                                flush()
                            }.close()
                        }
                        val file = filePicture.asRequestBody("image/jpeg".toMediaTypeOrNull())

                        // Override the strProfilePicture field in the request with the file
                        request.strProfilePicture =
                            MultipartBody.Part.createFormData(
                                "strProfilePicture",
                                filePicture.name,
                                file
                            )
                        Log.d("TAG", "getEditProfile: $request$filePicture")
                    }
                }
                // A null reply only hides the loader: no message is shown and the screen stays
                // open.
                val response = viewModel.UpdateUserProfile(request)
                response?.let {
                    hideLoading()
                    // A null data list throws here and ends in the catch block, which hides the
                    // loader and says the update failed.
                    if (it.data!!.size > 0) {
                        // Every returned entry writes the stored username in turn, so with several
                        // entries the last one's strFirstName is kept.
                        for (i in 0 until response.data!!.size) {
                            SharedPreferenceUtil.getInstance()
                                .setUsername(it.data!![i]?.strFirstName)
                        }
                        // The toast uses the application context, so it still shows after the
                        // activity has finished.
                        finish()
                        Toast.makeText(applicationContext, it.message, Toast.LENGTH_SHORT)
                            .show()
                    } else {

                        Toast.makeText(applicationContext, it.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                } ?: run {
                    hideLoading()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                hideLoading()
                Toast.makeText(applicationContext, "Unable to update profile", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun GetUserDetails() {
        lifecycleScope.launch {
            try {
                showLoading()
                val request = GetEditProfileRequest()
                request.intUserID =
                    SharedPreferenceUtil.getInstance()
                        .getLoginModel.userid
                val response = viewModel.GetUserDetails(request)

                response?.let {
                    hideLoading()
                    if (it.data!!.size > 0) {
                        // With several entries each one overwrites the field, picture and stored
                        // username, so the last entry wins.
                        for (i in 0 until response.data!!.size) {
                            binding.etUsername.setText(it.data!![i]?.strFullName)
                            // Memory and disk caching are both off, so a changed picture behind
                            // the same URL is fetched again, not served from cache.
                            Glide.with(this@EditProfileActivity)
                                .load(it.data!![i]?.strProfilePicture)
                                .error(R.drawable.ic_no_path)
                                .placeholder(R.drawable.ic_no_path)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(binding.ivUserProfile)
                            SharedPreferenceUtil.getInstance().setUsername(it.data!![i]?.strFullName)
                        }
                    } else {
                        Toast.makeText(applicationContext, it.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                } ?: run {
                    hideLoading()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                hideLoading()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model must exist before initializeViews runs, since GetUserDetails uses it
        // straight away.
        viewModel = ViewModelProvider(this, factory).get(AuthViewModel::class.java)
        initializeViews()
    }

    @SuppressLint("CheckResult")
    private fun initializeViews() {

        binding.llAppbar.imgBack.setOnClickListener {
            finish()
        }
        binding.llAppbar.txtToolbarTitle.text = getString(R.string.edit_profile)
        // The request runs in a coroutine, so the stored values set below show first and the
        // server's name replaces the name field once the reply arrives.
        GetUserDetails()
        binding.etMobileNo.setText(SharedPreferenceUtil.getInstance().getLoginModel.strMobileNo.toString())
        binding.etEmail.setText(SharedPreferenceUtil.getInstance()
            .getLoginModel.strEmailID.toString())
        binding.etUsername.setText(SharedPreferenceUtil.getInstance().username)
        binding.ivEditProfile.setOnClickListener {
            // Only the camera permission is checked here. The permission callback opens the sheet
            // only when the camera permission, and from Android 13 the media one, are granted.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // You can use the API that requires the permission.
                showBottomSheetDialog()
            } else {
                // Both permissions are asked for together; the result callback decides whether the
                // sheet opens.
                requestMultiplePermissions.launch(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
                    )
                )
            }
        }
        binding.btnVerfiy.setOnClickListener(this)
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires.
     */
    val requestMultiplePermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult<Array<String>, Map<String, Boolean>>(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            // Check if both permissions are granted
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                        permissions[Manifest.permission.READ_MEDIA_IMAGES] == true) &&
                permissions[Manifest.permission.CAMERA] == true
            ) {
                showBottomSheetDialog()
            }

            // Log the permissions result or handle it as needed
            for (entry in permissions.entries) {
                Log.d("DEBUG", "${entry.key} = ${entry.value}")
            }
        }

    /**
     * A new dialog is built on every tap and stored in the field, which the camera and gallery
     * handlers then dismiss.
     */
    fun showBottomSheetDialog() {
        bottomSheetDialog =
            BottomSheetDialog(this, R.style.ImagePickerBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(R.layout.fragment_bottom_sheet)


        val cameraOption = bottomSheetDialog.findViewById<ConstraintLayout>(R.id.clCamera)
        val galleryOption = bottomSheetDialog.findViewById<ConstraintLayout>(R.id.clGallery)
        cameraOption?.setOnClickListener {
            getCameroImage()

        }

        galleryOption?.setOnClickListener {
            getGalleryImage()
        }
        bottomSheetDialog.show()
    }

    private fun getCameroImage() {
        try {
            // Without an output URI the camera app returns only a small thumbnail in the result's
            // "data" extra, which onActivityResult reads.
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(applicationContext, "No camera app found", Toast.LENGTH_SHORT).show()
        }
        // The sheet is dismissed even when no camera app exists; a toast tells of it.
        bottomSheetDialog.dismiss()
    }

    /**
     * Like the permission launcher, this is registered at construction so it can be launched later
     * from the sheet.
     */
    val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the photo picker.
            if (uri != null) {
                // Decoded on the main thread inside the picker callback; the compressed bytes
                // below only feed the preview.
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)

                CoroutineScope(Dispatchers.Main).launch {
                    val compressedImage = getCompressedImageByteArray(bitmap)
                    if (compressedImage!= null) {
                        Glide.with(this@EditProfileActivity)
                            .load(compressedImage)
                            .error(R.drawable.ic_no_path)
                            .placeholder(R.drawable.ic_no_path)
                            .into(binding.ivUserProfile)

                        // The full decoded bitmap, not the compressed bytes, is what gets stored
                        // for the upload, where it is compressed again.
                        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                        if (bitmap != null) {
                            bitmapList = bitmap
                        }
                        Log.d("PhotoPicker", "Selected URI: $uri")
                    } else {
                        Toast.makeText(applicationContext, "Selected image is too large (max: 1 MB)", Toast.LENGTH_SHORT).show()
                        Log.d("PhotoPicker", "Selected image is too large")

                    }

                }

            } else {
                Log.d("PhotoPicker", "No media selected")
            }
        }

    /**
     * Encodes the bitmap as JPEG at quality 40 and, if that fails, as PNG, where the quality value
     * has no effect; null comes back only when both encodings fail.
     */
    fun getCompressedImageByteArray(originalBitmap: Bitmap): ByteArray? {
        val outputStream = ByteArrayOutputStream()
        val quality = 40
        val success = originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        if (!success) {

            val outputStream = ByteArrayOutputStream()
            val success = originalBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            if (!success) {
                return null // Handle compression error
            } else {
                return outputStream.toByteArray()
            }
        }
        return  outputStream.toByteArray()
    }

    private fun getGalleryImage() {
        // Launch the photo picker and let the user choose only images.
        pickMedia.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.SingleMimeType(
                    "image/*"
                )
            )
        )
        // The picker runs as its own activity, so the sheet can be dismissed at once and the
        // result still arrives in pickMedia.
        bottomSheetDialog.dismiss()

    }


    /**
     * Repeatedly encodes as JPEG, lowering quality and then size, until the output fits
     * maxSizeInBytes, and returns null if it never does; the work runs on the Default dispatcher.
     */
    private suspend fun compressImageToPNG(
        originalBitmap: Bitmap,
        maxSizeInBytes: Int,
        maxWidth: Int,
        maxHeight: Int
    ): ByteArray? {
        return withContext(Dispatchers.Default) {
            var currentBitmap = originalBitmap
            var currentWidth = originalBitmap.width
            var currentHeight = originalBitmap.height
            var quality = 100 // Initial quality
            var imageData: ByteArray

            do {
                val outputStream = ByteArrayOutputStream()
                currentBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                imageData = outputStream.toByteArray()

                if (imageData.size > maxSizeInBytes) {
                    // Decrease quality if the image size is still above the limit
                    quality -= 5

                    // Each oversized pass lowers quality by 5, so after ten passes (100, 95 … 55,
                    // then 50) the image is shrunk and quality goes back to 100.
                    if (quality <= 50) {
                        // We can now reduce the dimensions if required
                        currentWidth = (currentWidth * 0.8).toInt()
                        currentHeight = (currentHeight * 0.8).toInt()
                        // Scaling always starts from the original bitmap at the reduced size:
                        // 1000×800 becomes 800×640, then 640×512 in the next round.
                        currentBitmap =
                            Bitmap.createScaledBitmap(
                                originalBitmap,
                                currentWidth,
                                currentHeight,
                                true
                            )
                        quality = 100 // Reset quality for new dimensions
                    }
                }


            } while (imageData.size > maxSizeInBytes && quality > 0 && currentWidth > 50 && currentHeight > 50)

            // The loop also stops once either side reaches 50 pixels or less, so an image can
            // leave it still over the limit and yield null.
            if (imageData.size > maxSizeInBytes) {
                null
            } else {
                imageData

            }
        }
    }

    /**
     * Only the save button is registered with this listener, so the single branch starts the
     * update with the current bitmapList.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btnVerfiy -> {

                getEditProfile(bitmapList)
            }


        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A missing or non-bitmap "data" extra ends the handling here after passing the result
            // to the superclass.
            val bitmap = intent?.extras?.get("data") as? Bitmap
                ?: return super.onActivityResult(requestCode, resultCode, intent)
            val stream = ByteArrayOutputStream()
            val byteArray: ByteArray = stream.toByteArray()

            // Runs on the main thread so the Glide preview and toast are made on the UI thread;
            // the thumbnail itself is stored for the upload.
            CoroutineScope(Dispatchers.Main).launch {
                val compressedImage = getCompressedImageByteArray(bitmap)
                if (compressedImage != null) {

                    Glide.with(this@EditProfileActivity)
                        .load(compressedImage)
                        .error(R.drawable.ic_no_path)
                        .placeholder(R.drawable.ic_no_path)
                        .into(binding.ivUserProfile)
                    try {
                        bitmapList = bitmap
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    Toast.makeText(applicationContext, "Selected image is too large (max: 1 MB)", Toast.LENGTH_SHORT).show()

                }

            }

        }
        // The superclass gets every result, including those handled above and cancelled captures.
        super.onActivityResult(requestCode, resultCode, intent)
    }

}
