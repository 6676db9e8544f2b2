/*
 * Full-screen onboarding screen that keeps the status and navigation bars hidden and closes itself
 * at once if onboarding is already marked completed. Immersive flags are set in onCreate. They are
 * set again by a listener when the bars reappear, and again in onWindowFocusChanged when the
 * window regains focus. The back key is swallowed, and the intent's startup_device_select flag is
 * read into a field.
 */
package com.ixsalin.iptv.android.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.airmax.tvpro.player.R;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.utils.UtilMethods;

import io.draw.neun.BaseComponentActivity;
import io.draw.neun.WindowHelper;

public final class OnBoardingActivity extends BaseComponentActivity {
    public static final int $stable = 8;
    /**
     * False when the intent lacks the "startup_device_select" extra.
     */
    public boolean startupDeviceSelect;
    /**
     * Set in onCreate and read by onWindowFocusChanged to gate the immersive flags.
     */
    public int sdkVersion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int sdkVersion = Build.VERSION.SDK_INT;
        // Passing the same value as the mask changes only the translucent-status bit and leaves
        // the other window flags untouched.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        WindowHelper.configureWindow(this);
        this.sdkVersion = sdkVersion;
        // With IMMERSIVE_STICKY, a swipe shows the bars only for a moment before they hide again,
        // without clearing the hide flags.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> reapplyImmersiveMode(decorView, visibility));
        setContentView(R.layout.activity_on_boarding);
        UtilMethods.applyImmersiveMode(this);
        readIntentData();
        // finish() does not return early, so the rest of onCreate has already run and the activity
        // closes right after.
        if (MyApplication.getInstance().getPrefManager().isOnboardingCompleted()) {
            finish();
        }
    }

    // Re-applies immersive mode whenever the system bars become visible again
    public static final void reapplyImmersiveMode(View decorView, int visibility) {
        // A clear FULLSCREEN bit means the status bar is showing. A visibility of 0 therefore
        // reapplies every flag, while a value with FULLSCREEN set does nothing.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // KITKAT is API 19, the level that added IMMERSIVE_STICKY; reapplying on focus gain hides
        // the bars again, for instance after a dialog closes.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * The empty body means the back key cannot leave this screen.
     */
    @Override
    public void onBackPressed() {
    }

    public final void readIntentData() {
        Intent intent = getIntent();
        startupDeviceSelect = intent.getBooleanExtra("startup_device_select", false);
        // Logs the whole intent at error level.
        Log.e("Act", "getIntentdata: " + intent);
    }
}
