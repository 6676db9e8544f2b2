/*
 * Robolectric tests drive the app's start flow with real activities. CustomLoginActivity first
 * opens PrivacyActivity for a result: acceptance moves on to MassiveSDKActivity, and a refusal
 * finishes the login activity. With both gate flags preset, the login form checks its four fields
 * and starts DashBoardActivity carrying a ConnectionInfoModel. The dashboard is then built from
 * that intent against the local HTTP panel from TestSupport.connection. There, a logout dialog
 * leads back to the form.
 */
package com.ixsalin.iptv.android;

import static com.ixsalin.iptv.android.TestSupport.connection;
import static com.ixsalin.iptv.android.TestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.airmax.tvpro.player.R;
import com.ixsalin.iptv.android.activities.CustomLoginActivity;
import com.ixsalin.iptv.android.activities.DashBoardActivity;
import com.ixsalin.iptv.android.activities.MassiveSDKActivity;
import com.ixsalin.iptv.android.activities.PrivacyActivity;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Resources, and so the layouts holding the ids used below, resolve for an extra-large landscape
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class StartTest {

    /**
     * The flags must be set before setup(), since the gate check runs in that lifecycle; the first
     * test builds without them and sees the privacy screen start at once.
     */
    CustomLoginActivity loginForm() {
        MyApplication.getInstance().getPrefManager().setPrivacyAccepted(true);
        MyApplication.getInstance().getPrefManager().setOnboardingCompleted(true);
        return Robolectric.buildActivity(CustomLoginActivity.class).setup().get();
    }

    /**
     * The login click comes last so the handler sees all four values.
     */
    void fill(Activity activity, String name, String url, String user, String password) {
        ((EditText) activity.findViewById(R.id.etName)).setText(name);
        ((EditText) activity.findViewById(R.id.etUrl)).setText(url);
        ((EditText) activity.findViewById(R.id.etUsername)).setText(user);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void theGatesComeFirstAndARefusedPrivacyClosesTheApp() {
        CustomLoginActivity activity = Robolectric.buildActivity(CustomLoginActivity.class).setup().get();
        // Handing the popped for-result intent back to receiveResult lets Robolectric match the
        // result to the original request.
        Intent privacy = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        shadowOf(activity).receiveResult(privacy, Activity.RESULT_OK, new Intent());
        assertEquals(MassiveSDKActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A fresh activity again opens the privacy screen first, and a cancelled result finishes
        // it.
        activity = Robolectric.buildActivity(CustomLoginActivity.class).setup().get();
        privacy = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(privacy, Activity.RESULT_CANCELED, new Intent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyFieldIsRefused() {
        CustomLoginActivity activity = loginForm();
        fill(activity, "Home Panel", "", "demo", "demo123");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.fill_all_fields), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aFilledLoginOpensTheDashboardAndLogoutBringsTheFormBack() throws Exception {
        // The first call starts the panel on a free port; the user and password typed below equal
        // the model's defaults.
        ConnectionInfoModel connection = connection();
        CustomLoginActivity activity = loginForm();
        fill(activity, "Home Panel", connection.domain_url, "demo", "demo123");
        Intent dashboard = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), dashboard.getComponent().getClassName());
        // The model travels as a Parcelable under connectionInfoModel, the key
        // TestSupport.dashboard also uses.
        assertEquals(connection.domain_url, ((ConnectionInfoModel) dashboard.getParcelableExtra("connectionInfoModel")).domain_url);

        DashBoardActivity board = Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup().get();
        // run(600) is 24 steps of 25 ms, real and looper time, before readyHandler.ready is
        // checked.
        run(600);
        assertTrue(board.readyHandler.ready);
        // The account label shows the name typed into etName.
        assertEquals("Home Panel", ((TextView) board.findViewById(R.id.tv_account_name)).getText().toString());
        board.findViewById(R.id.llInfo).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button only closes the dialog, so the dashboard stays open.
        run(100);
        assertFalse(board.isFinishing());
        board.findViewById(R.id.llInfo).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button logs out: the dashboard finishes and starts the login form again.
        run(100);
        assertTrue(board.isFinishing());
        assertEquals(CustomLoginActivity.class.getName(), shadowOf(board).getNextStartedActivity().getComponent().getClassName());
    }
}
