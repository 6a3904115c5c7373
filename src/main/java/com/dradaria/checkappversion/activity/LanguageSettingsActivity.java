package com.dradaria.checkappversion.activity;

import com.apps.osrtc.util.BaseActivity;

/**
 * The update screen's base: the app's BaseActivity, so it shows in the language the user picked.
 */
public class LanguageSettingsActivity extends BaseActivity {
}
