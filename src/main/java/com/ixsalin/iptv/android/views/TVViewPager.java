package com.ixsalin.iptv.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class TVViewPager extends ViewPager {

    public TVViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The remote's arrows move focus inside the page and never page; pages change through setCurrentItem. */
    @Override
    public boolean arrowScroll(int direction) {
        View current = findFocus();
        View next = FocusFinder.getInstance().findNextFocus(this, current, direction);
        return next != null && next != current && next.requestFocus(direction);
    }
}
