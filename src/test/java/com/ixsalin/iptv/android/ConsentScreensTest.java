/*
 * Robolectric tests for the consent and onboarding screens that check each screen's result code
 * and what it writes to the SettingsStore. All flags are read and written through the store the
 * application holds, so each assertion depends on the values that store has when the test starts.
 */
package com.ixsalin.iptv.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.appcompat.widget.SwitchCompat;

import com.airmax.tvpro.player.R;
import com.ixsalin.iptv.android.activities.MassiveSDKActivity;
import com.ixsalin.iptv.android.activities.OnBoardingActivity;
import com.ixsalin.iptv.android.activities.SettingsActivity;

import io.draw.neun.SettingsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentScreensTest {
    /**
     * Taken from the application singleton when the test object is built; the activities under
     * test are asserted to write to this same store.
     */
    final SettingsStore prefs = MyApplication.getInstance().getPrefManager();

    @Test
    public void massiveAcceptStoresConsentAndBackDeclinesWithCanceled() {
        MassiveSDKActivity activity = Robolectric.buildActivity(MassiveSDKActivity.class).setup().get();
        activity.findViewById(R.id.btnAccept).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(prefs.isMassiveConsent());
        assertTrue(prefs.isOnboardingCompleted());

        // Reset here so the second run can show that Back also marks onboarding as completed, not
        // only Accept.
        prefs.setOnboardingCompleted(false);
        activity = Robolectric.buildActivity(MassiveSDKActivity.class).setup().get();
        // Back declines: the result is canceled, the consent stored by the accept above must be
        // cleared to false, and onboarding still counts as done.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertFalse(prefs.isMassiveConsent());
        assertTrue(prefs.isOnboardingCompleted());
    }

    @Test
    public void onboardingClosesOnceCompleted() {
        assertFalse(Robolectric.buildActivity(OnBoardingActivity.class).setup().get().isFinishing());
        prefs.setOnboardingCompleted(true);
        // Once the flag is stored, a freshly created onboarding screen is already finishing after
        // setup.
        assertTrue(Robolectric.buildActivity(OnBoardingActivity.class).setup().get().isFinishing());
    }

    @Test
    public void theConsentSwitchStartsFromTheStoredValueAndItsRowStoresAToggle() {
        prefs.setUserConsentEnabled(true);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SwitchCompat consent = activity.findViewById(R.id.btnSwitchUserConsent);
        assertTrue(consent.isChecked());
        // A click on the row, not on the switch itself, must flip the switch and store the new
        // value.
        activity.findViewById(R.id.ll_subprofile).performClick();
        assertFalse(consent.isChecked());
        assertFalse(prefs.isUserConsentEnabled());
    }
}
