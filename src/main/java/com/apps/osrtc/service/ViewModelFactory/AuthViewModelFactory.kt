/*
 * Supplies ViewModels built from the given repository; create ignores modelClass and always
 * returns an AuthViewModel, so it suits only requests for that class.
 */
package com.apps.osrtc.service.ViewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.apps.osrtc.service.repository.AuthRepository
import com.apps.osrtc.service.viewmodel.AuthViewModel

class AuthViewModelFactory(private val repository: AuthRepository) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AuthViewModel(repository) as T
}
