/*
 * Hosts a single detail fragment for a movie or series item that arrives as an intent extra.
 * onCreate sets the layout and immersive mode, then readIntentExtras reads the extras and at once
 * adds the fragment to fragment_container. Key presses go to the fragment's handleKeyDown first,
 * and only reach the default handling when the fragment does not consume them.
 */
package com.ixsalin.iptv.android.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airmax.tvpro.player.R;
import com.microsoft.appcenter.analytics.Analytics;
import com.ixsalin.iptv.android.fragments.NetflixMovieSeriesDetailFragment;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.utils.UtilMethods;

import io.draw.neun.BaseActivity;
import io.draw.neun.EventLogger;

public class NetflixMovieSeriesDetailActivity extends BaseActivity {

    
    /**
     * The tag is 23 characters, the longest Log.isLoggable accepts before API 26.
     */
    public static final String TAG = "NFMovieSeriesDetailActi";

    public FragmentManager fragmentManager;
    public BaseModel mediaModel;
    public Fragment currentFragment;
    public ConnectionInfoModel connectionInfo;
    /**
     * Defaults to -1 when the intent has no "adapterpos" extra.
     */
    public int adapterPosition;
    public NetflixMovieSeriesDetailActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeholder();

        setContentView(R.layout.activity_movie_series_detail);
        UtilMethods.applyImmersiveMode(this);
        activity = this;
        // Must run after setContentView, because showDetailFragment adds the fragment into
        // fragment_container, which this layout supplies.
        readIntentExtras();

        EventLogger.getInstance().logEvent("ACTIVITY ", "NetflixMovieSeriesDetail");
    }

    public final void placeholder() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e(TAG, "onKeyDown: called");
        // Let the detail fragment consume key events first
        if (currentFragment != null && currentFragment instanceof NetflixMovieSeriesDetailFragment) {
            // A true return from the fragment ends handling here; false falls through to the
            // activity's default key handling.
            if (((NetflixMovieSeriesDetailFragment) currentFragment).handleKeyDown(keyCode, event))
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }




    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public final void readIntentExtras() {
        fragmentManager = getSupportFragmentManager();
        connectionInfo = getIntent().getParcelableExtra("connectionInfoModel");
        // Stays null if the extra is missing and is handed to the fragment as it is.
        mediaModel = getIntent().getParcelableExtra("media_model");
        adapterPosition = getIntent().getIntExtra("adapterpos", -1);
        showDetailFragment();
    }

    public final void showDetailFragment() {
        Analytics.trackEvent("Movie Series Screen");
        currentFragment = NetflixMovieSeriesDetailFragment.newInstance(mediaModel, "");
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment is added, not replaced, and tagged with its class name, so
        // findFragmentByTag can look it up by that name.
        fragmentTransaction.add(R.id.fragment_container, currentFragment, currentFragment.getClass().getName());
        fragmentTransaction.commit();
    }

}
