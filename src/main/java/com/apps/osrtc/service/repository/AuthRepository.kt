/*
 * Exposes each account endpoint of the injected APIService as a suspend function. Each function
 * runs its call inside an apiRequest block inherited from SafeApiRequest and returns the typed
 * response that block yields. Most methods pass their request object straight through. The
 * exception is the profile update, which wraps fields in multipart parts and picks one of two
 * endpoint overloads depending on the picture. The class keeps no state between calls, so methods
 * may be called in any order.
 */
package com.apps.osrtc.service.repository

import com.apps.osrtc.APIService
import com.apps.osrtc.SafeApiRequest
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
import com.apps.osrtc.util.createPartFromString

/**
 * The api reference is the only field, and every method reaches the network solely through it
 * inside apiRequest.
 */
class AuthRepository(private val api: APIService) : SafeApiRequest() {
    suspend fun CheckUserDetails(request: CheckUserDetailsRequest): CheckUserDetailsResponse {
        return apiRequest { api.CheckUserDetails(request) }
    }

    suspend fun DeleteUserAccount(request: DeleteUserAccountRequest): DeleteAccountResponse {
        return apiRequest { api.DeleteUserAccount(request) }
    }

    suspend fun ForgotUserPassword(request: ForgotUserPasswordResquest): ForgotUserPasswordResponse {
        return apiRequest { api.ForgotUserPassword(request) }
    }

    suspend fun GetDynamicResources(request: GetDynamicResourcesRequest): GetDynamicResourcesResponse {
        return apiRequest { api.GetDynamicResources(request) }
    }

    suspend fun GetUserByMobileOREmail(request: GetUserByMobileOREmailRequest): GetUserByMobileOREmailResponse {
        return apiRequest { api.GetUserByMobileOREmail(request) }
    }

    suspend fun GetUserDetails(request: GetEditProfileRequest): GetEditProfileResponse {
        return apiRequest { api.GetUserDetails(request) }
    }

    suspend fun Login(request: LoginRequest): LoginNewResponse {
        return apiRequest { api.Login(request) }
    }

    /**
     * Logout reuses the delete-account request and response types, so both operations take and
     * return the same shapes.
     */
    suspend fun LogoutUserAccount( request: DeleteUserAccountRequest): DeleteAccountResponse {
        return apiRequest { api.LogoutUserAccount(request) }
    }

    suspend fun ResendOtp(request: GenerateDynamicNotificationTemplateRequest): GenerateDynamicNotificationTemplateResponse {
        return apiRequest { api.ResendOtp(request) }
    }

    /**
     * Password reset returns VerifyOTPResponse, while VerifyOtp below returns
     * VerifyOTPNewResponse, so callers must not treat the two results as interchangeable.
     */
    suspend fun ResetPassword(request: ResetPasswordRequest): VerifyOTPResponse {
        return apiRequest { api.ResetPassword(request) }
    }

    suspend fun UpdateUserProfile(request: UpdateProfileRequest): UpdateUserDetailsResponse {
        // The picture is turned into a string before the blank test, so only a value whose string
        // form is empty or whitespace selects the two-part upload; any other value, such as a file
        // part, goes to the three-part branch.
        return if (request.strProfilePicture.toString().isBlank()) {
            apiRequest {
                // Name and account ID are plain values, so createPartFromString wraps each as a
                // form part before the multipart call.
                api.UpdateUserProfile(
                    createPartFromString(request.strFullName),
                    createPartFromString(request.intAccountMasterID)
                )
            }
        } else {
            // Here the picture is passed to the three-argument overload unchanged, without
            // createPartFromString, so it must already be in the form that overload accepts.
            apiRequest {
                api.UpdateUserProfile(
                    createPartFromString(request.strFullName),
                    createPartFromString(request.intAccountMasterID),
                    request.strProfilePicture
                )
            }
        }
    }

    suspend fun UserRegistration(request: UserRegistrationRequest): RegisterResponse {
        return apiRequest { api.UserRegistration(request) }
    }

    suspend fun VerifyOtp(request: VerifyOTPRequest): VerifyOTPNewResponse {
        return apiRequest { api.VerifyOtp(request) }
    }
}
