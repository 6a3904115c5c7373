/*
 * Custom View; @JvmOverloads gives it the constructor with context only and the one with context
 * and attributes, which layout inflation uses.
 */
package com.apps.osrtc.CustomView

import android.content.Context
import android.util.AttributeSet
import android.view.View

class SeatBookView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
