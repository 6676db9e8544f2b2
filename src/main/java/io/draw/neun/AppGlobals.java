package io.draw.neun;

public final class AppGlobals {
    /**
     * Set while a logout is under way.
     */
    public static boolean isLogoutPending;
}
