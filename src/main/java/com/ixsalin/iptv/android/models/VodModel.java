/*
 * A movie as the panel lists it; stream_id keys the info request in the detail screen.
 */
package com.ixsalin.iptv.android.models;

public class VodModel extends BaseModel {
    public String name;
    public String stream_id;
    public String stream_icon;
    public String container_extension;
}
