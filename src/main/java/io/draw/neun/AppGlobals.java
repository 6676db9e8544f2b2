package io.draw.neun;

public final class AppGlobals {
    /**
     * A logout that waits to be done; the dashboard clears it before it logs out.
     */
    public static boolean isLogoutPending;
}
