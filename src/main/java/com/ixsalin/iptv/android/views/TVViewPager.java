package com.ixsalin.iptv.android.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class TVViewPager extends ViewPager {

    public TVViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
