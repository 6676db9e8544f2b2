/*
 * A series as the panel lists it; series_id keys the info request in the detail screen.
 */
package com.ixsalin.iptv.android.models;

public class SeriesModel extends BaseModel {
    public String name;
    public String series_id;
}
