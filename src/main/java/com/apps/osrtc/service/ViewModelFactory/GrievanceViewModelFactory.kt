/*
 * Builds a new GrievanceViewModel around the stored repository on every create call, whatever
 * modelClass asks for; the unchecked cast lets that one type stand for any T.
 */
package com.apps.osrtc.service.ViewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.apps.osrtc.service.repository.GrievanceRepository
import com.apps.osrtc.service.viewmodel.GrievanceViewModel

class GrievanceViewModelFactory(private val repository: GrievanceRepository) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = GrievanceViewModel(repository) as T
}
