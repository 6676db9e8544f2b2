/*
 * Reads the display's width in pixels and converts dp to pixels using the display density.
 */
package io.draw.neun;

import android.content.Context;

public final class ScreenSizeHelper {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, int dp) {
        // For example, 10 dp at density 1.25 gives 12.5, which rounds to 13 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
