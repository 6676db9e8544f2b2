/*
 * Tests the announcement list, the movie detail screen and universal search, each built directly
 * with Robolectric against the test panel. The empty-list test replaces the static
 * MyApplication.remoteConfig with one whose announcement list is empty, then builds the screen.
 */
package com.ixsalin.iptv.android;

import static com.ixsalin.iptv.android.TestSupport.connection;
import static com.ixsalin.iptv.android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airmax.tvpro.player.R;
import com.ixsalin.iptv.android.activities.AnnouncementActivity;
import com.ixsalin.iptv.android.activities.NetflixMovieSeriesDetailActivity;
import com.ixsalin.iptv.android.activities.UniversalSearchHistoryLiveActivity;
import com.ixsalin.iptv.android.models.RemoteConfigModel;
import com.ixsalin.iptv.android.models.VodModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void announcementsAreListedAndUpFromTheFirstFocusesTheHeader() {
        AnnouncementActivity activity = Robolectric.buildActivity(AnnouncementActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.vgAnnouncement);
        // Two announcements are expected, and the first is titled Welcome.
        assertEquals(2, grid.getAdapter().getItemCount());
        View first = grid.getChildAt(0);
        assertEquals("Welcome", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.text_no_data_found).getVisibility());
        // On this screen the page header shows its title and hides its search.
        assertEquals("Announcements", activity.pageHeader.titleText.getText().toString());
        assertEquals(View.GONE, activity.pageHeader.header_search.getVisibility());
        first.requestFocus();
        // The shadow's current focus is set too, so the key handler sees the first item as
        // focused.
        shadowOf(activity).setCurrentFocus(first);
        // Up from the first item must be consumed, returning true, and move focus to the header's
        // focus target.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)));
        assertTrue(activity.pageHeader.focusTarget.hasFocus());
    }

    @Test
    public void anEmptyListShowsTheNoDataText() {
        // A new config with an empty, non-null announcement list, set before the activity is
        // built.
        MyApplication.remoteConfig = new RemoteConfigModel();
        MyApplication.remoteConfig.app_announcement = new ArrayList<>();
        AnnouncementActivity activity = Robolectric.buildActivity(AnnouncementActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_no_data_found).getVisibility());
        // With no items, the list is hidden and the no-data text takes its place.
        assertEquals(View.GONE, activity.findViewById(R.id.vgAnnouncement).getVisibility());
    }

    @Test
    public void theDetailScreenShowsTheMoviesPlot() throws Exception {
        VodModel movie = new VodModel();
        movie.name = "Night Train";
        movie.stream_id = "203";
        // The detail screen receives the connection and the movie as intent extras, and stream id
        // 203 is Night Train.
        Intent intent = new Intent().putExtra("connectionInfoModel", connection()).putExtra("media_model", movie);
        NetflixMovieSeriesDetailActivity activity = Robolectric.buildActivity(NetflixMovieSeriesDetailActivity.class, intent).setup().get();
        TextView plot = activity.findViewById(R.id.tvPlot);
        // The plot arrives asynchronously and is awaited; the title and the "date | genre" line
        // are checked after it.
        waitFor(() -> plot.getText().toString().equals("A mystery on the last train out."));
        assertEquals("Night Train", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("2017-11-23 | Thriller", ((TextView) activity.findViewById(R.id.tvInfo)).getText().toString());
    }

    @Test
    public void searchListsTheNamesThatContainTheQuery() throws Exception {
        Intent intent = new Intent().putExtra("connectionInfoModel", connection()).putExtra("media_type", "universal_search");
        UniversalSearchHistoryLiveActivity activity = Robolectric.buildActivity(UniversalSearchHistoryLiveActivity.class, intent).setup().get();
        // Waits until all 8 names have loaded before typing any query.
        waitFor(() -> activity.names.size() == 8);
        // Matching ignores case, so TRAIN finds Night Train.
        activity.query.setText("TRAIN");
        assertEquals(List.of("Night Train"), results(activity));
        // A single letter matches every name that contains it, here 6 of the 8.
        activity.query.setText("n");
        assertEquals(6, results(activity).size());
        // A query of a single space yields an empty list, not every name.
        activity.query.setText(" ");
        assertEquals(List.of(), results(activity));
    }

    /**
     * Reads every adapter item as a String, in adapter order.
     */
    static List<String> results(UniversalSearchHistoryLiveActivity activity) {
        ListView list = activity.findViewById(R.id.lvResults);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) names.add((String) list.getAdapter().getItem(i));
        return names;
    }
}
