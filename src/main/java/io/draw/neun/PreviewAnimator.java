/*
 * Groups the preview pane's alpha animations, text swaps and Glide image loads; each method acts
 * only on the views it is given and holds no state.
 */
package io.draw.neun;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.Pair;

/**
 * The preview pane's fades, text changes and image loads (through Glide).
 */
public class PreviewAnimator extends FragmentManager.FragmentLifecycleCallbacks {

    public void fadeIn(View[] views, int duration) {
        fade(views, 1f, duration);
    }

    public void fadeOut(View[] views, int duration) {
        fade(views, 0f, duration);
    }

    private void fade(View[] views, float alpha, int duration) {
        for (View view : views) {
            // Null entries are skipped; each animation starts on its own without a start call.
            if (view != null) view.animate().alpha(alpha).setDuration(duration);
        }
    }

    public void animateTexts(List<? extends Pair<? extends TextView, String>> texts) {
        for (Pair<? extends TextView, String> text : texts) {
            // The text is hidden before it changes, so the new text fades in over 300 ms instead
            // of appearing at once.
            text.getFirst().setAlpha(0f);
            text.getFirst().setText(text.getSecond());
            text.getFirst().animate().alpha(1f).setDuration(300);
        }
    }

    /**
     * An empty url shows the placeholder itself.
     */
    public void loadImage(ImageView view, String url, int placeholder) {
        if (TextUtils.isEmpty(url)) {
            // Clearing cancels any pending load, so a late result cannot replace the placeholder.
            Glide.with(view).clear(view);
            view.setImageResource(placeholder);
        } else {
            Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
        }
    }

    public void loadImageResource(ImageView view, int resource, int placeholder) {
        // Unlike loadImage, this sets no error drawable.
        Glide.with(view).load(resource).placeholder(placeholder).into(view);
    }
}
