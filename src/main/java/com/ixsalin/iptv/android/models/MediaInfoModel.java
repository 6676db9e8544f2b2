package com.ixsalin.iptv.android.models;

/**
 * A movie's or series' info from the panel.
 */
public class MediaInfoModel {
    public String name;
    public String tmdb_id;
    public String back_image;
    public String release_date;
    public String genre;
    public String plot;
}
