/*
 * A live channel as the panel lists it, parsed by Gson from the live streams response.
 */
package com.ixsalin.iptv.android.models;

public class LiveChannelModel extends BaseModel {
    public String name;
    public String stream_id;
    public String stream_icon;
    public String linkTS;
    public String linkM3u8;
}
