/*
 * Shows the account screen and switches between a logged-in layout and a login/register prompt,
 * depending on whether the stored login model has a user id. onCreateView inflates the binding,
 * gets the activity-scoped AuthViewModel, sets the host toolbar title and wires the rows' click
 * listeners through intiView. Each onResume reloads localized app resources into getInfo, which
 * the FAQ, contact, helpline, about and terms rows pass on as the APP_INFO extra. When a user is
 * logged in, onResume also loads the profile details into the header. Logout, delete and
 * change-password each go through a confirmation dialog, and of these only logout calls the server
 * from here, then clears the stored session data.
 */
package com.apps.osrtc.ui.MainUi.fragment.MyAccount

import android.app.ActivityOptions
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.apps.osrtc.R
import com.apps.osrtc.databinding.FragmentMyAccountBinding
import com.apps.osrtc.model.Request.DeleteUserAccountRequest
import com.apps.osrtc.model.Request.GetDynamicResourcesRequest
import com.apps.osrtc.model.Request.GetEditProfileRequest
import com.apps.osrtc.model.Response.DeleteAccountResponse
import com.apps.osrtc.model.Response.GetDynamicResourcesResponse
import com.apps.osrtc.model.Response.GetEditProfileResponse
import com.apps.osrtc.service.ViewModelFactory.AuthViewModelFactory
import com.apps.osrtc.service.viewmodel.AuthViewModel
import com.apps.osrtc.ui.Auth.NewMainAuth.ChangePasswordOTPActivity
import com.apps.osrtc.ui.Auth.NewMainAuth.EditProfileActivity
import com.apps.osrtc.ui.Auth.NewMainAuth.LanguageActivity
import com.apps.osrtc.ui.Auth.NewMainAuth.LoginActivity
import com.apps.osrtc.ui.Auth.NewMainAuth.RegisterNewActivity
import com.apps.osrtc.ui.MainUi.activity.Grievance.GrievanceActivity
import com.apps.osrtc.ui.MainUi.activity.MyAccount.AboutUsActivity
import com.apps.osrtc.ui.MainUi.activity.MyAccount.ContactUsActivity
import com.apps.osrtc.ui.MainUi.activity.MyAccount.DeletAccountActivity
import com.apps.osrtc.ui.MainUi.activity.MyAccount.FAQActivity
import com.apps.osrtc.ui.MainUi.activity.MyAccount.HelpLineActivity
import com.apps.osrtc.ui.MainUi.activity.MyAccount.TermConditionActivity
import com.apps.osrtc.ui.MainUi.activity.MyFavorite.MyFavoriteActivity
import com.apps.osrtc.ui.MainUi.activity.TrackVehicile.TrackABusActivity
import com.apps.osrtc.util.BaseFragment
import com.apps.osrtc.util.SharedPreferenceUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import kotlinx.coroutines.launch

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class MyAccountFragment : BaseFragment(), KodeinAware {
    override val kodein: Kodein by kodein()
    /**
     * Resolved lazily from Kodein on first access, which happens when onCreateView builds the
     * ViewModel.
     */
    private val factory: AuthViewModelFactory by instance()

    /**
     * Backing field for the view binding: set in onCreateView and read through the binding getter
     * further down.
     */
    private var _binding: FragmentMyAccountBinding? = null
    /**
     * lateinit and assigned in onCreateView; the coroutine methods below all call it, so they must
     * not run before the view is created.
     */
    private lateinit var viewModel: AuthViewModel
    /**
     * Rebuilt on each getDynamicResourseData call, just before the request is sent.
     */
    lateinit var request: GetDynamicResourcesRequest
    /**
     * Holds one item of the latest dynamic-resources response and stays null until a response with
     * data arrives. The info rows forward whatever value it holds at click time, null included.
     */
    private var getInfo: GetDynamicResourcesResponse.DataItem? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyAccountBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root
        // Scoped to requireActivity(), so this instance is shared with the host activity's
        // ViewModel store rather than tied to this fragment alone.
        viewModel = ViewModelProvider(requireActivity(), factory)[AuthViewModel::class.java]

        // The title belongs to the host activity's toolbar, not to this layout. If the toolbar or
        // its title view is missing, only a debug log is written and the screen still builds.
        if (isAdded) {
            val toolbar = requireActivity().findViewById<Toolbar>(R.id.toolbar)
            if (toolbar != null) {
                val tvTitle = toolbar.findViewById<TextView>(R.id.tvTitle)

                if (tvTitle != null) {
                    tvTitle.text = context?.getString(R.string.my_account)
                } else {
                    Log.d("TAG", "TextView with ID tvTitle not found in the Toolbar")
                }
            } else {
                Log.d("TAG", "Toolbar not found in the activity")
            }
        }

        // Listeners are attached once per created view; which rows are visible for a logged-in or
        // logged-out user is decided later in onResume.
        intiView()
        return root
    }

    private fun intiView() {

        Log.d("TAG", "intiView: " + "1.5")
        // The label is the localized prefix followed by the fixed text "1.5"; it is not read from
        // the installed package.
        binding.tvAppVersion.text =
            getString(R.string.version_0_0) + "1.5"

        // The info rows (FAQ, contact, helpline, about, terms) share one pattern: a slide
        // animation plus the current getInfo as APP_INFO. If a row is tapped before the resource
        // call returns, the extra is null.
        binding.clFAQ.setOnClickListener {
            val intent = Intent(activity, FAQActivity::class.java)
            val options = ActivityOptions.makeCustomAnimation(
                activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right
            )
            intent.putExtra("APP_INFO", getInfo)
            startActivity(intent, options.toBundle())
        }

        binding.clTrackABus.setOnClickListener {
            startActivity(
                Intent(activity, TrackABusActivity::class.java), ActivityOptions.makeCustomAnimation(
                    activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right
                ).toBundle()
            )
        }

        binding.tvEditProfile.setOnClickListener {
            startActivity(
                Intent(activity, EditProfileActivity::class.java), ActivityOptions.makeCustomAnimation(
                    activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right
                ).toBundle()
            )
        }

        // Shows a confirmation dialog first; the OTP screen starts only when the user confirms.
        binding.clChangePassword.setOnClickListener {
            getChangePassword()
        }

        binding.clContactUs.setOnClickListener {
            val intent = Intent(activity, ContactUsActivity::class.java)
            val options = ActivityOptions.makeCustomAnimation(
                activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right
            )
            Log.d("TAG", "intiview: ${getInfo}")
            intent.putExtra("APP_INFO", getInfo)
            startActivity(intent, options.toBundle())
        }
        binding.clHelpline.setOnClickListener {

            val intent = Intent(activity, HelpLineActivity::class.java)
            val options = ActivityOptions.makeCustomAnimation(
                activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right
            )
            intent.putExtra("APP_INFO", getInfo)
            startActivity(intent, options.toBundle())
        }
        binding.clAboutUs.setOnClickListener {
            val intent = Intent(activity, AboutUsActivity::class.java)
            val options = ActivityOptions.makeCustomAnimation(
                activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right
            )
            intent.putExtra("APP_INFO", getInfo)
            startActivity(intent, options.toBundle())

        }
        binding.clTermCondition.setOnClickListener {
            val intent = Intent(activity, TermConditionActivity::class.java)
            val options = ActivityOptions.makeCustomAnimation(
                activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right
            )
            intent.putExtra("APP_INFO", getInfo)
            startActivity(intent, options.toBundle())
        }

        binding.clMyFavorite.setOnClickListener {
            // Favorites and grievances both need a stored user id; without one, only a toast
            // appears and no screen opens.
            if (SharedPreferenceUtil.getInstance().getLoginModel.userid != null) {
                startActivity(
                    Intent(activity, MyFavoriteActivity::class.java),
                    ActivityOptions.makeCustomAnimation(
                        activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right
                    ).toBundle()
                )
            } else {
                Toast.makeText(context, "Please Login First", Toast.LENGTH_SHORT).show()
            }
        }

        binding.clGrievance.setOnClickListener {
            if (SharedPreferenceUtil.getInstance().getLoginModel.userid != null) {
                startActivity(
                    Intent(activity, GrievanceActivity::class.java),
                    ActivityOptions.makeCustomAnimation(
                        activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right
                    ).toBundle()
                )
            } else {
                Toast.makeText(context, "Please Login First", Toast.LENGTH_SHORT).show()
            }
        }

        binding.clLanguage.setOnClickListener {
            startActivity(
                Intent(activity, LanguageActivity::class.java), ActivityOptions.makeCustomAnimation(
                    activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right
                ).toBundle()
            )
        }

        // The LOGIN_HOME extra tells the login screen it was opened from here. This row and
        // register start without the slide animation the other rows use.
        binding.tvLogin.setOnClickListener {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra("LOGIN_HOME", "LOGIN_HOME")
            startActivity(intent)
        }
        binding.clLogout.setOnClickListener {
            getDialog()
        }

        binding.clDelet.setOnClickListener {
            getDeleteDialog()
        }

        binding.tvRegister.setOnClickListener {
            startActivity(Intent(activity, RegisterNewActivity::class.java))
        }
    }

    /**
     * In this dialog layout the confirm button also has the id btnLogout, and its prompt text is
     * set in code rather than taken from the layout.
     */
    private fun getChangePassword() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(null)
        val dialogLayout = layoutInflater.inflate(R.layout.dialog_change_password, null)
        builder.setView(dialogLayout)

        val dialog = builder.create()
        val btnCancel: AppCompatTextView = dialogLayout.findViewById(R.id.btnCancel)
        val btnLogout: AppCompatTextView = dialogLayout.findViewById(R.id.btnLogout)
        dialogLayout.findViewById<AppCompatTextView>(R.id.tvComment)
            .setText(getString(R.string.are_you_sure_for_change_password))
        btnLogout.setOnClickListener {

            val intent = Intent(activity, ChangePasswordOTPActivity::class.java)
            val options = ActivityOptions.makeCustomAnimation(
                activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right
            )
            // The mobile number and user id are read from the stored login at click time, not when
            // the fragment is created.
            intent.putExtra("MOBILE_NUM", SharedPreferenceUtil.getInstance().getLoginModel.strMobileNo)
            intent.putExtra("USER_ID", SharedPreferenceUtil.getInstance().getLoginModel.userid)
            startActivity(intent, options.toBundle())
            // Dismissing after startActivity keeps the dialog from still showing when the user
            // returns to this screen.
            dialog.dismiss()
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Only opens DeletAccountActivity with the slide animation; this fragment sends no delete
     * request itself.
     */
    private fun getDeleteAccountApi() {
        startActivity(
            Intent(
                activity,
                DeletAccountActivity::class.java
            ), ActivityOptions.makeCustomAnimation(
                activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right
            ).toBundle()
        )
    }

    /**
     * Follows the same dialog pattern as getDialog, and the confirm button in the delete layout is
     * also btnLogout.
     */
    private fun getDeleteDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(null)
        val dialogLayout = layoutInflater.inflate(R.layout.dialog_delet_account, null)
        builder.setView(dialogLayout)

        val dialog = builder.create()
        val btnCancel: AppCompatTextView = dialogLayout.findViewById(R.id.btnCancel)
        val btnLogout: AppCompatTextView = dialogLayout.findViewById(R.id.btnLogout)

        btnLogout.setOnClickListener {
            getDeleteAccountApi()
            dialog.dismiss()
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * On confirm, getLogoutApi runs and the dialog closes at once, without waiting for the server
     * reply.
     */
    private fun getDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(null)
        val dialogLayout = layoutInflater.inflate(R.layout.dialog_logout, null)
        builder.setView(dialogLayout)

        val dialog = builder.create()
        val btnCancel: AppCompatTextView = dialogLayout.findViewById(R.id.btnCancel)
        val btnLogout: AppCompatTextView = dialogLayout.findViewById(R.id.btnLogout)

        btnLogout.setOnClickListener {
            getLogoutApi()
            dialog.dismiss()
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Sends the stored user id, wrapped in a DeleteUserAccountRequest, through
     * viewModel.LogoutUserAccount, and clears local session data only on success.
     */
    private fun getLogoutApi() {
        lifecycleScope.launch {
            try {

                val deleteUserModel = DeleteUserAccountRequest(
                    SharedPreferenceUtil.getInstance().getLoginModel.userid

                )

                val res: DeleteAccountResponse? =
                    viewModel.LogoutUserAccount(deleteUserModel)

                if (res != null) {
                    // Only returnCode 200 clears local data. Any other code, or a null response,
                    // leaves the user logged in with no message.
                    if (res.returnCode == 200) {
                        // Logged out on the server: wipe all locally stored session data
                        SharedPreferenceUtil.getInstance().clearLoginData()
                        SharedPreferenceUtil.getInstance().clearPreferences()
                        SharedPreferenceUtil.getInstance().clearStationData()
                        SharedPreferenceUtil.getInstance()
                            .clearSourceDesentionStationData()
                        SharedPreferenceUtil.getInstance()
                            .clearStationDataResponse()
                        // Calling onResume again after clearing switches the layout to the
                        // logged-out group, since userid is now null, and reloads the resources.
                        onResume()
                    }
                }

            } catch (ex: Throwable) {
                // Any failure from the request or the response lands here. The toast is skipped
                // when the fragment no longer has a context.
                ex.printStackTrace()
                context?.let {
                    Toast.makeText(it, "Logout failed, please try again", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // lifecycleScope starts the coroutine immediately on the main thread, so this line runs
        // once the coroutine first suspends at the network call. At that point the login is still
        // stored, so the screen refreshes in its logged-in state before the reply arrives.
        onResume()
    }

    /**
     * Fetches server-side text resources in the app's current language and keeps one item of the
     * result in getInfo.
     */
    private fun getDynamicResourseData() {
        lifecycleScope.launch {
            try {

                // Resource language code follows the selected app language
                if (SharedPreferenceUtil.getInstance().lauguage == "or") {
                    request = GetDynamicResourcesRequest("Odi")
                } else if (SharedPreferenceUtil.getInstance().lauguage == "hi") {
                    request = GetDynamicResourcesRequest("Hin")
                } else {
                    // Any language other than "or" or "hi", including an unset one, falls back to
                    // "Eng"; for example, "hi" sends "Hin".
                    request = GetDynamicResourcesRequest("Eng")
                }

                val res: GetDynamicResourcesResponse? =
                    viewModel.GetDynamicResources(
                        request
                    )

                if (res != null) {
                    if (res.data != null) {
                        // Each pass overwrites getInfo, so with three items getInfo ends as
                        // data[2]. An empty list leaves the previous value in place.
                        for (i in res.data.indices) {

                            getInfo = res.data[i]

                        }
                    }
                }

            } catch (ex: Throwable) {
                // Failures are only printed, and getInfo keeps its previous value.
                ex.printStackTrace()
            }
        }
    }

    /**
     * Loads the profile for the stored user id and fills the header's name, contact line and
     * picture.
     */
    private fun GetUserDetails() {
        lifecycleScope.launch {
            try {

                // Every path below, including the catch, calls hideLoading, so the loader is not
                // left on screen.
                showLoading()
                val getEditProfileModel = GetEditProfileRequest()

                getEditProfileModel.intUserID = SharedPreferenceUtil.getInstance().getLoginModel.userid
                val res: GetEditProfileResponse? =
                    viewModel.GetUserDetails(getEditProfileModel)

                // The user id is read again after the suspending call, so a logout that finished
                // in the meantime skips filling the header.
                if (res != null && SharedPreferenceUtil.getInstance().getLoginModel.userid != null) {
                    hideLoading()
                    // A null data list fails this non-null assertion and goes to the catch, which
                    // only prints the error and hides the loader.
                    if (res.data?.size!! > 0) {
                        // Every entry writes to the same views and the stored username, so only
                        // the last entry remains on screen.
                        for (i in res.data.indices) {

                            binding.tvUserDetail.text =
                                "${res.data[i]?.strEmailID} | ${res.data[i]?.strMobileNo}"
                            binding.tvUserName.text = res.data[i]?.strFullName
                            context?.let {
                                // Both memory and disk caches are skipped, so the picture is
                                // downloaded on every load and a new image at the same URL shows
                                // up. The default user icon is used as the placeholder and on
                                // error.
                                Glide.with(it)
                                    .load(res.data[i]?.strProfilePicture)
                                    .error(R.drawable.ic_user_profile)
                                    .placeholder(R.drawable.ic_user_profile)
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(binding.ivUserProfile)
                            }
                            SharedPreferenceUtil.getInstance()
                                .setUsername(res.data[i]?.strFullName)
                        }
                    } else {
                        hideLoading()
                        if (SharedPreferenceUtil.getInstance().getLoginModel.userid != null) {
                            // Repeats the visibility sets from onResume for an empty list. In this
                            // branch view10 is changed only when logged out.
                            binding.cvUserDetail.visibility = View.VISIBLE
                            binding.cvLogin.visibility = View.GONE
                            binding.clChangePassword.visibility = View.VISIBLE
                            binding.clLogout.visibility = View.VISIBLE
                            binding.view2.visibility = View.VISIBLE
                            binding.view26.visibility = View.VISIBLE
                            binding.clDelet.visibility = View.VISIBLE
                        } else {
                            binding.cvUserDetail.visibility = View.GONE
                            binding.cvLogin.visibility = View.VISIBLE
                            binding.clChangePassword.visibility = View.GONE
                            binding.view10.visibility = View.GONE
                            binding.clLogout.visibility = View.GONE
                            binding.view26.visibility = View.GONE
                            binding.view2.visibility = View.GONE
                            binding.clDelet.visibility = View.GONE
                        }
                    }
                } else {
                    // A null response, or one arriving once the stored login is gone, is handled
                    // the same way as an empty list.
                    hideLoading()
                    if (SharedPreferenceUtil.getInstance().getLoginModel.userid != null) {
                        binding.cvUserDetail.visibility = View.VISIBLE
                        binding.cvLogin.visibility = View.GONE
                        binding.clChangePassword.visibility = View.VISIBLE
                        binding.clLogout.visibility = View.VISIBLE
                        binding.view2.visibility = View.VISIBLE
                        binding.view26.visibility = View.VISIBLE
                        binding.clDelet.visibility = View.VISIBLE
                    } else {
                        binding.cvUserDetail.visibility = View.GONE
                        binding.cvLogin.visibility = View.VISIBLE
                        binding.clChangePassword.visibility = View.GONE
                        binding.view10.visibility = View.GONE
                        binding.clLogout.visibility = View.GONE
                        binding.view26.visibility = View.GONE
                        binding.view2.visibility = View.GONE
                        binding.clDelet.visibility = View.GONE
                    }
                }
            } catch (ex: Throwable) {
                ex.printStackTrace()
                hideLoading()
            }
        }
    }

    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Runs on every return to this screen and is also called directly from getLogoutApi. It
     * reloads the resources each time and fetches profile details only when a user id is stored.
     */
    override fun onResume() {
        super.onResume()
        getDynamicResourseData()
        if (SharedPreferenceUtil.getInstance().getLoginModel.userid != null) {
            binding.cvUserDetail.visibility = View.VISIBLE
            binding.cvLogin.visibility = View.GONE
            binding.clChangePassword.visibility = View.VISIBLE
            binding.clLogout.visibility = View.VISIBLE
            binding.view2.visibility = View.VISIBLE
            binding.view26.visibility = View.VISIBLE
            binding.clDelet.visibility = View.VISIBLE
            binding.view10.visibility = View.VISIBLE
            GetUserDetails()
        } else {
            binding.cvUserDetail.visibility = View.GONE
            binding.cvLogin.visibility = View.VISIBLE
            binding.clChangePassword.visibility = View.GONE
            binding.view10.visibility = View.GONE
            binding.clLogout.visibility = View.GONE
            binding.view26.visibility = View.GONE
            binding.view2.visibility = View.GONE
            binding.clDelet.visibility = View.GONE
        }

    }

}
