package io.draw.neun;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows a title's logo image, or clears the view when there is none.
 */
public class TitleLogoLoader {

    public void loadLogo(String title, Context context, ImageView imageView, String logoUrl, String fallbackTitle) {
        imageView.setContentDescription(TextUtils.isEmpty(title) ? fallbackTitle : title);
        if (TextUtils.isEmpty(logoUrl)) {
            Glide.with(context).clear(imageView);
        } else {
            Glide.with(context).load(logoUrl).into(imageView);
        }
    }
}
