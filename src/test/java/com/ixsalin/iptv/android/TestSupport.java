package com.ixsalin.iptv.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airmax.tvpro.player.R;
import com.ixsalin.iptv.android.activities.DashBoardActivity;

import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.IptvPanel;

/**
 * The stand-in panel for the tests, and waiting on the main looper for what runs off it.
 */
public final class TestSupport {
    public static HttpServer panel;

    public static synchronized ConnectionInfoModel connection(String password) throws Exception {
        if (panel == null) panel = IptvPanel.start(0, Path.of("stubs", "data"));
        ConnectionInfoModel connection = new ConnectionInfoModel();
        connection.friendly_name = "Home Panel";
        connection.domain_url = "http://127.0.0.1:" + panel.getAddress().getPort();
        connection.username = "demo";
        connection.password = password;
        return connection;
    }

    public static ConnectionInfoModel connection() throws Exception {
        return connection("demo123");
    }

    /** The dashboard for the stand-in panel, once its home page shows and the menu has collapsed. */
    public static DashBoardActivity dashboard() throws Exception {
        Intent intent = new Intent().putExtra("connectionInfoModel", connection());
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class, intent).setup().get();
        waitFor(() -> cards(activity).contains("Search") && cards(activity).contains("Night Train"));
        run(1600);
        return activity;
    }

    /** The texts of the content page's cards. */
    public static List<String> cards(Activity activity) {
        List<View> found = new ArrayList<>();
        find(activity.findViewById(R.id.rows), null, found);
        List<String> texts = new ArrayList<>();
        for (View view : found) texts.add(((TextView) view).getText().toString());
        return texts;
    }

    public static View card(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        find(activity.findViewById(R.id.rows), text, found);
        return found.get(0);
    }

    /** Picks the menu item and waits for its page, and for the menu to collapse 1.5 s later. */
    public static void page(Activity activity, int menuItem, List<String> cards) throws InterruptedException {
        activity.findViewById(menuItem).performClick();
        waitFor(() -> cards(activity).equals(cards));
        run(1600);
    }

    /** Focuses the card and waits until its selection has settled. */
    public static View focus(Activity activity, String text) throws InterruptedException {
        View card = card(activity, text);
        card.setFocusableInTouchMode(true);
        card.requestFocus();
        run(1000);
        return card;
    }

    static void find(View view, String text, List<View> found) {
        if (view == null) return;
        if (view instanceof TextView && view.getId() != R.id.row_title
                && (text == null || ((TextView) view).getText().toString().equals(text))) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /** Runs the main looper, its clock following real time, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** Runs the main looper for the given real and looper time. */
    public static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 25) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }
}
