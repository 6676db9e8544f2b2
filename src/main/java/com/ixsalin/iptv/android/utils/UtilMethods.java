/*
 * Static helpers with no state of their own. The consent setter writes through MyApplication's
 * settings store and so needs the application created first; the rest work only from their
 * arguments, the system resources or the platform.
 */
package com.ixsalin.iptv.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import com.airmax.tvpro.player.R;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.SettingsActivity;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.RemoteConfigModel;

import java.util.Arrays;

public final class UtilMethods {

    /**
     * The legal message is shown only in the regions listed in the shipped legal_msg_regions.
     */
    public static boolean isLegalMsgAllowed(Context context) {
        // The country of the configuration's primary locale is compared as an exact,
        // case-sensitive string against each entry of the array.
        String country = context.getResources().getConfiguration().locale.getCountry();
        return Arrays.asList(context.getResources().getStringArray(R.array.legal_msg_regions)).contains(country);
    }

    public static void applyImmersiveMode(Activity activity) {
        // The LAYOUT flags let content draw under the system bars, HIDE_NAVIGATION and FULLSCREEN
        // hide them, and IMMERSIVE_STICKY keeps them hidden, showing them only briefly after a
        // swipe.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static void setMassiveConsent(Context context, boolean accepted) {
        MyApplication.getInstance().getPrefManager().setMassiveConsent(accepted);
    }

    public static int dpToPx(int dp) {
        // Uses the system display density: 10 dp at density 1.5 gives 15 px, and 3 dp at 1.5 gives
        // 4.5, rounded to 5.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void debugLog(String tag, String message) {
        Log.d(tag, message);
    }

    public static boolean isRestrictedLogin(RemoteConfigModel config) {
        return config.restricted_login;
    }

    /**
     * Opens the settings screen.
     */
    public static void handleRemoteConfig(RemoteConfigModel config, Activity activity, ConnectionInfoModel connection) {
        // The connection goes along under the same extra key the other screens use.
        Intent intent = new Intent(activity, SettingsActivity.class);
        intent.putExtra("connectionInfoModel", connection);
        activity.startActivity(intent);
    }
}
