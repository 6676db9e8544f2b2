/*
 * Tests MediaInfoFetcher against the panel given by TestSupport.connection(). A movie request and
 * a series request must deliver parsed info to the listener, while a wrong password or an unknown
 * id must end in onInfoError. The listener copies what each callback receives into the test's
 * fields and ignores the other callbacks. Results arrive asynchronously, so each test polls with
 * waitFor until a field is set.
 */
package com.ixsalin.iptv.android;

import static com.ixsalin.iptv.android.TestSupport.connection;
import static com.ixsalin.iptv.android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixsalin.iptv.android.activities.FetchDataActivity;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.MediaInfoModel;
import com.ixsalin.iptv.android.models.SeriesInfoModel;
import com.ixsalin.iptv.android.models.SeriesModel;
import com.ixsalin.iptv.android.models.VodModel;

import io.draw.neun.MediaInfoFetcher;
import io.draw.neun.MediaInfoListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class PanelTest {
    /**
     * Each stays null until its callback fires; the error test clears error by hand between its
     * two requests.
     */
    Object movie, series, seriesItem, error;

    final MediaInfoListener listener = new MediaInfoListener() {
        public void onInfoRequestStarted() {
        }

        public void onInfoResponse(String response) {
        }

        public void onInfoStream(InputStream iStream) {
        }

        public void onMovieInfo(Object item) {
            movie = item;
        }

        public void onSeriesInfo(Object info, Object item) {
            series = info;
            seriesItem = item;
        }

        // Only the message resource id is kept; for the wrong password it must be 401.
        public void onInfoError(String txt, int msgResId, boolean isProgress) {
            error = msgResId;
        }
    };

    @Test
    public void movieInfoComesFromThePanelsDataFile() throws Exception {
        ConnectionInfoModel connection = connection();
        // The movie URL comes from FetchDataActivity.buildInfoUrl(true, ...), and id 201 selects
        // The Long Road.
        new MediaInfoFetcher().fetchMovieInfo(RuntimeEnvironment.getApplication(), connection, listener, null, "201",
                new SeriesInfoModel(), new VodModel(), FetchDataActivity.buildInfoUrl(true, connection));
        waitFor(() -> movie != null);
        MediaInfoModel info = (MediaInfoModel) movie;
        assertEquals("The Long Road", info.name);
        assertEquals("Two brothers drive across the country.", info.plot);
        assertEquals("Drama", info.genre);
        assertEquals("2019-05-04", info.release_date);
        assertEquals("http://127.0.0.1/backdrops/201.jpg", info.back_image);
        assertEquals("550", info.tmdb_id);
    }

    @Test
    public void seriesInfoCarriesItsEpisodes() throws Exception {
        ConnectionInfoModel connection = connection();
        // buildInfoUrl(false, ...) gives the series URL, and id 301 selects Harbor Town.
        new MediaInfoFetcher().fetchSeriesInfo(RuntimeEnvironment.getApplication(), connection, listener, null, "301",
                new SeriesInfoModel(), new SeriesModel(), FetchDataActivity.buildInfoUrl(false, connection));
        waitFor(() -> series != null);
        assertEquals("Harbor Town", ((MediaInfoModel) series).name);
        // The episodes arrive in the listener's second argument, not in the info object.
        SeriesInfoModel.Episodes first = ((SeriesInfoModel) seriesItem).episodesList.get(0);
        assertEquals("3011", first.id);
        assertEquals("301", first.series_id);
        assertEquals("mp4", first.container_extension);
    }

    @Test
    public void aWrongPasswordOrAnUnknownIdEndsInAnInfoError() throws Exception {
        // Uses the same panel with the password nope, so the request is refused.
        ConnectionInfoModel wrong = connection("nope");
        new MediaInfoFetcher().fetchMovieInfo(RuntimeEnvironment.getApplication(), wrong, listener, null, "201",
                new SeriesInfoModel(), new VodModel(), FetchDataActivity.buildInfoUrl(true, wrong));
        waitFor(() -> error != null);
        assertEquals(401, error);
        assertNull(movie);
        // Cleared so that the second wait sees only the error caused by the unknown id.
        error = null;
        ConnectionInfoModel connection = connection();
        // Id 999 is not in the panel's data, so the request must fail and deliver no movie.
        new MediaInfoFetcher().fetchMovieInfo(RuntimeEnvironment.getApplication(), connection, listener, null, "999",
                new SeriesInfoModel(), new VodModel(), FetchDataActivity.buildInfoUrl(true, connection));
        waitFor(() -> error != null);
        assertNull(movie);
    }
}
