/*
 * Four kinds of content item: channel, VOD, show and menu.
 */
package io.draw.neun;

public enum ContentType {
    CHANNEL,
    VOD,
    SHOW,
    MENU
}
