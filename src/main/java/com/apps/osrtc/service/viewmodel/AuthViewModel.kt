/*
 * Exposes the account operations of the repository (login, registration, OTP checks, password
 * recovery, profile edits, logout and deletion) as suspend functions that callers await from a
 * coroutine. Each function moves to the IO dispatcher, passes its request object unchanged to the
 * repository method of the same name, and returns the repository's response as is. The view model
 * keeps no state beyond the repository, so the calls have no required order. Any exception thrown
 * by the repository propagates to the caller through withContext.
 */
package com.apps.osrtc.service.viewmodel

import androidx.lifecycle.ViewModel
import com.apps.osrtc.model.Request.CheckUserDetailsRequest
import com.apps.osrtc.model.Request.DeleteUserAccountRequest
import com.apps.osrtc.model.Request.ForgotUserPasswordResquest
import com.apps.osrtc.model.Request.GenerateDynamicNotificationTemplateRequest
import com.apps.osrtc.model.Request.GetDynamicResourcesRequest
import com.apps.osrtc.model.Request.GetEditProfileRequest
import com.apps.osrtc.model.Request.GetUserByMobileOREmailRequest
import com.apps.osrtc.model.Request.LoginRequest
import com.apps.osrtc.model.Request.ResetPasswordRequest
import com.apps.osrtc.model.Request.UpdateProfileRequest
import com.apps.osrtc.model.Request.UserRegistrationRequest
import com.apps.osrtc.model.Request.VerifyOTPRequest
import com.apps.osrtc.model.Response.CheckUserDetailsResponse
import com.apps.osrtc.model.Response.DeleteAccountResponse
import com.apps.osrtc.model.Response.ForgotUserPasswordResponse
import com.apps.osrtc.model.Response.GenerateDynamicNotificationTemplateResponse
import com.apps.osrtc.model.Response.GetDynamicResourcesResponse
import com.apps.osrtc.model.Response.GetEditProfileResponse
import com.apps.osrtc.model.Response.GetUserByMobileOREmailResponse
import com.apps.osrtc.model.Response.LoginNewResponse
import com.apps.osrtc.model.Response.RegisterResponse
import com.apps.osrtc.model.Response.UpdateUserDetailsResponse
import com.apps.osrtc.model.Response.VerifyOTPNewResponse
import com.apps.osrtc.model.Response.VerifyOTPResponse
import com.apps.osrtc.service.repository.AuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The repository comes only through the constructor, so whoever creates this view model must
 * supply one, since the default no-argument creation cannot.
 */
class AuthViewModel(private val repository: AuthRepository) : ViewModel() {
    /**
     * withContext suspends the caller until the repository returns, so a call made from the main
     * thread waits without blocking it while the work runs on an IO thread.
     */
    suspend fun CheckUserDetails(checkUserDetailsRequest: CheckUserDetailsRequest): CheckUserDetailsResponse =
        withContext(Dispatchers.IO) { repository.CheckUserDetails(checkUserDetailsRequest) }

    suspend fun DeleteUserAccount(deleteUserAccountRequest: DeleteUserAccountRequest): DeleteAccountResponse =
        withContext(Dispatchers.IO) { repository.DeleteUserAccount(deleteUserAccountRequest) }

    suspend fun ForgotUserPassword(forgotUserPasswordResquest: ForgotUserPasswordResquest): ForgotUserPasswordResponse =
        withContext(Dispatchers.IO) { repository.ForgotUserPassword(forgotUserPasswordResquest) }

    suspend fun GetDynamicResources(getDynamicResourcesRequest: GetDynamicResourcesRequest): GetDynamicResourcesResponse =
        withContext(Dispatchers.IO) { repository.GetDynamicResources(getDynamicResourcesRequest) }

    suspend fun GetUserByMobileOREmail(getUserByMobileOREmailRequest: GetUserByMobileOREmailRequest): GetUserByMobileOREmailResponse =
        withContext(Dispatchers.IO) { repository.GetUserByMobileOREmail(getUserByMobileOREmailRequest) }

    /**
     * Fetching user details takes and returns the edit-profile request and response types rather
     * than a separate details type.
     */
    suspend fun GetUserDetails(getEditProfileRequest: GetEditProfileRequest): GetEditProfileResponse =
        withContext(Dispatchers.IO) { repository.GetUserDetails(getEditProfileRequest) }

    /**
     * The result is LoginNewResponse; nothing from it is kept here, so the caller must hold
     * whatever it needs from the login.
     */
    suspend fun Login(loginRequest: LoginRequest): LoginNewResponse =
        withContext(Dispatchers.IO) { repository.Login(loginRequest) }

    /**
     * Logout reuses the deletion request and response types, so a request object built for
     * DeleteUserAccount fits here as well.
     */
    suspend fun LogoutUserAccount(deleteUserAccountRequest: DeleteUserAccountRequest): DeleteAccountResponse =
        withContext(Dispatchers.IO) { repository.LogoutUserAccount(deleteUserAccountRequest) }

    /**
     * Resending an OTP takes the notification-template request and yields the template-generation
     * response, not an OTP-specific type.
     */
    suspend fun ResendOtp(generateDynamicNotificationTemplateRequest: GenerateDynamicNotificationTemplateRequest): GenerateDynamicNotificationTemplateResponse =
        withContext(Dispatchers.IO) { repository.ResendOtp(generateDynamicNotificationTemplateRequest) }

    /**
     * Returns VerifyOTPResponse, while VerifyOtp below returns VerifyOTPNewResponse, so callers
     * must read each result with its own type.
     */
    suspend fun ResetPassword(resetPasswordRequest: ResetPasswordRequest): VerifyOTPResponse =
        withContext(Dispatchers.IO) { repository.ResetPassword(resetPasswordRequest) }

    suspend fun UpdateUserProfile(updateProfileRequest: UpdateProfileRequest): UpdateUserDetailsResponse =
        withContext(Dispatchers.IO) { repository.UpdateUserProfile(updateProfileRequest) }

    suspend fun UserRegistration(userRegistrationRequest: UserRegistrationRequest): RegisterResponse =
        withContext(Dispatchers.IO) { repository.UserRegistration(userRegistrationRequest) }

    suspend fun VerifyOtp(verifyOTPRequest: VerifyOTPRequest): VerifyOTPNewResponse =
        withContext(Dispatchers.IO) { repository.VerifyOtp(verifyOTPRequest) }
}
