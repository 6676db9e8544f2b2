/*
 * Settings screen with a single user-consent switch. When the views are bound, the switch is set
 * from the stored preference. Each later change is logged as a USERCONSENT event and written back
 * to the preference manager. Taps on the surrounding row are forwarded to the switch, so the whole
 * row toggles it.
 */
package com.ixsalin.iptv.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.airmax.tvpro.player.R;
import com.ixsalin.iptv.android.MyApplication;

import io.draw.neun.EventLogger;

public class SettingPrivacyConsentFragment extends Fragment {
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";
    public String param1;
    public String param2;
    public LinearLayoutCompat llSubprofile;
    public SwitchCompat btnSwitchUserConsent;

    /**
     * Stores the two strings in the arguments Bundle so they survive the fragment being recreated;
     * onCreate reads them back.
     */
    public static SettingPrivacyConsentFragment newInstance(String param1, String param2) {
        SettingPrivacyConsentFragment fragment = new SettingPrivacyConsentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built without newInstance, and then both
        // fields stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_setting_privacy_consent, container, false);
        bindViews(v);

        return v;
    }

    public final void bindViews(View v) {
        llSubprofile = v.findViewById(R.id.ll_subprofile);
        btnSwitchUserConsent = v.findViewById(R.id.btnSwitchUserConsent);

        llSubprofile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick toggles the switch, which then runs the checked-change listener
                // attached below.
                btnSwitchUserConsent.performClick();
            }
        });

        // The initial state is set before the listener is attached, so restoring the saved value
        // neither logs an event nor rewrites the preference.
        btnSwitchUserConsent.setChecked(MyApplication.getInstance().getPrefManager().isUserConsentEnabled());

        btnSwitchUserConsent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                btnSwitchUserConsent.setChecked(isChecked);
                EventLogger.getInstance().logEvent("USERCONSENT", isChecked ? "Enabled" : "Disabled");
                MyApplication.getInstance().getPrefManager().setUserConsentEnabled(isChecked);
            }
        });
    }
}
