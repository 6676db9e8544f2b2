/*
 * Tests the privacy screen. The agree button stays disabled until the box is ticked, agreeing
 * returns RESULT_OK and stores the acceptance, and Back returns RESULT_CANCELED and stores
 * nothing. The legal message depends on the device locale, and tapping the message when no
 * activity can open a web page shows a toast.
 */
package com.ixsalin.iptv.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ixsalin.iptv.android.activities.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    @Test
    public void agreeIsEnabledOnlyAfterTheTickAndStoresTheAcceptance() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertFalse(activity.getBtnIAgree().isEnabled());
        // Clicking the tick's frame must enable the agree button.
        activity.getFlCheckBoxIAgree().performClick();
        assertTrue(activity.getBtnIAgree().isEnabled());
        activity.getBtnIAgree().performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertTrue(MyApplication.getInstance().getPrefManager().isPrivacyAccepted());
    }

    @Test
    public void backRefusesAndStoresNothing() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // Ticking the box first shows that Back refuses even when the box is checked.
        activity.getCheckBoxIAgree().performClick();
        activity.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertFalse(MyApplication.getInstance().getPrefManager().isPrivacyAccepted());
    }

    @Test
    public void theLegalMessageStaysHiddenOutsideItsRegions() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // Under the default locale the legal text is empty.
        assertEquals("", activity.getTxtLegalMsg().getText().toString());
    }

    /**
     * Under the de-rDE locale the legal text is present and begins with "Legal notice".
     */
    @Test
    @Config(qualifiers = "de-rDE")
    public void theLegalMessageShowsInItsRegions() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertTrue(activity.getTxtLegalMsg().getText().toString().startsWith("Legal notice"));
    }

    @Test
    public void aTapOnTheMessageWithoutABrowserShowsAToast() {
        // With checkActivities(true), starting an activity fails when no activity resolves the
        // intent, and that failure is what leads to the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        activity.getFlTxtIAgreeMsg().performClick();
        assertEquals("You don't have any browser to open web page", ShadowToast.getTextOfLatestToast());
    }
}
