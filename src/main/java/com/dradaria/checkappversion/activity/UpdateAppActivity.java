package com.dradaria.checkappversion.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.dradaria.checkappversion.CheckAppVersionUtil;
import com.dradaria.checkappversion.R;

/**
 * Update prompt; the skip option is hidden when the intent asks for a forced update.
 */
public class UpdateAppActivity extends LanguageSettingsActivity {

    public final static String FORCE_UPDATE_EXTRA_PARAM = "forceUpdate";

    /**
     * @param context      The current working context for the activity
     * @param forceUpdate  This flag decides if the user can continue to next screen or decide to skip or update the version of the application.
     */
    public static Intent startIntent (Context context, boolean forceUpdate) {
        Intent intent = new Intent(context, UpdateAppActivity.class);
        intent.putExtra(FORCE_UPDATE_EXTRA_PARAM, forceUpdate);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_app_module);
        // A missing extra counts as false, so an intent not built by startIntent shows the skip
        // option.
        final boolean forceUpdate = getIntent().getBooleanExtra(FORCE_UPDATE_EXTRA_PARAM, false);
        findViewById(R.id.tv_skip_update).setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        setApplicationIcon();
    }

    /**
     * @param view is for the skip button of the activity
     */
    public void onSkipClick(View view){
        // Closes only this screen; the screen that started the check is finished only for forced
        // updates.
        finish();
    }

    /**
     * @param view is the update button click of the activity.
     */
    public void onUpdateClick(View view){
        getPackageName();
        try {
            // Tries a market: link first; if no installed app handles it, the catch opens the web
            // store page for the same id.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + CheckAppVersionUtil.getApplicationId())));
            finish();
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + CheckAppVersionUtil.getApplicationId())));
            finish();
        }
    }

    /**
     * Shows the icon of the package with the stored id; if that package is not found, the image
     * view is left unchanged.
     */
    public final void setApplicationIcon () {
        PackageManager packageManager = getPackageManager();
        String packageName = CheckAppVersionUtil.getApplicationId();
        try {
            Drawable icon = packageManager.getApplicationIcon(packageName);
            ((ImageView) findViewById(R.id.iv_update_app_icon)).setImageDrawable(icon);
        } catch (PackageManager.NameNotFoundException e) { }
    }
}
