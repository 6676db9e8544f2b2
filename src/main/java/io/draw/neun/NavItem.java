/*
 * The seven menu destinations, each paired with a lowercase type string that getType returns.
 */
package io.draw.neun;

public enum NavItem {
    HOME("home"),
    LIVE_TV("live_tv"),
    SHOWS("shows"),
    MOVIES("movies"),
    SEARCH("search"),
    SETTINGS("settings"),
    LOGOUT("logout");

    public final String type;

    NavItem(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
