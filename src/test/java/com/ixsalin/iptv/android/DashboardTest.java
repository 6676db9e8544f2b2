/*
 * Robolectric tests of the dashboard on an extra-large landscape screen. Menu picks change the
 * list of cards, focusing a card sets the current item in ContentBrowserViewModel, clicks open
 * other activities, and D-pad keys move focus between the cards and the left menu. Each test
 * starts from TestSupport.dashboard() and takes the view model scoped to that activity through
 * ViewModelFactory. Lists change asynchronously, so checks that follow a menu pick poll with
 * waitFor instead of asserting at once.
 */
package com.ixsalin.iptv.android;

import static com.ixsalin.iptv.android.TestSupport.page;
import static com.ixsalin.iptv.android.TestSupport.run;
import static com.ixsalin.iptv.android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.airmax.tvpro.player.R;
import com.ixsalin.iptv.android.activities.DashBoardActivity;
import com.ixsalin.iptv.android.activities.NetflixMovieSeriesDetailActivity;
import com.ixsalin.iptv.android.activities.SettingsActivity;
import com.ixsalin.iptv.android.activities.UniversalSearchHistoryLiveActivity;
import com.ixsalin.iptv.android.models.VodModel;
import com.ixsalin.iptv.android.utils.LeftMenuView;

import io.draw.neun.ContentBrowserViewModel;
import io.draw.neun.NavItem;
import io.draw.neun.ViewModelFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class DashboardTest {
    DashBoardActivity activity;
    ContentBrowserViewModel viewModel;

    @Before
    public void openDashboard() throws Exception {
        activity = TestSupport.dashboard();
        // ViewModelProviders.of keys instances by owner and class, so an existing model for this
        // activity is returned rather than a second one.
        viewModel = ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity)).get(ContentBrowserViewModel.class);
    }

    List<String> cards() {
        return TestSupport.cards(activity);
    }

    View card(String text) {
        return TestSupport.card(activity, text);
    }

    /**
     * Only clicks; callers wait for the result themselves.
     */
    void pick(int menuItem) throws Exception {
        activity.findViewById(menuItem).performClick();
    }

    @Test
    public void menuSwitchesBetweenMoviesAndLiveTv() throws Exception {
        // The starting page already lists Night Train before any menu pick.
        assertTrue(cards().contains("Night Train"));
        pick(R.id.menuMovies);
        // Each page lists its items in a fixed order, so the whole list is compared rather than
        // membership alone.
        waitFor(() -> cards().equals(List.of("The Long Road", "Ocean Deep", "Night Train")));
        pick(R.id.menuLiveTv);
        waitFor(() -> cards().equals(List.of("City News", "Weather Now", "Goal Sports")));
        pick(R.id.menuShows);
        waitFor(() -> cards().equals(List.of("Harbor Town", "Space Cadets")));
    }

    @Test
    public void aHomeTileSwitchesToItsPage() throws Exception {
        // The page switch is confirmed twice, once by the cards shown and once by the view model's
        // nav item.
        card("Movies").performClick();
        waitFor(() -> cards().contains("Ocean Deep") && !cards().contains("Search"));
        assertEquals(NavItem.MOVIES, viewModel.getNavItemLive().getValue());
    }

    @Test
    public void aMovieCardSelectsOnFocusAndOpensItsDetailOnClick() throws Exception {
        // Starts from the movies page with these three cards shown, in this order.
        page(activity, R.id.menuMovies, List.of("The Long Road", "Ocean Deep", "Night Train"));
        View card = TestSupport.focus(activity, "Ocean Deep");
        // Focus alone, with no click, must make the movie the view model's current item.
        waitFor(() -> viewModel.getCurrentItem().getValue() instanceof VodModel
                && ((VodModel) viewModel.getCurrentItem().getValue()).name.equals("Ocean Deep"));
        card.performClick();
        // The click starts the detail activity and passes the movie and the connection as
        // parcelable extras named media_model and connectionInfoModel.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetflixMovieSeriesDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Ocean Deep", ((VodModel) detail.getParcelableExtra("media_model")).name);
        assertNotNull(detail.getParcelableExtra("connectionInfoModel"));
    }

    @Test
    public void searchAndSettingsOpenTheirScreens() throws Exception {
        // Search and Settings start other activities instead of changing the card list.
        pick(R.id.menuSearch);
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(UniversalSearchHistoryLiveActivity.class.getName(), search.getComponent().getClassName());
        pick(R.id.menuSettings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leftGoesToTheFirstCardThenOpensTheMenuRightCollapsesItAndBackOnHomeCloses() throws Exception {
        page(activity, R.id.menuMovies, List.of("The Long Road", "Ocean Deep", "Night Train"));
        View first = card("The Long Road");
        // Lets the first card take focus while the view is in touch mode.
        first.setFocusableInTouchMode(true);
        TestSupport.focus(activity, "Ocean Deep");
        // The first Left moves focus from the second card to the first, and the menu stays
        // collapsed.
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(first.hasFocus());
        assertFalse(LeftMenuView.Companion.getMenuExpanded());
        // A Left from the first card expands the menu, while the pager stays on item 1 and the
        // info panel stays visible.
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(LeftMenuView.Companion.getMenuExpanded());
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.content_description_pager)).getCurrentItem());
        // When expanded, the menu shows its labels, Home for the first entry; when collapsed, that
        // label is empty.
        assertEquals("Home", ((TextView) activity.findViewById(R.id.firstMenuLabel)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llInfo).getVisibility());
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertFalse(LeftMenuView.Companion.getMenuExpanded());
        assertEquals("", ((TextView) activity.findViewById(R.id.firstMenuLabel)).getText().toString());
        pick(R.id.menuHome);
        // Calls run(1600) after the Home pick, before any key is sent.
        run(1600);
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        // On the home page, a Left followed by Back must finish the activity.
        key(KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }

    /**
     * Sends a full key press, down then up, and calls run(300) before returning so callers assert
     * after it.
     */
    void key(int keyCode) throws Exception {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        run(300);
    }
}
