package com.ixsalin.iptv.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Path;
import java.time.Duration;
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
