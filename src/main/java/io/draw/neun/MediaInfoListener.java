/*
 * The callback set for MediaInfoFetcher, which calls onInfoRequestStarted on the caller's thread
 * and its result methods from the main thread.
 */
package io.draw.neun;

import java.io.InputStream;

/**
 * Hears what MediaInfoFetcher gets from the panel.
 */
public interface MediaInfoListener {
    void onInfoRequestStarted();

    void onInfoResponse(String response);

    void onInfoStream(InputStream iStream);

    void onMovieInfo(Object item);

    void onSeriesInfo(Object info, Object item);

    void onInfoError(String txt, int msgResId, boolean isProgress);
}
