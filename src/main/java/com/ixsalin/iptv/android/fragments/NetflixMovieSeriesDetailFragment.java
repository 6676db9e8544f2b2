/*
 * Shows a movie's or series' title at once, then requests the panel's info for it and fills in
 * release date, genre, plot and backdrop when the answer arrives. The connection comes from the
 * host activity, and the request type is picked by the model's class. The fetcher answers through
 * the MediaInfoListener methods, of which only the info and error ones change the screen.
 */
package com.ixsalin.iptv.android.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.airmax.tvpro.player.R;
import com.bumptech.glide.Glide;
import com.ixsalin.iptv.android.activities.FetchDataActivity;
import com.ixsalin.iptv.android.activities.NetflixMovieSeriesDetailActivity;
import com.ixsalin.iptv.android.fragments.netflix.NetflixContentFragment;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.MediaInfoModel;
import com.ixsalin.iptv.android.models.SeriesInfoModel;
import com.ixsalin.iptv.android.models.SeriesModel;
import com.ixsalin.iptv.android.models.VodModel;

import io.draw.neun.MediaInfoFetcher;
import io.draw.neun.MediaInfoListener;

import java.io.InputStream;

/**
 * A movie's or series' detail: its title and the info the panel gives for it.
 */
public class NetflixMovieSeriesDetailFragment extends Fragment implements MediaInfoListener {
    /**
     * Restored from the arguments in onCreateView under the key newInstance stores it with.
     */
    public BaseModel mediaModel;
    public TextView title, info, plot;
    public ImageView backImage;

    public static NetflixMovieSeriesDetailFragment newInstance(BaseModel mediaModel, String param2) {
        NetflixMovieSeriesDetailFragment fragment = new NetflixMovieSeriesDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("media_model", mediaModel);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie_series_detail, container, false);
        title = view.findViewById(R.id.tvTitle);
        info = view.findViewById(R.id.tvInfo);
        plot = view.findViewById(R.id.tvPlot);
        backImage = view.findViewById(R.id.ivBackImage);
        mediaModel = requireArguments().getParcelable("media_model");
        title.setText(NetflixContentFragment.nameOf(mediaModel));
        // The host must be a NetflixMovieSeriesDetailActivity; any other host makes this cast
        // throw ClassCastException.
        ConnectionInfoModel connection = ((NetflixMovieSeriesDetailActivity) requireActivity()).connectionInfo;
        // A model that is neither a VodModel nor a SeriesModel gets no request, so only its title
        // is shown.
        if (mediaModel instanceof VodModel) {
            new MediaInfoFetcher().fetchMovieInfo(requireContext(), connection, this, null, ((VodModel) mediaModel).stream_id,
                    new SeriesInfoModel(), mediaModel, FetchDataActivity.buildInfoUrl(true, connection));
        } else if (mediaModel instanceof SeriesModel) {
            // Series use their series_id with the info URL built for the series case.
            new MediaInfoFetcher().fetchSeriesInfo(requireContext(), connection, this, null, ((SeriesModel) mediaModel).series_id,
                    new SeriesInfoModel(), mediaModel, FetchDataActivity.buildInfoUrl(false, connection));
        }
        return view;
    }

    /**
     * The detail screen uses no keys of its own, so every key falls through to the activity.
     */
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    private void showInfo(MediaInfoModel model) {
        // The answer can arrive after the view is gone; returning here keeps it from touching old
        // views or starting an image load for a fragment without a view.
        if (getView() == null) return;
        // genre must not be null here, since isEmpty is called on it; a release date X with genre
        // Drama shows "X | Drama", and an empty genre shows just X.
        info.setText(model.release_date + (model.genre.isEmpty() ? "" : " | " + model.genre));
        plot.setText(model.plot);
        // Without a back_image the backdrop keeps whatever the layout gave it.
        if (model.back_image != null) Glide.with(this).load(model.back_image).into(backImage);
    }

    @Override
    public void onMovieInfo(Object item) {
        showInfo((MediaInfoModel) item);
    }

    @Override
    public void onSeriesInfo(Object info, Object item) {
        // For a series the shown info is the first argument, cast to MediaInfoModel just like a
        // movie's.
        showInfo((MediaInfoModel) info);
    }

    @Override
    public void onInfoError(String txt, int msgResId, boolean isProgress) {
        // The error text takes the plot's place, behind the same check that the view still exists.
        if (getView() != null) plot.setText(txt);
    }

    @Override
    public void onInfoRequestStarted() {
    }

    @Override
    public void onInfoResponse(String response) {
    }

    @Override
    public void onInfoStream(InputStream iStream) {
    }
}
