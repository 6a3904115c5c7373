/*
 * Hands ViewModelProvider a NearByViewModel built on the injected repository; whatever class is
 * asked for, that same type comes back, cast unchecked to T.
 */
package com.apps.osrtc.service.ViewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.apps.osrtc.service.repository.NaerByRepository
import com.apps.osrtc.service.viewmodel.NearByViewModel

class NearByViewModelFactory(private val repository: NaerByRepository) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NearByViewModel(repository) as T
}
