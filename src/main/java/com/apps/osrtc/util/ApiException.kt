/*
 * IOException subtypes that carry only a message: one for API errors, one for no internet.
 */
package com.apps.osrtc.util

import java.io.IOException

class ApiException(message: String) : IOException(message)

class NoInternetException(message: String) : IOException(message)
