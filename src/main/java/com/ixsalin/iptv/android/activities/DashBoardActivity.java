/*
 * Shows the content browser for the connection received from the login form and routes key presses
 * to it. The connection is read from the intent into a static field that getConnectionInfoModel
 * returns. On recreation the fragment is looked up in its container instead of being added a
 * second time.
 */
package com.ixsalin.iptv.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.airmax.tvpro.player.R;
import com.ixsalin.iptv.android.fragments.netflix.NetFlixFragment;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;

import io.draw.neun.BaseActivity;
import io.draw.neun.LogoutHelper;

/**
 * The dashboard: hosts NetFlixFragment for the connection the login gave, and hands it its keys.
 */
public class DashBoardActivity extends BaseActivity {
    public static ConnectionInfoModel connectionInfoModel;
    public NetFlixFragment netFlixFragment;
    public final ReadyHandler readyHandler = new ReadyHandler();

    /**
     * When the logout is done, the dashboard closes and the login form shows again.
     */
    public final LogoutHelper.Callback sessionCallback = () -> {
        startActivity(new Intent(this, CustomLoginActivity.class));
        finish();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectionInfoModel = getIntent().getParcelableExtra("connectionInfoModel");
        setContentView(R.layout.activity_dashboard);
        if (savedInstanceState == null) {
            netFlixFragment = NetFlixFragment.newInstance(connectionInfoModel, "");
            getSupportFragmentManager().beginTransaction().add(R.id.dashboard_container, netFlixFragment).commit();
        } else {
            // After recreation the fragment manager has already restored the fragment, so adding
            // another would stack two in the container.
            netFlixFragment = (NetFlixFragment) getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
        }
    }

    public ConnectionInfoModel getConnectionInfoModel() {
        return connectionInfoModel;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is decided by the fragment alone: its result is returned as is and the
            // activity's own back handling is not reached.
            return netFlixFragment.handleBackKey(keyCode, event);
        }
        // Other keys go to the fragment first; only keys it does not consume reach the default
        // handling.
        return netFlixFragment.handleKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Told by the dashboard's fragment when it is ready.
     */
    public static class ReadyHandler {
        public boolean ready;

        public void notifyReady() {
            ready = true;
        }
    }
}
