package io.draw.neun;

import android.util.Log;

import com.microsoft.appcenter.analytics.Analytics;

import java.util.Collections;

/**
 * Sends an event with its value to AppCenter Analytics and to logcat.
 */
public final class EventLogger {
    public static final EventLogger INSTANCE = new EventLogger();

    public static EventLogger getInstance() {
        return INSTANCE;
    }

    public void logEvent(String event, String value) {
        Log.i("EventLogger", event + ": " + value);
        Analytics.trackEvent(event.trim(), Collections.singletonMap("value", value));
    }
}
