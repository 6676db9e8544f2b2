package com.ixsalin.iptv.android.models;

import io.draw.neun.ContentType;

import java.util.List;

/**
 * One row of the content browser: its kind, title and items, and the position selected in it.
 */
public final class HomeContentGroup {
    public final ContentType type;
    public final String title;
    public final List<?> list;
    public final int selectedPosition;

    /**
     * The Kotlin compiler's default-argument form: bit 8 of mask defaults selectedPosition to 0.
     */
    public HomeContentGroup(ContentType type, String title, List<?> list, int selectedPosition, int mask, Object marker) {
        this.type = type;
        this.title = title;
        this.list = list;
        this.selectedPosition = (mask & 8) != 0 ? 0 : selectedPosition;
    }
}
