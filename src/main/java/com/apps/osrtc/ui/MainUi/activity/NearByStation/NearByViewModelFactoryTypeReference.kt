/*
 * Supplies a Kodein type token that keeps NearByViewModelFactory's generic type at runtime.
 */
package com.apps.osrtc.ui.MainUi.activity.NearByStation

import com.apps.osrtc.service.ViewModelFactory.NearByViewModelFactory
import org.kodein.di.TypeReference

class NearByViewModelFactoryTypeReference  : TypeReference<NearByViewModelFactory>() {
}
