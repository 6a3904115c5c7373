/*
 * Value holding one recharge suggestion as text; equality compares that text.
 */
package com.apps.osrtc.model.Response

data class RechargeSuggestion(val recharge: String)
