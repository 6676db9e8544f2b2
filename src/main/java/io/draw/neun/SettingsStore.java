/*
 * Keeps the app's consent and onboarding flags and a portal name in the private "settings"
 * preferences file, with one key for each getter and setter pair. Each flag reads as false until
 * it is set, and the portal name reads as null. Setters write with apply(), which updates the
 * in-memory value at once and saves to disk in the background, so a read straight after a set
 * already sees the new value.
 */
package io.draw.neun;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's stored choices, in SharedPreferences.
 */
public class SettingsStore {
    public final SharedPreferences prefs;

    public SettingsStore(Context context) {
        // Every instance opens the same named file, so stores built from different contexts share
        // their values.
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public boolean isPrivacyAccepted() {
        return prefs.getBoolean("privacy_accepted", false);
    }

    public void setPrivacyAccepted(boolean value) {
        prefs.edit().putBoolean("privacy_accepted", value).apply();
    }

    public boolean isOnboardingCompleted() {
        return prefs.getBoolean("onboarding_completed", false);
    }

    public void setOnboardingCompleted(boolean value) {
        prefs.edit().putBoolean("onboarding_completed", value).apply();
    }

    public boolean isUserConsentEnabled() {
        return prefs.getBoolean("user_consent", false);
    }

    public void setUserConsentEnabled(boolean value) {
        prefs.edit().putBoolean("user_consent", value).apply();
    }

    public boolean isMassiveConsent() {
        return prefs.getBoolean("massive_consent", false);
    }

    public void setMassiveConsent(boolean value) {
        prefs.edit().putBoolean("massive_consent", value).apply();
    }

    public String getPortalName() {
        return prefs.getString("portal_name", null);
    }

    public void setPortalName(String value) {
        prefs.edit().putString("portal_name", value).apply();
    }
}
