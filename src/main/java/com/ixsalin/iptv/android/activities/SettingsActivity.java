/*
 * Hosts the privacy consent fragment in its settings container.
 */
package com.ixsalin.iptv.android.activities;

import android.os.Bundle;

import com.airmax.tvpro.player.R;
import com.ixsalin.iptv.android.fragments.SettingPrivacyConsentFragment;

import io.draw.neun.BaseActivity;

/**
 * The settings screen: the privacy consent setting.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, and adding again would put two in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.settings_container, SettingPrivacyConsentFragment.newInstance("", "")).commit();
        }
    }
}
