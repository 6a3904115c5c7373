package com.apps.osrtc.ui.MainUi.activity.BookModule

import com.apps.osrtc.util.BaseActivity

class FareDetailsActivity : BaseActivity()
