/*
 * Gets the SettingsStore from the application object's getPrefManager instead of constructing a
 * new one.
 */
package io.draw.neun;

import com.ixsalin.iptv.android.MyApplication;

public final class SettingsStoreProvider {

    public static SettingsStore getStore() {
        return MyApplication.getInstance().getPrefManager();
    }
}
