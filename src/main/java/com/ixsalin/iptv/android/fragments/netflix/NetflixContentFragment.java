/*
 * Builds one dashboard page from the nav item the shared ContentBrowserViewModel holds when the
 * view is created. For live TV, movies or series it loads that list from the panel and shows the
 * view model's groups for it; for any other item it shows menu tiles above recent movies.
 * Responses are parsed with Gson and handed to the view model, whose LiveData feeds the rows back
 * here. Menu rows and content rows are kept apart and joined whenever either changes. Focusing a
 * card selects it in the view model; clicking opens a detail screen or switches the nav item.
 */
package com.ixsalin.iptv.android.fragments.netflix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airmax.tvpro.player.R;
import com.ixsalin.iptv.android.activities.NetflixMovieSeriesDetailActivity;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.HomeContentGroup;
import com.ixsalin.iptv.android.models.LiveChannelModel;
import com.ixsalin.iptv.android.models.LiveChannelWithEpgModel;
import com.ixsalin.iptv.android.models.MenuModel;
import com.ixsalin.iptv.android.models.SeriesModel;
import com.ixsalin.iptv.android.models.VodModel;

import io.draw.neun.ContentBrowserViewModel;
import io.draw.neun.HttpRequestCallback;
import io.draw.neun.HttpRequestTask;
import io.draw.neun.NavItem;
import io.draw.neun.StreamUrlBuilder;
import io.draw.neun.ViewModelFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The dashboard's content page for the current nav item: the preview pane above rows of the
 * view model's groups, loaded from the panel.
 */
public class NetflixContentFragment extends Fragment {
    public ConnectionInfoModel connectionInfoModel;
    public ContentBrowserViewModel browserViewModel;
    public NavItem navItem;
    public RecyclerView rows;
    /**
     * Both lists start empty so showRows can join them before either LiveData has sent a value; on
     * any page but home, menuRows stays empty.
     */
    public List<HomeContentGroup> menuRows = Collections.emptyList();
    public List<HomeContentGroup> contentRows = Collections.emptyList();

    public static NetflixContentFragment newInstance(ConnectionInfoModel connectionInfoModel) {
        NetflixContentFragment fragment = new NetflixContentFragment();
        Bundle args = new Bundle();
        args.putParcelable("connectionInfoModel", connectionInfoModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_netflix_content, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        connectionInfoModel = requireArguments().getParcelable("connectionInfoModel");
        // The view model is scoped to the activity, so it outlives this fragment and is the same
        // instance for every fragment of that activity that requests it.
        browserViewModel = ViewModelProviders.of(requireActivity(), ViewModelFactory.getInstance(requireActivity()))
                .get(ContentBrowserViewModel.class);
        NavItem current = browserViewModel.getNavItemLive().getValue();
        // With no nav item set yet, the home page is built.
        navItem = current != null ? current : NavItem.HOME;
        // The preview is added only on first creation; after recreation the child fragment manager
        // restores it.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(R.id.preview_container, new NetflixChannelPreviewFragment()).commit();
        }
        rows = view.findViewById(R.id.rows);
        rows.setLayoutManager(new LinearLayoutManager(getContext()));
        switch (navItem) {
            case LIVE_TV:
                observeRows(browserViewModel.getLiveTvGroups());
                load("get_live_streams", response -> {
                    ArrayList<BaseModel> channels = new ArrayList<>();
                    // Each parsed channel is wrapped in a LiveChannelWithEpgModel, the type nameOf
                    // reads a live channel's name through.
                    for (LiveChannelModel channel : BaseModel.GSON.fromJson(response, LiveChannelModel[].class)) {
                        channels.add(new LiveChannelWithEpgModel(channel));
                    }
                    browserViewModel.setLiveGroup(channels, "");
                });
                break;
            case MOVIES:
                observeRows(browserViewModel.getMoviesGroups());
                load("get_vod_streams", response -> browserViewModel.setVodGroup(
                        new ArrayList<>(Arrays.asList(BaseModel.GSON.fromJson(response, VodModel[].class))), ""));
                break;
            case SHOWS:
                observeRows(browserViewModel.getSeriesGroups());
                load("get_series", response -> browserViewModel.setSeriesGroup(
                        new ArrayList<>(Arrays.asList(BaseModel.GSON.fromJson(response, SeriesModel[].class))), ""));
                break;
            default:
                // Home watches two sources, the menu groups and the recent groups, held in
                // separate fields so an update to one keeps the other's rows.
                browserViewModel.getMenuGroups().observe(getViewLifecycleOwner(), groups -> {
                    menuRows = groups;
                    showRows();
                });
                observeRows(browserViewModel.getRecentGroups());
                // The numbers given to the tiles are the ones onCardClicked switches on, so a
                // tile's number and its case there must change together.
                browserViewModel.postMenus(new ArrayList<>(Arrays.asList(new MenuModel(1, "Search"),
                        new MenuModel(2, "Live TV"), new MenuModel(4, "Movies"), new MenuModel(5, "Series"),
                        new MenuModel(10, "Settings"))));
                // The panel lists movies in the order they were added, so the newest come last.
                load("get_vod_streams", response -> {
                    List<BaseModel> movies = new ArrayList<>(Arrays.asList(BaseModel.GSON.fromJson(response, VodModel[].class)));
                    // Reversing puts the last listed movie first, and the first maxItems of the
                    // reversed list are kept; with 50 movies and maxItems 10 the 10 last listed
                    // are shown newest first, and 3 movies give all 3.
                    Collections.reverse(movies);
                    // subList is a view backed by movies, so it is copied into a new ArrayList
                    // before being handed on.
                    browserViewModel.setRecentVodGroup(new ArrayList<>(movies.subList(0, Math.min(movies.size(), browserViewModel.maxItems))), "");
                });
        }
    }

    private void observeRows(LiveData<List<HomeContentGroup>> groups) {
        // The observer is tied to the view's lifecycle, so it stops with the view; LiveData sends
        // its current value on registration, so groups already in the view model show without
        // waiting for the load.
        groups.observe(getViewLifecycleOwner(), value -> {
            contentRows = value;
            showRows();
        });
    }

    private void showRows() {
        // Menu rows come first and content rows after; a new adapter is set on every change, so
        // the whole list is rebuilt rather than updated in place.
        List<HomeContentGroup> all = new ArrayList<>(menuRows);
        all.addAll(contentRows);
        rows.setAdapter(new RowsAdapter(all));
    }

    /**
     * Loads a list from the panel; the spinner shows meanwhile.
     */
    private void load(String action, Consumer<String> onList) {
        // The flag is cleared before the request and set again by onDone on success or on error.
        browserViewModel.setDisplayFlag(false);
        load(requireContext(), connectionInfoModel, action, onList, () -> browserViewModel.setDisplayFlag(true));
    }

    /**
     * Runs one request to the panel's API for the given action. onList gets the raw response text,
     * and onDone runs from both onSuccess and onError, so callers can rely on it to end a loading
     * state; on error onList is not called.
     */
    public static void load(Context context, ConnectionInfoModel connection, String action, Consumer<String> onList, Runnable onDone) {
        new HttpRequestTask(context, 0, StreamUrlBuilder.buildApiUrl(connection, action), null, new HttpRequestCallback() {
            @Override
            public void onResponse(String response) {
                onList.accept(response);
            }

            @Override
            public void onError(String error, int responseCode) {
                onDone.run();
            }

            @Override
            public void onSuccess() {
                onDone.run();
            }
        }).execute();
    }

    /**
     * Gives the caption for a card or title: live channels through their wrapped model, movies,
     * series and menu tiles by their name field, and anything else, null included, through
     * String.valueOf, which turns null into "null".
     */
    public static String nameOf(Object item) {
        if (item instanceof LiveChannelWithEpgModel) return ((LiveChannelWithEpgModel) item).liveTVModel.name;
        if (item instanceof VodModel) return ((VodModel) item).name;
        if (item instanceof SeriesModel) return ((SeriesModel) item).name;
        return item instanceof MenuModel ? ((MenuModel) item).name : String.valueOf(item);
    }

    /**
     * A card's click: a movie or series opens its detail screen, a home tile selects its place.
     */
    private void onCardClicked(Object item, int position) {
        // Only movies and series open the detail screen; the connection, the model and the card's
        // position in its row go along as extras.
        if (item instanceof VodModel || item instanceof SeriesModel) {
            Intent intent = new Intent(getActivity(), NetflixMovieSeriesDetailActivity.class);
            intent.putExtra("connectionInfoModel", connectionInfoModel);
            intent.putExtra("media_model", (BaseModel) item);
            intent.putExtra("adapterpos", position);
            startActivity(intent);
        } else if (item instanceof MenuModel) {
            // The cases match the numbers given to the home tiles; a number with no case does
            // nothing.
            switch (((MenuModel) item).menuConstant) {
                case 1: browserViewModel.selectItemNav(NavItem.SEARCH); break;
                case 2: browserViewModel.selectItemNav(NavItem.LIVE_TV); break;
                case 4: browserViewModel.selectItemNav(NavItem.MOVIES); break;
                case 5: browserViewModel.selectItemNav(NavItem.SHOWS); break;
                case 10: browserViewModel.selectItemNav(NavItem.SETTINGS); break;
            }
        }
    }

    /**
     * One vertical entry per group, holding its title and a horizontal list of its cards.
     */
    private class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<HomeContentGroup> groups;

        RowsAdapter(List<HomeContentGroup> groups) {
            this.groups = groups;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            HomeContentGroup group = groups.get(position);
            ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(group.title);
            RecyclerView cards = holder.itemView.findViewById(R.id.cards);
            // Each bind gives the row a new layout manager and adapter, so a recycled row shows
            // the new group's cards from the start.
            cards.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            cards.setAdapter(new CardsAdapter(group.list));
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }
    }

    private class CardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<?> items;

        CardsAdapter(List<?> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object item = items.get(position);
            ((TextView) holder.itemView).setText(nameOf(item));
            holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
                // Gaining focus, as under D-pad navigation, selects the item in the view model;
                // losing focus changes nothing.
                if (hasFocus) browserViewModel.selectItem(item);
            });
            // The position is read at click time rather than bind time, so it reflects moves made
            // since binding.
            holder.itemView.setOnClickListener(v -> onCardClicked(item, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
