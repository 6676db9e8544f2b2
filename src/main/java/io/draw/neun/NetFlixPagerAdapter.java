/*
 * Backs a two-page ViewPager with fragments that are kept as saved state when off screen, and
 * hands page 1 the connection model.
 */
package io.draw.neun;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixsalin.iptv.android.fragments.netflix.NetflixContentFragment;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;

/**
 * The dashboard's pages: page 1 is the content page of the current nav item, made anew on each
 * notifyDataSetChanged; page 0 is empty.
 */
public class NetFlixPagerAdapter extends FragmentStatePagerAdapter {
    public final ConnectionInfoModel connectionInfoModel;
    public Fragment currentFragment;

    public NetFlixPagerAdapter(FragmentManager fragmentManager, ConnectionInfoModel connectionInfoModel) {
        // Only the primary fragment is resumed; the other is held at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.connectionInfoModel = connectionInfoModel;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 1 ? NetflixContentFragment.newInstance(connectionInfoModel) : new Fragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every fragment as gone makes the pager destroy its pages and call getItem
        // again on each notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Updated on each change of primary page, so it may hold page 0's empty fragment; it is
        // null until the pager first sets a primary item.
        currentFragment = (Fragment) object;
    }
}
