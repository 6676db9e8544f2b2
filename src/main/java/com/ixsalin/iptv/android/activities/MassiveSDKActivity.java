/*
 * Shows a consent text with clickable links and records whether the user agreed. Accept stores
 * true, while decline and the back key both store false. All three paths also mark onboarding as
 * completed and finish the activity. Accept and decline return RESULT_OK, while back returns
 * RESULT_CANCELED, so the result code alone shows whether an explicit choice was made.
 */
package com.ixsalin.iptv.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.airmax.tvpro.player.R;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.utils.UtilMethods;

import io.draw.neun.BaseActivity;

public final class MassiveSDKActivity extends BaseActivity {
    public static final int $stable = 0;


    /**
     * Static click handlers; they differ only in the consent value they store.
     */
    public static final void onAcceptClicked(MassiveSDKActivity activity, View view) {
        activity.saveConsent(true, activity);
        MyApplication.getInstance().getPrefManager().setOnboardingCompleted(true);
        activity.setResult(RESULT_OK, new Intent());
        activity.finish();
    }
    public static final void onDeclineClicked(MassiveSDKActivity activity, View view) {
        activity.saveConsent(false, activity);
        MyApplication.getInstance().getPrefManager().setOnboardingCompleted(true);
        activity.setResult(RESULT_OK, new Intent());
        activity.finish();
    }

    @Override
    public void onBackPressed() {
        // Back is recorded as a refusal, just as a decline is, and it differs only in the result
        // code it returns.
        saveConsent(false, this);
        MyApplication.getInstance().getPrefManager().setOnboardingCompleted(true);
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_massive_sdkactivity);
        TextView textView = (TextView) findViewById(R.id.tvConsentText);
        String faqHref = getString(R.string.massive_faq_href);
        String licenseHref = getString(R.string.massive_license_href);
        String privacyHref = getString(R.string.privacy_policy_href);
        // The license link fills the first placeholder of consent_text and the privacy link the
        // second.
        String consentText = getString(R.string.consent_text, licenseHref, privacyHref);
        // The two-argument overload exists only from API 24, so older devices use the one-argument
        // form.
        Spanned strHtml = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(consentText, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(consentText);
        // Without LinkMovementMethod the anchor tags would be drawn as links but would not respond
        // to clicks.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(strHtml);
        TextView btnAccept = (TextView) findViewById(R.id.btnAccept);
        TextView btnDecline = (TextView) findViewById(R.id.btnDecline);
        btnAccept.setOnClickListener(view -> onAcceptClicked(this, view));
        btnDecline.setOnClickListener(view -> onDeclineClicked(this, view));
    }

    /**
     * The context argument is passed straight to UtilMethods; the callers here always pass this
     * activity.
     */
    public final void saveConsent(boolean accepted, Context context) {
        UtilMethods.setMassiveConsent(context, accepted);
    }
}
