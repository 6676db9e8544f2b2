/*
 * Inflates the left menu into a given parent and collects its seven entries into fields; each
 * entry has a clickable row, an icon, a label and a submenu view.
 */
package io.draw.neun;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airmax.tvpro.player.R;

/**
 * The left menu's views (layout left_menu), inflated into the menu view itself.
 */
public final class LeftMenuBinding {
    /**
     * Each row of fields lists its entries in one order (home, live TV, shows, movies, search,
     * settings, logout), the same order as NavItem's constants; the labels are named only by
     * ordinal, first to seventh.
     */
    public final View menuHome, menuLiveTv, menuShows, menuMovies, menuSearch, menuSettings, menuLogout;
    public final ImageView civhome, civlivetv, civShows, civMovies, civSearch, civSetting, civLogout;
    public final TextView firstMenuLabel, secondMenuLabel, thirdMenuLabel, fourthMenuLabel, fifthMenuLabel, sixthMenuLabel, seventhMenuLabel;
    public final View homeSubMenu, liveTvSubMenu, showsSubMenu, moviesSubMenu, searchSubMenu, settingsSubMenu, logoutSubMenu;

    /**
     * A missing id leaves its field null.
     */
    private LeftMenuBinding(View root) {
        menuHome = root.findViewById(R.id.menuHome);
        menuLiveTv = root.findViewById(R.id.menuLiveTv);
        menuShows = root.findViewById(R.id.menuShows);
        menuMovies = root.findViewById(R.id.menuMovies);
        menuSearch = root.findViewById(R.id.menuSearch);
        menuSettings = root.findViewById(R.id.menuSettings);
        menuLogout = root.findViewById(R.id.menuLogout);
        civhome = root.findViewById(R.id.civhome);
        civlivetv = root.findViewById(R.id.civlivetv);
        civShows = root.findViewById(R.id.civShows);
        civMovies = root.findViewById(R.id.civMovies);
        civSearch = root.findViewById(R.id.civSearch);
        civSetting = root.findViewById(R.id.civSetting);
        civLogout = root.findViewById(R.id.civLogout);
        firstMenuLabel = root.findViewById(R.id.firstMenuLabel);
        secondMenuLabel = root.findViewById(R.id.secondMenuLabel);
        thirdMenuLabel = root.findViewById(R.id.thirdMenuLabel);
        fourthMenuLabel = root.findViewById(R.id.fourthMenuLabel);
        fifthMenuLabel = root.findViewById(R.id.fifthMenuLabel);
        sixthMenuLabel = root.findViewById(R.id.sixthMenuLabel);
        seventhMenuLabel = root.findViewById(R.id.seventhMenuLabel);
        homeSubMenu = root.findViewById(R.id.homeSubMenu);
        liveTvSubMenu = root.findViewById(R.id.liveTvSubMenu);
        showsSubMenu = root.findViewById(R.id.showsSubMenu);
        moviesSubMenu = root.findViewById(R.id.moviesSubMenu);
        searchSubMenu = root.findViewById(R.id.searchSubMenu);
        settingsSubMenu = root.findViewById(R.id.settingsSubMenu);
        logoutSubMenu = root.findViewById(R.id.logoutSubMenu);
    }

    /**
     * Attaches the menu to the parent, then looks up the ids from the parent, so the search covers
     * every view in it and not only the menu; the parent must not be null.
     */
    public static LeftMenuBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.left_menu, parent, true);
        return new LeftMenuBinding(parent);
    }
}
