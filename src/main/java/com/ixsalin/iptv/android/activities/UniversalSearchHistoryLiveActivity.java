/*
 * Fetches three lists from the panel for the connection in the intent and filters their names as
 * the user types. Each response's names are appended to one shared list. Each request's completion
 * re-runs the search, so results catch up with names that arrive after typing began, and the text
 * watcher runs the same search on every edit.
 */
package com.ixsalin.iptv.android.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.airmax.tvpro.player.R;
import com.ixsalin.iptv.android.fragments.netflix.NetflixContentFragment;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;

import io.draw.neun.BaseActivity;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;

/**
 * Search over the panel's channels, movies and series by name.
 */
public class UniversalSearchHistoryLiveActivity extends BaseActivity {
    /**
     * Names from all three lists in arrival order; duplicates across or within lists are kept.
     */
    public final ArrayList<String> names = new ArrayList<>();
    public ArrayAdapter<String> results;
    public EditText query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ConnectionInfoModel connection = getIntent().getParcelableExtra("connectionInfoModel");
        query = findViewById(R.id.etSearch);
        results = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ((ListView) findViewById(R.id.lvResults)).setAdapter(results);
        for (String action : new String[]{"get_live_streams", "get_vod_streams", "get_series"}) {
            NetflixContentFragment.load(this, connection, action, response -> {
                try {
                    // A response that is not a JSON array, or an entry that is not an object,
                    // stops parsing of that response; names added before the failure stay.
                    JSONArray list = new JSONArray(response);
                    // optString gives an empty string for an entry with no name, and such an entry
                    // matches no non-empty query.
                    for (int i = 0; i < list.length(); i++) names.add(list.getJSONObject(i).optString("name"));
                } catch (Exception ignored) {
                }
            }, this::search);
        }
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search();
            }
        });
    }

    /**
     * Lists the names that contain the query, ignoring case; an empty query lists nothing.
     */
    public void search() {
        String text = query.getText().toString().trim().toLowerCase(Locale.ROOT);
        // The adapter is cleared before the empty check, so clearing the field also empties the
        // result list.
        results.clear();
        if (text.isEmpty()) return;
        for (String name : names) {
            if (name.toLowerCase(Locale.ROOT).contains(text)) results.add(name);
        }
    }
}
