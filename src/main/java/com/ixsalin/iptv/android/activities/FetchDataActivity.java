package com.ixsalin.iptv.android.activities;

import com.ixsalin.iptv.android.models.ConnectionInfoModel;

import io.draw.neun.StreamUrlBuilder;

public final class FetchDataActivity {

    /**
     * The panel's info request for a movie or a series; the fetcher appends the id.
     */
    public static String buildInfoUrl(boolean isMovie, ConnectionInfoModel connection) {
        return StreamUrlBuilder.buildApiUrl(connection, isMovie ? "get_vod_info" : "get_series_info");
    }
}
