/*
 * Sends the user through a privacy screen whose result decides whether the app goes on or closes,
 * then a consent screen while onboarding is unfinished, and leaves the login form beneath. The
 * typed name, address, username and password become a ConnectionInfoModel, which is handed to the
 * dashboard in an intent extra after the name is saved in the settings store.
 */
package com.ixsalin.iptv.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.airmax.tvpro.player.R;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;

import io.draw.neun.BaseActivity;
import io.draw.neun.SettingsStore;

/**
 * The launcher: the privacy and consent gates first, then the login form that opens the
 * dashboard.
 */
public class CustomLoginActivity extends BaseActivity {
    public static final int REQUEST_PRIVACY = 1;
    public EditText etName, etUrl, etUsername, etPassword;

    /**
     * Returns the given flag as is, so the caller decides where it comes from.
     */
    public static boolean isMultiProfileEnabled(boolean multiProfile) {
        return multiProfile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etName = findViewById(R.id.etName);
        etUrl = findViewById(R.id.etUrl);
        etUsername = findViewById(R.id.etUsername);
        etPassword = findViewById(R.id.etPassword);
        findViewById(R.id.btnLogin).setOnClickListener(v -> login());
        // On a recreated activity the gates were already started, so returning here keeps a
        // rotation from opening a second privacy or consent screen.
        if (savedInstanceState != null) return;
        if (!MyApplication.getInstance().getPrefManager().isPrivacyAccepted()) {
            startActivityForResult(new Intent(this, PrivacyActivity.class), REQUEST_PRIVACY);
        } else {
            openConsent();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the privacy screen's result matters here; any other request code is passed over.
        if (requestCode != REQUEST_PRIVACY) return;
        if (resultCode == RESULT_OK) {
            openConsent();
        } else {
            // Any result but RESULT_OK, including leaving with back, closes this activity and
            // those below it in the task.
            finishAffinity();
        }
    }

    private void openConsent() {
        // The consent screen opens over the login form only while onboarding is not marked
        // complete; otherwise the form is shown directly.
        if (!MyApplication.getInstance().getPrefManager().isOnboardingCompleted()) {
            startActivity(new Intent(this, MassiveSDKActivity.class));
        }
    }

    private void login() {
        ConnectionInfoModel connection = new ConnectionInfoModel();
        connection.friendly_name = etName.getText().toString().trim();
        connection.domain_url = etUrl.getText().toString().trim();
        connection.username = etUsername.getText().toString().trim();
        // The password is not trimmed, so leading or trailing spaces stay part of it, unlike the
        // other three fields.
        connection.password = etPassword.getText().toString();
        if (TextUtils.isEmpty(connection.friendly_name) || TextUtils.isEmpty(connection.domain_url)
                || TextUtils.isEmpty(connection.username) || TextUtils.isEmpty(connection.password)) {
            Toast.makeText(this, R.string.fill_all_fields, Toast.LENGTH_SHORT).show();
            return;
        }
        SettingsStore prefs = MyApplication.getInstance().getPrefManager();
        prefs.setPortalName(connection.friendly_name);
        Intent intent = new Intent(this, DashBoardActivity.class);
        intent.putExtra("connectionInfoModel", connection);
        startActivity(intent);
        // Finishing takes the login form off the back stack, so it is not left beneath the
        // dashboard.
        finish();
    }
}
