/*
 * Tests the dashboard's preview area: focusing a card fills the name, the EPG or info lines and
 * the preview image, and hands that item's stream to the preview PlayerView. Expected addresses
 * follow the panel path server/type/user/password/id.extension, with .ts for live channels and
 * .mp4 for movies and episodes. played() polls until the view's player holds the expected URI and
 * then returns it, so tests can check its position or playback thread.
 */
package com.ixsalin.iptv.android;

import static com.ixsalin.iptv.android.TestSupport.focus;
import static com.ixsalin.iptv.android.TestSupport.page;
import static com.ixsalin.iptv.android.TestSupport.run;
import static com.ixsalin.iptv.android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.airmax.tvpro.player.R;
import com.ixsalin.iptv.android.activities.DashBoardActivity;
import com.ixsalin.iptv.android.fragments.netflix.NetflixChannelPreviewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class PreviewTest {
    DashBoardActivity activity;
    String server;

    @Before
    public void openDashboard() throws Exception {
        activity = TestSupport.dashboard();
        // Kept to build the expected stream URLs, which begin with the panel's domain.
        server = activity.getConnectionInfoModel().domain_url;
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The preview's player, once it has been given the stream. */
    Player played(String url) throws InterruptedException {
        PlayerView view = activity.findViewById(R.id.player_view);
        // Keeps polling while the player or its current item is null, and stops once the item's
        // URI equals url.
        waitFor(() -> view.getPlayer() != null && view.getPlayer().getCurrentMediaItem() != null
                && view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString().equals(url));
        return view.getPlayer();
    }

    @Test
    public void aLiveChannelShowsItsNameAndEpgThenPlaysItsStream() throws Exception {
        page(activity, R.id.menuLiveTv, List.of("City News", "Weather Now", "Goal Sports"));
        focus(activity, "City News");
        assertEquals("City News", text(R.id.channelName));
        // The EPG lines fill in only after the schedule arrives; the second line contains a "  |
        // Next: " part.
        waitFor(() -> text(R.id.epgNext).contains("  |  Next: "));
        // The first line reads "~ N min left" for some minute count, and the message argument
        // shows the actual text if the match fails.
        assertTrue(text(R.id.epgNow), text(R.id.epgNow).matches("~ .*min left"));
        // For a live channel, the preview image is the built-in TV logo drawable.
        assertEquals(R.drawable.ic_smart_tv_new_logo,
                shadowOf(((ImageView) activity.findViewById(R.id.previewImage)).getDrawable()).getCreatedFromResId());
        played(server + "/live/demo/demo123/101.ts");
    }

    @Test
    public void aLiveChannelWithoutEpgSaysSo() throws Exception {
        page(activity, R.id.menuLiveTv, List.of("City News", "Weather Now", "Goal Sports"));
        focus(activity, "Weather Now");
        // A channel without a schedule shows the fragment's NO_SCHEDULE_MESSAGE instead of EPG
        // lines.
        waitFor(() -> text(R.id.epgNow).equals(NetflixChannelPreviewFragment.NO_SCHEDULE_MESSAGE));
        played(server + "/live/demo/demo123/102.ts");
    }

    @Test
    public void theNextChannelsPlaybackReleasesThePlayerBefore() throws Exception {
        page(activity, R.id.menuLiveTv, List.of("City News", "Weather Now", "Goal Sports"));
        focus(activity, "City News");
        // Captures the first player's playback thread; after the second channel starts playing,
        // that thread must end, which shows the earlier player was released.
        Thread playback = ((ExoPlayer) played(server + "/live/demo/demo123/101.ts")).getPlaybackLooper().getThread();
        focus(activity, "Weather Now");
        played(server + "/live/demo/demo123/102.ts");
        waitFor(() -> !playback.isAlive());
    }

    @Test
    public void aMovieShowsItsInfoAndPlaysFromMinuteFiveToFifteen() throws Exception {
        page(activity, R.id.menuMovies, List.of("The Long Road", "Ocean Deep", "Night Train"));
        focus(activity, "The Long Road");
        // A movie shows "release date | genre" on the first line and its plot on the second.
        waitFor(() -> text(R.id.epgNow).equals("2019-05-04 | Drama"));
        assertEquals("Two brothers drive across the country.", text(R.id.epgNext));
        Player player = played(server + "/movie/demo/demo123/201.mp4");
        // Playback starts between minute 5 and minute 15, that is between 300,000 and 900,000 ms.
        assertTrue(player.getCurrentPosition() >= 5 * 60000 && player.getCurrentPosition() <= 15 * 60000);
        // A movie leaves the title image empty.
        assertNull(((ImageView) activity.findViewById(R.id.previewTitle)).getDrawable());
    }

    @Test
    public void aSeriesPlaysItsFirstEpisode() throws Exception {
        page(activity, R.id.menuShows, List.of("Harbor Town", "Space Cadets"));
        focus(activity, "Harbor Town");
        waitFor(() -> text(R.id.epgNow).equals("2020-02-01 | Drama"));
        // The series plays its first episode, id 3011, rather than the series id.
        played(server + "/series/demo/demo123/3011.mp4");
    }

    @Test
    public void aHomeTileShowsItsPreviewImage() throws Exception {
        // Focusing a home tile sets a fixed preview drawable, and run(200) comes before the check.
        focus(activity, "Movies");
        run(200);
        assertEquals(R.drawable.l19_preview_vod,
                shadowOf(((ImageView) activity.findViewById(R.id.previewImage)).getDrawable()).getCreatedFromResId());
    }
}
