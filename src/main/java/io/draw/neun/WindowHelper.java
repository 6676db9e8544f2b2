package io.draw.neun;

import android.app.Activity;
import android.view.WindowManager;

public final class WindowHelper {

    /**
     * Full screen, kept on while the screen is shown.
     */
    public static void configureWindow(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
