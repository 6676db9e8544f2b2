/*
 * Inflates the page header layout into this LinearLayout and keeps references to its title,
 * subtitle, search view and focus target.
 */
package com.ixsalin.iptv.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airmax.tvpro.player.R;

/**
 * A screen's header: title, subtitle, a search button and the view that takes focus.
 */
public class PageHeaderView extends LinearLayout {
    public TextView titleText;
    public TextView subtitleText;
    public View header_search;
    public View focusTarget;

    public PageHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout's views as children, so the findViewById
        // calls below must follow it; a missing id leaves its field null.
        inflate(context, R.layout.view_page_header, this);
        titleText = findViewById(R.id.titleText);
        subtitleText = findViewById(R.id.subtitleText);
        header_search = findViewById(R.id.header_search);
        focusTarget = findViewById(R.id.focusTarget);
    }
}
