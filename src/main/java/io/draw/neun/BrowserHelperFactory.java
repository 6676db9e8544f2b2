/*
 * Returns a fresh BrowserHelper on every create call.
 */
package io.draw.neun;

public final class BrowserHelperFactory {

    public static BrowserHelper create() {
        return new BrowserHelper();
    }
}
