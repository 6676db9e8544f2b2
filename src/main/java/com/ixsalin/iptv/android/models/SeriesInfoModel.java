/*
 * Holds a series' episodes, each with its own id, the series it belongs to and its container
 * extension.
 */
package com.ixsalin.iptv.android.models;

import java.util.ArrayList;

public class SeriesInfoModel extends BaseModel {
    public ArrayList<Episodes> episodesList = new ArrayList<>();

    public static class Episodes {
        public String id;
        public String series_id;
        public String container_extension;
    }
}
