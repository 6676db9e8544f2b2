/*
 * Holds one announcement's title and description, as listed in the bundled config.
 */
package com.ixsalin.iptv.android.models;

public class AppAnnouncementModel {
    public String title;
    public String description;
}
