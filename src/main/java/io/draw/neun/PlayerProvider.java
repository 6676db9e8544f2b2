/*
 * Builds a default ExoPlayer that the caller owns and must release.
 */
package io.draw.neun;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

/**
 * Builds the preview's player; the preview shows no controls.
 */
public class PlayerProvider {

    public ExoPlayer createPlayer(Context context, PlayerView playerView) {
        ExoPlayer player = new ExoPlayer.Builder(context).build();
        if (playerView != null) {
            // The player is not attached to the view here, and a null view is allowed.
            playerView.setUseController(false);
        }
        return player;
    }
}
