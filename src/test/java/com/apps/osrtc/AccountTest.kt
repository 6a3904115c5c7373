/*
 * Robolectric tests that drive the account screens by typing and tapping in real activities, then
 * check toasts, started intents, stored preferences and the StubServer's request log. Most tests
 * reach My Account through myAccount(), which runs the app from its launch screen; the rest start
 * one screen with the extras its caller would pass. OTPs are read back from the SMS lines the
 * server logged, so a test types what a user would receive. Login state lives in
 * SharedPreferenceUtil, which all screens share, so a sign-in or logout in one step shows in the
 * screens opened after it.
 */
package com.apps.osrtc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.apps.osrtc.CustomView.pinview.Pinview
import com.apps.osrtc.ui.Auth.LoginLanguageActivity
import com.apps.osrtc.ui.Auth.NewMainAuth.ChangePasswordActivity
import com.apps.osrtc.ui.Auth.NewMainAuth.ChangePasswordOTPActivity
import com.apps.osrtc.ui.Auth.NewMainAuth.EditProfileActivity
import com.apps.osrtc.ui.Auth.NewMainAuth.ForgetPasswordOTPActivity
import com.apps.osrtc.ui.Auth.NewMainAuth.ForgotPasswordActivity
import com.apps.osrtc.ui.Auth.NewMainAuth.ForgotPasswordMobileNoActivity
import com.apps.osrtc.ui.Auth.NewMainAuth.LanguageActivity
import com.apps.osrtc.ui.Auth.NewMainAuth.LoginActivity
import com.apps.osrtc.ui.Auth.NewMainAuth.LoginSetPasswordActivity
import com.apps.osrtc.ui.Auth.NewMainAuth.OTPActivity
import com.apps.osrtc.ui.Auth.NewMainAuth.RegisterNewActivity
import com.apps.osrtc.ui.Auth.NewMainAuth.SuccessfullyActivity
import com.apps.osrtc.ui.MainUi.activity.MyAccount.AboutUsActivity
import com.apps.osrtc.ui.MainUi.activity.MyAccount.ContactUsActivity
import com.apps.osrtc.ui.MainUi.activity.MyAccount.DeletAccountActivity
import com.apps.osrtc.ui.MainUi.activity.MyAccount.FAQActivity
import com.apps.osrtc.ui.MainUi.activity.MyAccount.HelpLineActivity
import com.apps.osrtc.ui.MainUi.activity.MyAccount.TermConditionActivity
import com.apps.osrtc.ui.MainUi.activity.home.HomeActivity
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.SharedPreferenceUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.StubServer
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** The account jobs of My Account, each from the app's start against the stand-in. */
class AccountTest : AppTest() {

    @Test
    fun changingTheLanguageRestartsTheAppInOdia() {
        val home = myAccount()
        click(home.view(R.id.clLanguage))
        val language = show(next(home)) as LanguageActivity
        // The tab bar's second tab is the language under test here.
        language.view<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        click(language.view(R.id.btnLanguage))
        // The confirmation dialog's button keeps the id btnLogout, which other dialogs on these
        // screens reuse.
        click(dialogView(R.id.btnLogout))
        advance(100)
        val odia = show(next(language))
        assertTrue(odia is HomeActivity)
        val tabs = odia.view<BottomNavigationView>(R.id.btmNavigation)
        // All four bottom tabs are compared in menu order.
        assertEquals(listOf("ମୂଳପୃଷ୍ଠା", "ଅନଲାଇନ୍ ବୁକିଂ", "ନିକଟସ୍ଥ ବସ୍ ଷ୍ଟପ୍", "ମୋ ଆକାଉଣ୍ଟ"),
            (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })
        tabs.selectedItemId = R.id.nvMyAccount
        waitUntil { true }
        assertTrue(screen(odia).contains("ଆପଣଙ୍କ ଆକାଉଣ୍ଟ ପରିଚାଳନା ପାଇଁ ଲଗଇନ୍ କିମ୍ବା ସାଇନ୍ ଅପ୍ କରନ୍ତୁ"))
        // The stored code is what the next launch reads to pick the language.
        assertEquals("or", SharedPreferenceUtil.getInstance().lauguage)
    }

    @Test
    fun registeringTakesAnOtpAndAFirstPasswordThenLogsIn() {
        val home = myAccount()
        click(home.view(R.id.tvRegister))
        val register = show(next(home)) as RegisterNewActivity
        type(register.view(R.id.etMobileNo), "9876500077")
        // A ten-digit number starts a lookup. Once its progress dialog closes, an unknown number
        // leaves the button reading Sign up, whereas a known commuter turns it to Send OTP.
        waitUntil("the number to be checked") { (register as BaseActivity).mProgressDialogs?.isShowing == false }
        assertEquals(register.getString(R.string.sign_up), register.view<TextView>(R.id.btnSignUP).text.toString())
        type(register.view(R.id.etEmail), "asha@example.com")
        type(register.view(R.id.etUsername), "Asha Nayak")
        click(register.view(R.id.cbAgreee))
        click(register.view(R.id.btnSignUP))
        val otp = show(next(register)) as OTPActivity
        // The OTP screen echoes the number it sent the code to.
        assertEquals("9876500077", otp.view<TextView>(R.id.tvOtpNumber).text.toString())

        // Resend is offered only once the countdown has run out; a resent OTP replaces the first.
        val first = otpSentTo("9876500077")
        // Resend stays disabled while the countdown runs.
        assertFalse(otp.view<TextView>(R.id.tvResendOtp).isEnabled)
        // Thirty seconds on the clock bring the countdown to 00:00 and enable resend.
        advance(30_000)
        assertEquals("00:00", otp.view<TextView>(R.id.tvOtpTimig).text.toString())
        clickLink(otp.view(R.id.tvResendOtp))
        // Two SMS lines for the number mean that the resend reached the server.
        waitUntil("a new OTP") { StubServer.log().count { it.startsWith("SMS to 9876500077") } == 2 }
        // The code sent first is now refused, which shows that the resend replaced it rather than
        // adding a second valid code.
        otp.view<Pinview>(R.id.pinviewMobileNo).value = first
        click(otp.view(R.id.btnVerfiy))
        waitUntil("the wrong OTP to be refused") { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
        // The latest code logged for the number is accepted.
        otp.view<Pinview>(R.id.pinviewMobileNo).value = otpSentTo("9876500077")
        click(otp.view(R.id.btnVerfiy))

        val password = show(next(otp)) as LoginSetPasswordActivity
        type(password.view(R.id.etNewPasword), "Odisha@2024")
        type(password.view(R.id.etComfirmPassword), "Odisha@2024")
        click(password.view(R.id.btn_done))
        val done = show(next(password)) as SuccessfullyActivity
        click(done.view(R.id.btnDone))
        // Signing in with the email instead of the number shows that either one identifies the
        // account, and that the password set here is the one stored.
        signIn("asha@example.com", "Odisha@2024")
        assertEquals("Asha Nayak", SharedPreferenceUtil.getInstance().getLoginModel.strFullName)
    }

    @Test
    fun theRegistrationFormIsCheckedAndACommuterKnownByNumberGetsAnOtp() {
        val login = start(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("LOGIN_HOME", "LOGIN_HOME"))
        clickLink(login.view(R.id.tvSign))
        val register = show(next(login)) as RegisterNewActivity
        val mobile = register.view<EditText>(R.id.etMobileNo)
        // The toast record is reset before each tap, so a null result means the tap raised no
        // toast.
        fun refusal(): String? {
            ShadowToast.reset()
            click(register.view(R.id.btnSignUP))
            return ShadowToast.getTextOfLatestToast()
        }
        // Five digits are refused before any server lookup.
        type(mobile, "98765")
        assertEquals(register.getString(R.string.val_mobile_10), refusal())
        type(mobile, "9876500001")
        // This number belongs to an account, so the server's lookup refuses it.
        waitUntil("the registered number to be refused") { ShadowToast.getTextOfLatestToast() == "This mobile number is already registered. Please login." }
        // The field is emptied before the next number is typed, so each number is entered from
        // blank.
        type(mobile, "")
        type(mobile, "9876500088")
        waitUntil("the unknown number's lookup") { register.mProgressDialogs?.isShowing == false }
        assertEquals(register.getString(R.string.sign_up), register.view<TextView>(R.id.btnSignUP).text.toString())
        // Each refusal names the first check still failing, in order: number, email format, name,
        // terms.
        type(register.view(R.id.etEmail), "asha@")
        assertEquals(register.getString(R.string.please_enter_invalid_email_format), refusal())
        type(register.view(R.id.etEmail), "asha@example.com")
        assertEquals(register.getString(R.string.val_username), refusal())
        type(register.view(R.id.etUsername), "Asha Nayak")
        assertEquals(register.getString(R.string.please_agree_to_the_terms_and_conditions), refusal())

        // A commuter known by number: the form fills in, locks, and sends an OTP to that account.
        type(mobile, "")
        // A number known as a commuter, but not as a user, fills the name from the server and
        // locks the number field.
        type(mobile, "9876500002")
        waitUntil("the commuter's details") { register.view<TextView>(R.id.btnSignUP).text == register.getString(R.string.send_otp) }
        assertEquals("Ramesh Sahu", register.view<TextView>(R.id.etUsername).text.toString())
        assertFalse(mobile.isEnabled)
        click(register.view(R.id.cbAgreee))
        click(register.view(R.id.btnSignUP))
        assertTrue(next(register) is OTPActivity)
        // The last logged SMS went to this number with template 9, the one used for a commuter's
        // registration OTP.
        assertTrue(StubServer.log().last().matches(Regex("SMS to 9876500002: .*\\(template 9\\)")))
    }

    @Test
    fun aNewPasswordMustFollowTheRulesAndMatch() {
        // As OTPActivity opens it, here for a user with no OTP verified.
        val screen = start(Intent(RuntimeEnvironment.getApplication(), LoginSetPasswordActivity::class.java)
            .putExtra("MOBILE_NUM", "9876500002").putExtra("USER_ID", 1002))
        // The info dialog states the length rule that the refused passwords below break.
        click(screen.view(R.id.ivInfo))
        assertTrue(dialogView(R.id.tvRule).let { it as TextView }.text.contains("8 to 16 characters"))
        click(dialogView(R.id.btn_done))
        fun refusal(password: String, confirmation: String = password): String? {
            ShadowToast.reset()
            type(screen.view(R.id.etNewPasword), password)
            type(screen.view(R.id.etComfirmPassword), confirmation)
            click(screen.view(R.id.btn_done))
            return ShadowToast.getTextOfLatestToast()
        }
        // In order, these are empty, seven characters (too short), seventeen (too long), no
        // capital, no lower case, no digit, and a "!" instead of "@", so not every symbol counts
        // as the special character.
        for (bad in listOf("", "Ab1@xyz", "Abcdefgh1@abcdefg", "abcdefg1@", "ABCDEFG1@", "Abcdefgh@", "Abcdefg1!")) {
            // The bad password is the assertion message, so a failure shows which one got through.
            assertEquals(bad, screen.getString(R.string.please_enter_valid_password), refusal(bad))
        }
        assertEquals(screen.getString(R.string.passwords_do_not_match), refusal("Abcdefg1@", "Abcdefg1#"))
        // A valid matching pair passes every local check and reaches the server, which refuses it
        // because no OTP was verified for this user.
        refusal("Abcdefg1@")
        waitUntil("the server's refusal") { ShadowToast.getTextOfLatestToast() == "Please verify the OTP first" }
        // Nothing was started, so the screen stays open after the refusal.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun loggingInStoresTheLoginAndMyAccountShowsTheUser() {
        val home = myAccount()
        click(home.view(R.id.tvLogin))
        val login = show(next(home)) as LoginActivity
        // With both fields empty, the first refusal is about the username; with a username, it
        // moves on to the password.
        click(login.view(R.id.btnLogin))
        assertEquals(login.getString(R.string.please_enter_user_mobile_number_or_email), ShadowToast.getTextOfLatestToast())
        type(login.view(R.id.etUsername), "9876500001")
        click(login.view(R.id.btnLogin))
        assertEquals(login.getString(R.string.val_password_msg), ShadowToast.getTextOfLatestToast())
        type(login.view(R.id.etNewPasword), "Travel@999")
        click(login.view(R.id.btnLogin))
        // A well-formed but wrong password gets the server's refusal.
        waitUntil("the wrong password to be refused") { ShadowToast.getTextOfLatestToast() == "Invalid username or password" }
        type(login.view(R.id.etNewPasword), "Travel@123")
        // Ticking Remember me makes the next login screen start filled in.
        click(login.view(R.id.cbAgreee))
        click(login.view(R.id.btnLogin))
        val again = next(login)
        assertTrue(again is HomeActivity)
        // The account's user id and a non-empty token are stored on login.
        assertEquals(1001, SharedPreferenceUtil.getInstance().getLoginModel.userid)
        assertNotEquals("", SharedPreferenceUtil.getInstance().JWSTOKEN)

        val account = myAccount()
        waitUntil("the user card") { account.view<TextView>(R.id.tvUserName).text == "Priya Das" }
        assertEquals("priya.das@example.com | 9876500001", account.view<TextView>(R.id.tvUserDetail).text.toString())
        assertEquals(View.GONE, account.view<View>(R.id.cvLogin).visibility)
        show(account)
        // Remember me fills in the next login.
        val next = start(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java))
        assertEquals("9876500001", next.view<TextView>(R.id.etUsername).text.toString())
        // Unticked at the next login, it forgets them.
        click(next.view(R.id.cbAgreee))
        click(next.view(R.id.btnLogin))
        waitUntil("the login") { next.isFinishing }
        val forgot = start(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java))
        assertEquals("", forgot.view<TextView>(R.id.etUsername).text.toString())
    }

    @Test
    fun aForgottenPasswordIsResetWithAnOtp() {
        val login = start(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("LOGIN_HOME", "LOGIN_HOME"))
        click(login.view(R.id.tvForgotPassword))
        val mobile = show(next(login)) as ForgotPasswordMobileNoActivity
        // Five digits are refused locally with the "proper mobile" message.
        type(mobile.view(R.id.etMobileNo), "98765")
        click(mobile.view(R.id.tvGetOtp))
        assertEquals(mobile.getString(R.string.val_mobile_proper), ShadowToast.getTextOfLatestToast())
        type(mobile.view(R.id.etMobileNo), "9876500001")
        click(mobile.view(R.id.tvGetOtp))
        val otp = show(next(mobile)) as ForgetPasswordOTPActivity
        // The countdown must run out before the resend link works.
        advance(30_000)
        clickLink(otp.view(R.id.tvResendOtp))
        waitUntil("the OTP to be resent") { StubServer.log().count { it.startsWith("SMS to 9876500001") } == 2 }
        // The resent code uses template 6, that of the forgotten-password OTP.
        assertTrue(StubServer.log().last().endsWith("(template 6)"))
        otp.view<Pinview>(R.id.pinviewMobileNo).value = otpSentTo("9876500001")
        click(otp.view(R.id.btnVerfiy))
        val reset = show(next(otp)) as ForgotPasswordActivity
        type(reset.view(R.id.etNewPasword), "Puri#2025a")
        // Different confirmation text is refused before any server call.
        type(reset.view(R.id.etComfirmPassword), "Puri#2025b")
        click(reset.view(R.id.btn_done))
        assertEquals(reset.getString(R.string.passwords_do_not_match), ShadowToast.getTextOfLatestToast())
        type(reset.view(R.id.etComfirmPassword), "Puri#2025a")
        click(reset.view(R.id.btn_done))
        assertTrue(next(reset) is SuccessfullyActivity)
        // The reset password now signs in.
        signIn("9876500001", "Puri#2025a")
    }

    @Test
    fun aPasswordResetTheServerRefusesStaysOnTheScreen() {
        // As ForgetPasswordOTPActivity opens it, but with no OTP verified.
        val reset = start(Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity::class.java)
            .putExtra("MOBILE_NUM", "9876500001").putExtra("USER_ID", 1001))
        type(reset.view(R.id.etNewPasword), "Puri#2025a")
        type(reset.view(R.id.etComfirmPassword), "Puri#2025a")
        click(reset.view(R.id.btn_done))
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Please verify the OTP first" }
        // Nothing was started, so the user stays on the screen after the refusal.
        assertNull(shadowOf(reset).nextStartedActivity)
    }

    @Test
    fun changingThePasswordTakesAnOtpThenTheNewPassword() {
        signIn()
        val home = myAccount()
        click(home.view(R.id.clChangePassword))
        // Confirming the dialog opens the OTP screen, which sends its code with template 7 without
        // any further tap.
        click(dialogView(R.id.btnLogout))
        val otp = show(next(home)) as ChangePasswordOTPActivity
        waitUntil("the OTP") { StubServer.log().any { it.startsWith("SMS to 9876500001") && it.endsWith("(template 7)") } }
        click(otp.view(R.id.btnVerfiy))
        // An empty pin is refused locally.
        assertEquals(otp.getString(R.string.please_enter_the_otp), ShadowToast.getTextOfLatestToast())
        otp.view<Pinview>(R.id.pinviewMobileNo).value = otpSentTo("9876500001")
        click(otp.view(R.id.btnVerfiy))
        val change = show(next(otp)) as ChangePasswordActivity
        type(change.view(R.id.etNewPasword), "cuttack@2025")
        type(change.view(R.id.etComfirmPassword), "cuttack@2025")
        click(change.view(R.id.btn_done))
        // The all-lower-case first try is refused because it has no capital letter.
        assertEquals(change.getString(R.string.please_enter_valid_password), ShadowToast.getTextOfLatestToast())
        type(change.view(R.id.etNewPasword), "Cuttack@2025")
        type(change.view(R.id.etComfirmPassword), "Cuttack@2025")
        click(change.view(R.id.btn_done))
        val done = show(next(change)) as SuccessfullyActivity
        assertEquals("Password updated successfully", done.view<TextView>(R.id.tvSuccefullyNote).text.toString())
        // The new password signs in, so the change reached the server.
        signIn("9876500001", "Cuttack@2025")
    }

    @Test
    fun editingTheProfileSavesANameAndAPictureFromTheGalleryOrTheCamera() {
        signIn()
        val home = myAccount()
        // My Account's own answer stores the name that the edit screen starts from.
        waitUntil("the user card") { home.view<TextView>(R.id.tvUserName).text == "Priya Das" }
        click(home.view(R.id.tvEditProfile))
        val edit = show(next(home)) as EditProfileActivity
        // The stored name shows at once; the profile's answer sets the field again when it lands.
        waitUntil("the profile") { edit.mProgressDialogs?.isShowing == false }
        assertEquals("Priya Das", edit.view<TextView>(R.id.etUsername).text.toString())
        assertEquals("9876500001", edit.view<TextView>(R.id.etMobileNo).text.toString())

        // The first tap asks for the camera and the photos; once the user allows both, the choice opens.
        click(edit.view(R.id.ivEditProfile))
        // The first tap on the picture asks for both permissions in one request.
        val asked = shadowOf(edit).lastRequestedPermission
        val wanted = arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        assertEquals(wanted.toList(), asked.requestedPermissions.toList())
        // Reading the queue removes any start already there, so the next one read is the picker's.
        shadowOf(edit).nextStartedActivityForResult
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*wanted)
        // Zero in every slot is PERMISSION_GRANTED, so both permissions are reported as allowed.
        edit.onRequestPermissionsResult(asked.requestCode, wanted, IntArray(2))
        shadowOf(Looper.getMainLooper()).idle()

        // The photo picker answers with the picked image's address.
        click(dialogView(R.id.clGallery))
        val picker = shadowOf(edit).nextStartedActivityForResult
        val picked = Uri.parse("content://media/picker/0/1")
        // Sixty-four zero bytes serve as the image content behind the picked address.
        shadowOf(edit.contentResolver).registerInputStream(picked, java.io.ByteArrayInputStream(ByteArray(64)))
        answer(edit, picker, Intent().setData(picked))
        type(edit.view(R.id.etUsername), "Priya Mohanty")
        click(edit.view(R.id.btnVerfiy))
        waitUntil("the profile to be saved") { edit.isFinishing }
        val fromGallery = profile()
        // The server's record now holds the new name and a picture path under user 1001.
        assertTrue(fromGallery.contains("\"strFullName\":\"Priya Mohanty\""))
        assertTrue(fromGallery.contains("/profile/1001-"))

        // The camera answers with a thumbnail.
        val again = start(Intent(RuntimeEnvironment.getApplication(), EditProfileActivity::class.java))
        click(again.view(R.id.ivEditProfile))
        click(dialogView(R.id.clCamera))
        val camera = shadowOf(again).nextStartedActivityForResult
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.action)
        // A camera that answers without a picture leaves the screen as it was.
        answer(again, camera, Intent())
        answer(again, camera, Intent().putExtra("data", Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)))
        click(again.view(R.id.btnVerfiy))
        waitUntil("the profile to be saved") { again.isFinishing }
        // Saving the camera picture changed the stored profile.
        assertNotEquals(fromGallery, profile())
        // The new name also reached the stored preferences.
        assertEquals("Priya Mohanty", SharedPreferenceUtil.getInstance().username)
    }

    @Test
    fun loggingOutShowsTheLoginCardAgain() {
        signIn()
        val home = myAccount()
        waitUntil("the user card") { home.view<TextView>(R.id.tvUserName).text == "Priya Das" }
        click(home.view(R.id.clLogout))
        // The logout dialog is confirmed with its btnLogout button.
        click(dialogView(R.id.btnLogout))
        waitUntil("the logged-out card") { home.view<View>(R.id.cvLogin).visibility == View.VISIBLE }
        assertEquals(View.GONE, home.view<View>(R.id.cvUserDetail).visibility)
        assertEquals(View.GONE, home.view<View>(R.id.clLogout).visibility)
        // Logout empties the stored user id and the token.
        assertNull(SharedPreferenceUtil.getInstance().getLoginModel.userid)
        assertEquals("", SharedPreferenceUtil.getInstance().JWSTOKEN)
    }

    @Test
    fun deletingTheAccountTakesAnOtpAndClearsEverything() {
        signIn()
        val home = myAccount()
        click(home.view(R.id.clDelet))
        click(dialogView(R.id.btnLogout))
        val delete = show(next(home)) as DeletAccountActivity
        waitUntil("the OTP") { StubServer.log().any { it.startsWith("SMS to 9876500001") } }
        click(delete.view(R.id.btnVerfiy))
        // An empty pin is refused before any server call.
        assertEquals("Please enter otp", ShadowToast.getTextOfLatestToast())
        delete.view<Pinview>(R.id.pinviewMobileNo).value = otpSentTo("9876500001")
        click(delete.view(R.id.btnVerfiy))
        // Deletion ends in a dialog offering back-to-login.
        waitUntil("the deletion") { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.btnbackToLogin) != null } }
        show(delete)
        assertNull(SharedPreferenceUtil.getInstance().getLoginModel.userid)
        // Besides the login, deletion also clears the stored home flag.
        assertFalse(SharedPreferenceUtil.getInstance().isHome)
        click(dialogView(R.id.btnbackToLogin))
        assertTrue(delete.isFinishing)

        val login = start(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java))
        type(login.view(R.id.etUsername), "9876500001")
        type(login.view(R.id.etNewPasword), "Travel@123")
        click(login.view(R.id.btnLogin))
        // The deleted account's old login is refused.
        waitUntil("the login to be refused") { ShadowToast.getTextOfLatestToast() == "Invalid username or password" }
    }

    @Test
    fun theInfoPagesShowWhatTheDynamicResourcesName() {
        val home = myAccount()
        // My Account loads the dynamic resources first, and the info pages read from them.
        waitUntil("the dynamic resources") { appInfo(home) != null }

        click(home.view(R.id.clAboutUs))
        val about = show(next(home)) as AboutUsActivity
        waitUntil("the About page") { shadowOf(about.view<WebView>(R.id.wv_webView)).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(about.view<WebView>(R.id.wv_webView)).lastLoadDataWithBaseURL.data.contains("<h2>About Us</h2>"))

        click(home.view(R.id.clTermCondition))
        val terms = show(next(home)) as TermConditionActivity
        waitUntil("the terms") { shadowOf(terms.view<WebView>(R.id.wv_webView)).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(terms.view<WebView>(R.id.wv_webView)).lastLoadDataWithBaseURL.data.contains("Carry a photo ID"))

        click(home.view(R.id.clFAQ))
        val faq = show(next(home)) as FAQActivity
        // The FAQ's document link is loaded URL-encoded inside another address, so only the end of
        // the loaded URL is checked.
        assertTrue(shadowOf(faq.view<WebView>(R.id.wv_webView)).lastLoadedUrl.endsWith(Uri.encode(StubServer.base() + "content/faq.pdf")))
        assertEquals(4, faq.view<RecyclerView>(R.id.rvFAQList).adapter!!.itemCount)
        // The document is fetched directly to check that the server serves a real PDF.
        val document = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(StubServer.base() + "content/faq.pdf")).build(),
            HttpResponse.BodyHandlers.ofByteArray())
        assertEquals("application/pdf", document.headers().firstValue("Content-Type").get())
        // ISO-8859-1 maps every byte to one character, so the binary file can be searched as text.
        val pdf = document.body().toString(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF-1.4") && pdf.contains("(Q: How do I cancel a ticket?) Tj"))

        click(home.view(R.id.clHelpline))
        val help = show(next(home)) as HelpLineActivity
        assertEquals("Police (100) ", help.view<TextView>(R.id.tvPoliceName).text.toString())
        click(help.view(R.id.clPoilce))
        // Tapping the police line starts a dial intent for its number.
        assertEquals(Uri.parse("tel:100"), dialed(help).data)

        click(home.view(R.id.clContactUs))
        val contact = show(next(home)) as ContactUsActivity
        // Each office number is on its own line, ending with a newline.
        assertEquals("0674-2535150\n0674-2535151\n", contact.view<TextView>(R.id.tvMobileOff).text.toString())
        clickLink(contact.view(R.id.tvMobileOff))
        assertEquals(Uri.parse("tel:0674-2535150"), dialed(contact).data)
        clickLink(contact.view(R.id.tvtvEmailHeaderOff))
        val mail = dialed(contact)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(Uri.parse("mailto:help@osrtc.example"), mail.data)
        // On a phone with no mail app the tap does nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        clickLink(contact.view(R.id.tvtvEmailHeaderOff))
        assertNull(shadowOf(contact).nextStartedActivity)
    }

    // -- helpers

    /**
     * Home from the app's start (the first run picks the language), on its My Account tab, on a phone
     * whose user already allowed what home asks for.
     */
    private fun myAccount(): Activity {
        // Permissions home asks for are already granted, so no request blocks the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        // Starts left over from earlier steps are drained, so next(splash) reads what the launch
        // screen itself starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        val splash = launch()
        // The launch screen moves on once two seconds have passed on the clock.
        advance(2000)
        var home = next(splash)
        // Only a first run shows the language picker; its default choice leads on to home.
        if (home is LoginLanguageActivity) {
            click(home.view(R.id.btnLanguage))
            home = next(home)
        }
        home.view<BottomNavigationView>(R.id.btmNavigation).selectedItemId = R.id.nvMyAccount
        // The My Account page has loaded once its language row is there.
        waitUntil("My Account") { home.findViewById<View>(R.id.clLanguage) != null }
        return home
    }

    /** What My Account holds of the dynamic resources it loaded. */
    private fun appInfo(home: Activity): Any? {
        // The fragment holding the language row is My Account, and its private getInfo field holds
        // the loaded resources, null until they arrive.
        val fragment = fragmentActivity(home).supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.clLanguage) != null }
        return fragment.javaClass.getDeclaredField("getInfo").apply { isAccessible = true }.get(fragment)
    }

    /**
     * If several open dialogs have the id, the one shown last is used.
     */
    private fun dialogView(id: Int): View =
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }.findViewById(id)

    /** Taps the first link of a text view, or the view itself when it has none. */
    private fun clickLink(view: TextView) {
        val text = view.text
        val link = (text as? Spanned)?.getSpans(0, text.length, ClickableSpan::class.java)?.firstOrNull()
        // A link span gets its own click; plain text takes a view click. The main looper is run
        // either way so that the result lands.
        if (link != null) link.onClick(view) else view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers what [activity] started for a result, as the system would, and lets the answer land. */
    private fun answer(activity: Activity, started: ShadowActivity.IntentForResult, data: Intent) {
        // The result is always RESULT_OK, so a failed or cancelled pick is shown by empty data.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The intent the activity started last, such as a dial or mail intent.
     */
    private fun dialed(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /** The signed-in user's details, as the stand-in answers them. */
    private fun profile(): String = HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI(StubServer.base() + "oprsapi/api/CommuterMobileAPI/GetUserDetails"))
            .header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString("{\"intUserID\":1001}")).build(),
        HttpResponse.BodyHandlers.ofString()
    ).body()
}
