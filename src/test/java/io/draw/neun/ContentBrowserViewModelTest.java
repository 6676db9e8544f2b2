/*
 * Robolectric tests pin down ContentBrowserViewModel's rules: how each group setter titles the
 * first HomeContentGroup in its LiveData, when the static show-group helper drops the category,
 * and how selection, navigation, loading and expanded state change over time. Timing is checked
 * with TestSupport.run, which advances the main looper in 25 ms steps along with real time, so
 * each delay is bounded between two checks rather than measured. JUnit makes a new test instance
 * per method, so every test gets a fresh view model.
 */
package io.draw.neun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.ixsalin.iptv.android.TestSupport.run;

import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.VodModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContentBrowserViewModelTest {
    final ContentBrowserViewModel viewModel = new ContentBrowserViewModel();

    /**
     * nCopies fills the list with one shared VodModel; only the count reaches the titles.
     */
    static ArrayList<BaseModel> items(int count) {
        return new ArrayList<>(Collections.nCopies(count, new VodModel()));
    }

    static String title(androidx.lifecycle.LiveData<List<com.ixsalin.iptv.android.models.HomeContentGroup>> groups) {
        // getValue() is null for a group no setter has touched, so this throws there.
        return groups.getValue().get(0).title;
    }

    @Test
    public void groupTitlesFollowEachSettersRule() {
        viewModel.setMoviesGroup(items(2), "Drama");
        // Titles take the form type, " : ", category, two spaces and the count in brackets; for
        // example, 2 items in Drama give "Vods : Drama  (2)".
        assertEquals("Vods : Drama  (2)", title(viewModel.getMoviesGroups()));
        // Each setter fills only its own LiveData, so the series and recent groups stay unset.
        assertNull(viewModel.getSeriesGroups().getValue());
        viewModel.setChannelGroup(items(2), "");
        assertEquals("Channels", title(viewModel.getChannelGroups()));
        assertNull(viewModel.getRecentGroups().getValue());
        viewModel.setVodGroup(items(2), "");
        assertEquals("Vods", title(viewModel.getMoviesGroups()));
        viewModel.setVodGroup(items(1), "Drama");
        // setVodGroup keeps the bare "Vods" for 1 item or an empty category, yet 12 items in Drama
        // add both category and count; setMoviesFiltered adds them even for 0 items.
        assertEquals("Vods", title(viewModel.getMoviesGroups()));
        viewModel.setVodGroup(items(12), "Drama");
        assertEquals("Vods : Drama  (12)", title(viewModel.getMoviesGroups()));
        viewModel.setMoviesFiltered(items(0), "Drama");
        assertEquals("Vods : Drama  (0)", title(viewModel.getMoviesGroups()));
        viewModel.setSeriesGroup(items(1), "Kids");
        assertEquals("Series : Kids  (1)", title(viewModel.getSeriesGroups()));
        viewModel.setLiveGroup(items(1), "Sports");
        assertEquals("Channels : Sports  (1)", title(viewModel.getLiveTvGroups()));
        viewModel.setRecentVodGroup(items(3), "");
        // The recent group gets a fixed title whatever the category, and starts with position 0
        // selected.
        assertEquals("Vods : Recently Added", title(viewModel.getRecentGroups()));
        assertEquals(0, viewModel.getRecentGroups().getValue().get(0).selectedPosition);
    }

    @Test
    public void theDefaultHelpersDropTheCategoryWhenItsBitIsSet() {
        ContentBrowserViewModel.setShowsGroupDefault(viewModel, items(3), "Kids", 0, null);
        assertEquals("Series : Kids  (3)", title(viewModel.getShowGroups()));
        // A flags value of 0 keeps "Kids  (3)" in the title; 2 gives the bare "Series".
        ContentBrowserViewModel.setShowsGroupDefault(viewModel, items(3), "Kids", 2, null);
        assertEquals("Series", title(viewModel.getShowGroups()));
    }

    @Test
    public void aSelectionSettlesAfterThePlayingFlagRoseAndFell() throws Exception {
        List<Boolean> playing = new ArrayList<>();
        viewModel.getPlaying().observeForever(playing::add);
        VodModel first = new VodModel();
        VodModel second = new VodModel();
        viewModel.selectItem(first);
        // Of two quick selections only the second is kept, and it appears between 400 and 1200 ms.
        viewModel.selectItem(second);
        run(400);
        assertNull(viewModel.getCurrentItem().getValue());
        run(800);
        assertEquals(second, viewModel.getCurrentItem().getValue());
        assertEquals(List.of(false, true, false), playing);
    }

    @Test
    public void aNavSelectionReachesTheNavItemThenTheNavType() throws Exception {
        viewModel.selectItemNav(NavItem.MOVIES);
        // The nav item is set within 600 ms while the nav type is still null; by 1300 ms both are
        // MOVIES.
        run(600);
        assertEquals(NavItem.MOVIES, viewModel.getNavItemLive().getValue());
        assertNull(viewModel.getNavType().getValue());
        run(700);
        assertEquals(NavItem.MOVIES, viewModel.getNavType().getValue());
        assertEquals("movies", viewModel.getCurrentType());
    }

    @Test
    public void loadingShowsOnlyFromFalseAndExpandedTogglesFromNull() throws Exception {
        viewModel.showDetailLoading();
        // From an unset value, showDetailLoading leaves detail loading null.
        assertNull(viewModel.getDetailLoading().getValue());
        run(25);
        viewModel.showLoadingIfIdle();
        // showLoadingIfIdle sets the flag at once, while hideLoading takes effect only after a
        // looper step.
        assertEquals(true, viewModel.getLoadingVisible().getValue());
        viewModel.hideLoading();
        run(25);
        assertEquals(false, viewModel.getLoadingVisible().getValue());

        // An unset expanded state toggles to true, then back to false, each after a looper step.
        viewModel.toggleExpanded();
        run(25);
        assertEquals(true, viewModel.getExpanded().getValue());
        viewModel.toggleExpanded();
        run(25);
        assertEquals(false, viewModel.getExpanded().getValue());
    }
}
