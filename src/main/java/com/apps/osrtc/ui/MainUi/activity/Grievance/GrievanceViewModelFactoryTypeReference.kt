/*
 * Gives Kodein a type token for GrievanceViewModelFactory, for looking it up by type.
 */
package com.apps.osrtc.ui.MainUi.activity.Grievance

import com.apps.osrtc.service.ViewModelFactory.GrievanceViewModelFactory
import org.kodein.di.TypeReference

class GrievanceViewModelFactoryTypeReference :
    TypeReference<GrievanceViewModelFactory>()
