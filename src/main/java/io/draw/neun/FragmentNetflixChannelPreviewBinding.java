/*
 * Inflates the channel preview layout and looks up its image, text and banner views once, so
 * callers reach them through fields.
 */
package io.draw.neun;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airmax.tvpro.player.R;

/**
 * The preview pane's views (layout fragment_netflix_channel_preview).
 */
public final class FragmentNetflixChannelPreviewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout bannerGuideline;
    public final ImageView previewImage, previewLogo, previewTitle;
    public final TextView channelName, epgNow, epgNext;
    public final View bannerLayout;

    private FragmentNetflixChannelPreviewBinding(View view) {
        // The view handed in must be a ConstraintLayout, or the cast throws ClassCastException.
        root = (ConstraintLayout) view;
        bannerGuideline = root;
        // findViewById returns null for an id the layout lacks, so any of these fields may be
        // null.
        previewImage = view.findViewById(R.id.previewImage);
        previewLogo = view.findViewById(R.id.previewLogo);
        previewTitle = view.findViewById(R.id.previewTitle);
        channelName = view.findViewById(R.id.channelName);
        epgNow = view.findViewById(R.id.epgNow);
        epgNext = view.findViewById(R.id.epgNext);
        bannerLayout = view.findViewById(R.id.bannerLayout);
    }

    /**
     * With attachToParent true, LayoutInflater returns the parent instead of the layout's root, so
     * the parent becomes root and is the view searched for the ids.
     */
    public static FragmentNetflixChannelPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentNetflixChannelPreviewBinding(inflater.inflate(R.layout.fragment_netflix_channel_preview, parent, attachToParent));
    }
}
