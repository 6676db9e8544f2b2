package io.draw.neun;

public final class AppGlobals {
    /**
     * A flag that the dashboard's logout clears; nothing sets it.
     */
    public static boolean isLogoutPending;
}
