package com.apps.osrtc.ui.MainUi.activity.SearchStationFromTo

import com.apps.osrtc.service.ViewModelFactory.NearByViewModelFactory
import org.kodein.di.TypeReference

/* Kodein type token for NearByViewModelFactory */
class NearByViewModelFactoryType : TypeReference<NearByViewModelFactory>()
