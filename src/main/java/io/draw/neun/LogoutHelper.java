package io.draw.neun;

import android.app.Activity;

import com.ixsalin.iptv.android.models.ConnectionInfoModel;

/**
 * Ends the session of a connection and tells the callback when it is done.
 */
public final class LogoutHelper {

    public interface Callback {
        void onLoggedOut();
    }

    public static void logout(Activity activity, ConnectionInfoModel connection, Callback callback) {
        EventLogger.getInstance().logEvent("LOGOUT", connection != null ? connection.friendly_name : "");
        SettingsStoreProvider.getStore().setPortalName(null);
        callback.onLoggedOut();
    }
}
