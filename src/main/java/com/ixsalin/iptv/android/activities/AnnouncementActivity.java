/*
 * Shows the app announcements held in the remote config as a list, or a no-data message when there
 * are none. onCreate binds the views and header, then updateEmptyState picks which of the two to
 * show. When there are announcements, it posts the list setup to the grid, so
 * setupAnnouncementList runs on a later pass of the main thread, after onCreate returns. The
 * grid's selection listener records the selected row in selectedPosition, and onKeyDown reads it
 * to move focus from the first row up to the header.
 */
package com.ixsalin.iptv.android.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airmax.tvpro.player.R;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.models.AppAnnouncementModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.RemoteConfigModel;
import com.ixsalin.iptv.android.views.LiveVerticalGridView;
import com.ixsalin.iptv.android.views.PageHeaderView;

import io.draw.neun.AnnouncementAdapter;
import io.draw.neun.BaseActivity;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import io.draw.neun.DeviceUtils;

import java.util.ArrayList;

public final class AnnouncementActivity extends BaseActivity {
    public static final int $stable = 8;
    public LiveVerticalGridView announcementGrid;
    public AnnouncementAdapter adapter;
    public ConnectionInfoModel connectionInfoModel;
    public PageHeaderView pageHeader;
    public TextView noDataText;
    /**
     * Adapter position of the row the grid last reported as selected; it stays 0 until a selection
     * is reported.
     */
    public int selectedPosition;
    /**
     * Read once when the activity is built; updateEmptyState allows it to be null, but
     * setupAnnouncementList assumes it is not, because it only runs after a non-empty list was
     * found.
     */
    public RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement);
        bindViews();
        updateEmptyState();
    }


    /**
     * Static bridge called by the runnable that updateEmptyState posts to the grid.
     */
    public static final void onGridPosted(AnnouncementActivity activity) {
        activity.setupAnnouncementList();
    }

    private final void setupAnnouncementList() {
        // The list is read from the config again here rather than passed in from updateEmptyState.
        ArrayList<AppAnnouncementModel> announcementList = remoteConfig.getApp_announcement();
        adapter = new AnnouncementAdapter(this, announcementList, null, announcementGrid);

        // TV devices use the leanback grid, other devices a plain vertical list
        if (DeviceUtils.isTvDevice(this)) {
            this.announcementGrid.setNumColumns(1);
            this.announcementGrid.setLoop(false);
        } else {
            // A vertical list, not reversed.
            this.announcementGrid.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        }
        this.announcementGrid.setAdapter(adapter);
        this.announcementGrid.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView recyclerView, RecyclerView.ViewHolder holder, int i, int i2) {
                super.onChildViewHolderSelected(recyclerView, holder, i, i2);
                // i is the adapter position of the newly selected row, so moving to the third row
                // stores 2.
                AnnouncementActivity.this.selectedPosition = i;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down actions are examined; every other key returns false without calling super,
        // so it counts as not handled here.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                onBackPressed();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP && getCurrentFocus() != null) {
                // Moving up from the first item hands focus back to the page header
                if (getCurrentFocus().getId() == R.id.parent_app_list && selectedPosition < 1) {
                    pageHeader.focusTarget.requestFocus();
                    return true;
                }
            }
        }
        return false;
    }

    public final void bindViews() {
        // Stays null when the intent carries no such extra; it is only exposed through the getter
        // and setter below.
        connectionInfoModel = getIntent().getParcelableExtra("connectionInfoModel");
        View view = findViewById(R.id.vgAnnouncement);
        announcementGrid = (LiveVerticalGridView) view;
        View header = findViewById(R.id.pageHeader);
        pageHeader = (PageHeaderView) header;
        View viewById = findViewById(R.id.text_no_data_found);
        this.noDataText = (TextView) viewById;
        pageHeader.titleText.setText(getString(R.string.app_announcement));
        // The subtitle is cleared and the search control hidden, so the header shows only the
        // title.
        pageHeader.subtitleText.setText("");
        pageHeader.header_search.setVisibility(View.GONE);
    }

    public final void updateEmptyState() {
        // A null config and an empty list both fall through to the no-data branch.
        ArrayList<AppAnnouncementModel> announcements = remoteConfig != null ? remoteConfig.getApp_announcement() : null;
        View view;
        if (announcements != null && !announcements.isEmpty()) {
            view = noDataText;
            view.setVisibility(View.GONE);
            view = announcementGrid;
            view.setVisibility(View.VISIBLE);
            // Deferring the setup to a posted runnable lets the grid be made visible before its
            // adapter and layout are attached.
            view.post(() -> onGridPosted(this));
        } else {
            view = noDataText;
            view.setVisibility(View.VISIBLE);
            view = announcementGrid;
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public final void setConnectionInfoModel(ConnectionInfoModel connectionInfoModel) {
        this.connectionInfoModel = connectionInfoModel;
    }

    public final ConnectionInfoModel getConnectionInfoModel() {
        return connectionInfoModel;
    }
}
