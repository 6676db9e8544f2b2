/*
 * Filled by Gson from the bundled JSON in MyApplication.getRemoteConfig, so field names must match
 * the JSON keys exactly.
 */
package com.ixsalin.iptv.android.models;

import java.util.ArrayList;

/**
 * The app's settings, shipped in res/raw/remote_config.json.
 */
public class RemoteConfigModel {
    public String web_privacy_policy;
    public String legal_msg;
    public ArrayList<AppAnnouncementModel> app_announcement;
    public boolean multi_profile;
    /**
     * Read by UtilMethods.isRestrictedLogin; a missing key leaves it false.
     */
    public boolean restricted_login;

    public String getWeb_privacy_policy() {
        return web_privacy_policy;
    }

    public String getLegal_msg() {
        return legal_msg;
    }

    public ArrayList<AppAnnouncementModel> getApp_announcement() {
        return app_announcement;
    }
}
