package com.ixsalin.iptv.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixsalin.iptv.android.activities.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    @Test
    public void agreeIsEnabledOnlyAfterTheTickAndStoresTheAcceptance() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertFalse(activity.getBtnIAgree().isEnabled());
        activity.getFlCheckBoxIAgree().performClick();
        assertTrue(activity.getBtnIAgree().isEnabled());
        activity.getBtnIAgree().performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertTrue(MyApplication.getInstance().getPrefManager().isPrivacyAccepted());
    }
}
