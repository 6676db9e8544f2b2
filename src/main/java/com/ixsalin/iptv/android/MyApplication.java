/*
 * Keeps the running application in a static field so other code can reach the settings store and
 * the bundled config without a Context. onCreate must have run before getInstance or
 * getRemoteConfig is used; the config is parsed from the raw resource on first request and then
 * served from the static cache.
 */
package com.ixsalin.iptv.android;

import android.app.Application;

import com.airmax.tvpro.player.R;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.RemoteConfigModel;

import io.draw.neun.SettingsStore;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class MyApplication extends Application {
    public static MyApplication instance;
    public static RemoteConfigModel remoteConfig;
    public SettingsStore prefManager;

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * The settings shipped in res/raw/remote_config.json, read once.
     */
    public static RemoteConfigModel getRemoteConfig() {
        if (remoteConfig == null) {
            remoteConfig = BaseModel.GSON.fromJson(new InputStreamReader(
                    instance.getResources().openRawResource(R.raw.remote_config), StandardCharsets.UTF_8), RemoteConfigModel.class);
        }
        return remoteConfig;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Dropping any cached config means the next getRemoteConfig call parses the resource again
        // for this process.
        remoteConfig = null;
        prefManager = new SettingsStore(this);
    }

    public SettingsStore getPrefManager() {
        return prefManager;
    }
}
