/*
 * Shows a consent screen that the user must accept before going on. The Agree button stays
 * disabled and dimmed until the checkbox is ticked. Pressing Agree records acceptance in the
 * shared preference manager and finishes with RESULT_OK. Exit finishes without setting a result,
 * and the back key finishes with RESULT_CANCELED, so the caller can tell acceptance from refusal
 * by the result code. The remote config read when the instance is created supplies the
 * privacy-policy URL, which is used both in the agreement text and by the browser intent, plus an
 * optional HTML legal message.
 */
package com.ixsalin.iptv.android.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.airmax.tvpro.player.R;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.models.RemoteConfigModel;
import com.ixsalin.iptv.android.utils.UtilMethods;

import io.draw.neun.BaseActivity;
import androidx.core.text.HtmlCompat;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import io.draw.neun.StabilityInferred;
import io.draw.neun.StringOps;
import android.text.TextUtils;

@StabilityInferred(parameters = 0)
public final class PrivacyActivity extends BaseActivity {
    public TextView btnIAgree;
    public TextView txtIAgreeMsg;
    public TextView btnExit;
    public AppCompatCheckBox checkBoxIAgree;
    public TextView txtLegalMsg;
    public FrameLayout flCheckBoxIAgree;
    public FrameLayout flTxtIAgreeMsg;
    public static final int $stable = 8;
    /**
     * Read once when the instance is created. The agreement links are rendered from it in
     * onCreate, while the browser intent reads it again on each click, so replacing it through
     * setRemoteConfig later changes only where a click leads, not the text already shown.
     */
    public RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();

    public static final void onExitClicked(PrivacyActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.finish();
    }

    /**
     * Tapping the frame around the checkbox forwards a click to the checkbox, so the larger area
     * toggles it and fires the checked-change listener that enables Agree.
     */
    public static final void onCheckBoxFrameClicked(PrivacyActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.getCheckBoxIAgree().performClick();
    }

    /**
     * Tapping the frame around the message forwards a click to the message, whose own listener
     * opens the privacy policy in a browser.
     */
    public static final void onMessageFrameClicked(PrivacyActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.getTxtIAgreeMsg().performClick();
    }

    public static final void onMessageClicked(PrivacyActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Any exception from parsing the URL or launching ACTION_VIEW, such as no activity able to
        // handle it, is caught and reported with a short toast instead of ending the screen.
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.remoteConfig.getWeb_privacy_policy())));
        } catch (Exception unused) {
            Toast.makeText(activity, "You don't have any browser to open web page", Toast.LENGTH_SHORT).show();
        }
    }

    public static final void onAgreeClicked(PrivacyActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Acceptance is stored before finishing so that it outlives this screen; RESULT_OK tells
        // the launching activity that the user agreed.
        MyApplication.getInstance().getPrefManager().setPrivacyAccepted(true);
        activity.setResult(RESULT_OK, new Intent());
        activity.finish();
    }

    public static final void onAgreeCheckedChanged(PrivacyActivity activity, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Agree is enabled only while the box is checked, and an alpha of 0.7 dims it when
        // unchecked, matching the initial state set in onCreate.
        activity.getBtnIAgree().setEnabled(isChecked);
        activity.getBtnIAgree().setAlpha(isChecked ? 1.0f : 0.7f);
    }

    @Override
    public void onBackPressed() {
        // Back reports RESULT_CANCELED and leaves the stored acceptance flag untouched.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // Each view is checked for null and stored through its setter before any getter is used
        // below, so the getters in the rest of onCreate and in the listeners always find a bound
        // view.
        View findViewById = findViewById(R.id.txtIAgreeMsg);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        setTxtIAgreeMsg((TextView) findViewById);
        View findViewById2 = findViewById(R.id.btnIAgree);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        setBtnIAgree((TextView) findViewById2);
        View findViewById3 = findViewById(R.id.btnExit);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        setBtnExit((TextView) findViewById3);
        View findViewById4 = findViewById(R.id.checkBoxIAgree);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        setCheckBoxIAgree((AppCompatCheckBox) findViewById4);
        View findViewById5 = findViewById(R.id.txtLegalMsg);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        setTxtLegalMsg((TextView) findViewById5);
        View findViewById6 = findViewById(R.id.flTxtIAgreeMsg);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        setFlTxtIAgreeMsg((FrameLayout) findViewById6);
        View findViewById7 = findViewById(R.id.flCheckBoxIAgree);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        setFlCheckBoxIAgree((FrameLayout) findViewById7);
        // Both the Terms of Service link and the Privacy Policy link are built from the same
        // remote-config URL, and the string is rendered as HTML so the bold link markup shows as
        // styled text.
        getTxtIAgreeMsg().setText(HtmlCompat.fromHtml("I agree to the <a href=" + this.remoteConfig.getWeb_privacy_policy() + "><b>Terms of Service</b></a> and <a href=" + this.remoteConfig.getWeb_privacy_policy() + "><b>Privacy Policy</b></a>", HtmlCompat.FROM_HTML_MODE_LEGACY));
        getTxtIAgreeMsg().setLinksClickable(true);
        // Agree starts disabled and dimmed; only the checkbox listener turns it back on.
        getBtnIAgree().setEnabled(false);
        getBtnIAgree().setAlpha(0.7f);
        // The legal message is set only when remote config gives non-empty text and
        // UtilMethods.isLegalMsgAllowed accepts this context; otherwise the view keeps whatever
        // the layout gave it.
        if (!TextUtils.isEmpty(this.remoteConfig.getLegal_msg()) && UtilMethods.isLegalMsgAllowed(this)) {
            TextView txtLegalMsg = getTxtLegalMsg();
            String legal_msg = this.remoteConfig.getLegal_msg();
            Intrinsics.checkNotNullExpressionValue(legal_msg, "getLegal_msg(...)");
            txtLegalMsg.setText(HtmlCompat.fromHtml(StringOps.replace(StringOps.replace(legal_msg, "<h3>", "<h3>", false, 4, null), "</br>", "</br>", false, 4, null), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        // A click anywhere on the message opens the policy page through the ACTION_VIEW handler.
        getTxtIAgreeMsg().setOnClickListener(view -> onMessageClicked(this, view));
        getCheckBoxIAgree().setOnCheckedChangeListener((compoundButton, isChecked) -> onAgreeCheckedChanged(this, compoundButton, isChecked));
        getBtnIAgree().setOnClickListener(view -> onAgreeClicked(this, view));
        getFlCheckBoxIAgree().setOnClickListener(view -> onCheckBoxFrameClicked(this, view));
        getFlTxtIAgreeMsg().setOnClickListener(view -> onMessageFrameClicked(this, view));
        getBtnExit().setOnClickListener(view -> onExitClicked(this, view));
    }

    public final void setBtnIAgree(@NotNull TextView textView) {
        // Setters reject null through checkNotNullParameter, so binding a missing view fails at
        // once rather than at first use.
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.btnIAgree = textView;
    }

    @NotNull
    public final TextView getTxtIAgreeMsg() {
        // Returns the bound view, or calls throwUninitializedPropertyAccessException when onCreate
        // has not yet set it; every view getter in this class follows the same pattern.
        TextView textView = this.txtIAgreeMsg;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txtIAgreeMsg");
        return null;
    }

    public final void setBtnExit(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.btnExit = textView;
    }

    public final void setTxtIAgreeMsg(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.txtIAgreeMsg = textView;
    }

    @NotNull
    public final TextView getBtnIAgree() {
        TextView textView = this.btnIAgree;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnIAgree");
        return null;
    }

    @NotNull
    public final TextView getBtnExit() {
        TextView textView = this.btnExit;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnExit");
        return null;
    }

    @NotNull
    public final FrameLayout getFlCheckBoxIAgree() {
        FrameLayout frameLayout = this.flCheckBoxIAgree;
        if (frameLayout != null) {
            return frameLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("flCheckBoxIAgree");
        return null;
    }

    public final void setFlTxtIAgreeMsg(@NotNull FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(frameLayout, "<set-?>");
        this.flTxtIAgreeMsg = frameLayout;
    }

    public final void setTxtLegalMsg(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.txtLegalMsg = textView;
    }

    @NotNull
    public final FrameLayout getFlTxtIAgreeMsg() {
        FrameLayout frameLayout = this.flTxtIAgreeMsg;
        if (frameLayout != null) {
            return frameLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("flTxtIAgreeMsg");
        return null;
    }

    public final void setFlCheckBoxIAgree(@NotNull FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(frameLayout, "<set-?>");
        this.flCheckBoxIAgree = frameLayout;
    }

    public final void setCheckBoxIAgree(@NotNull AppCompatCheckBox appCompatCheckBox) {
        Intrinsics.checkNotNullParameter(appCompatCheckBox, "<set-?>");
        this.checkBoxIAgree = appCompatCheckBox;
    }

    @NotNull
    public final TextView getTxtLegalMsg() {
        TextView textView = this.txtLegalMsg;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txtLegalMsg");
        return null;
    }

    @NotNull
    public final AppCompatCheckBox getCheckBoxIAgree() {
        AppCompatCheckBox appCompatCheckBox = this.checkBoxIAgree;
        if (appCompatCheckBox != null) {
            return appCompatCheckBox;
        }
        Intrinsics.throwUninitializedPropertyAccessException("checkBoxIAgree");
        return null;
    }

    public final RemoteConfigModel getRemoteConfig() {
        return this.remoteConfig;
    }

    public final void setRemoteConfig(RemoteConfigModel remoteConfigModel) {
        this.remoteConfig = remoteConfigModel;
    }
}
