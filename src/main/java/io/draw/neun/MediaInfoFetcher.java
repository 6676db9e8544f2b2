/*
 * Fetches a movie's or a series' info from the given info URL with an id appended, parses the JSON
 * reply and reports to a MediaInfoListener on the main thread. Both public methods feed into
 * fetch; they differ only in the parameter they append and whether they carry a series id. Parsing
 * happens in onResponse, and its result is kept in a field that onSuccess reads afterwards, which
 * relies on HttpRequestTask calling them in that order.
 */
package io.draw.neun;

import android.content.Context;
import android.view.View;

import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.MediaInfoModel;
import com.ixsalin.iptv.android.models.SeriesInfoModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Asks the panel for a movie's or a series' info (get_vod_info / get_series_info).
 */
public class MediaInfoFetcher {

    public void fetchMovieInfo(Context context, ConnectionInfoModel connection, MediaInfoListener listener, View progressView,
                               String streamId, SeriesInfoModel seriesInfo, BaseModel model, String infoUrl) {
        // For stream id 42 the URL gains "&vod_id=42"; the null series id later routes the result
        // to onMovieInfo.
        fetch(context, listener, progressView, infoUrl + "&vod_id=" + streamId, null, seriesInfo);
    }

    public void fetchSeriesInfo(Context context, ConnectionInfoModel connection, MediaInfoListener listener, View progressView,
                                String seriesId, SeriesInfoModel seriesInfo, BaseModel model, String infoUrl) {
        fetch(context, listener, progressView, infoUrl + "&series_id=" + seriesId, seriesId, seriesInfo);
    }

    /**
     * A series id makes the answer a series', whose episodes go into seriesInfo.
     */
    private void fetch(Context context, MediaInfoListener listener, View progressView, String url, String seriesId,
                       SeriesInfoModel seriesInfo) {
        // Called on the caller's thread before the request is queued.
        listener.onInfoRequestStarted();
        new HttpRequestTask(context, 0, url, progressView, new HttpRequestCallback() {
            MediaInfoModel info;

            @Override
            public void onResponse(String response) {
                // The raw reply goes to the listener before parsing, whether or not it parses.
                listener.onInfoResponse(response);
                try {
                    JSONObject json = new JSONObject(response);
                    info = parseInfo(json.getJSONObject("info"));
                    JSONObject seasons = json.optJSONObject("episodes");
                    // Each key under episodes is a season holding an array; every episode from all
                    // seasons is appended to one flat episodesList, tagged with the series id.
                    for (Iterator<String> it = seasons != null ? seasons.keys() : null; it != null && it.hasNext(); ) {
                        JSONArray episodes = seasons.getJSONArray(it.next());
                        for (int i = 0; i < episodes.length(); i++) {
                            JSONObject e = episodes.getJSONObject(i);
                            SeriesInfoModel.Episodes episode = new SeriesInfoModel.Episodes();
                            episode.id = e.optString("id");
                            episode.container_extension = e.optString("container_extension");
                            episode.series_id = seriesId;
                            seriesInfo.episodesList.add(episode);
                        }
                    }
                } catch (Exception e) {
                    // Any parse failure, such as a missing info object, clears info so that
                    // onSuccess reports "No info"; episodes added before the failure stay in the
                    // list.
                    info = null;
                }
            }

            @Override
            public void onError(String error, int responseCode) {
                // HTTP failures pass straight through with their response code, which is 0 if no
                // status arrived.
                listener.onInfoError(error, responseCode, false);
            }

            @Override
            public void onSuccess() {
                if (info == null) {
                    listener.onInfoError("No info", 0, false);
                } else if (seriesId != null) {
                    listener.onSeriesInfo(info, seriesInfo);
                } else {
                    listener.onMovieInfo(info);
                }
            }
        }).execute();
    }

    public static MediaInfoModel parseInfo(JSONObject json) {
        MediaInfoModel info = new MediaInfoModel();
        info.name = json.optString("name");
        // tmdb_id becomes null when absent, while the other string fields fall back to the empty
        // string.
        info.tmdb_id = json.optString("tmdb_id", null);
        info.plot = json.optString("plot");
        info.genre = json.optString("genre");
        // Prefers releasedate, then releaseDate, and otherwise the empty string.
        info.release_date = json.optString("releasedate", json.optString("releaseDate"));
        JSONArray backdrops = json.optJSONArray("backdrop_path");
        // Only the first backdrop path is kept; a missing or empty array gives null.
        info.back_image = backdrops != null && backdrops.length() > 0 ? backdrops.optString(0) : null;
        return info;
    }
}
