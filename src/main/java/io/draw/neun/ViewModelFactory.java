/*
 * A single shared factory that ViewModelProvider calls to build view models; it returns a new
 * ContentBrowserViewModel whatever class is requested.
 */
package io.draw.neun;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the content browser's view model.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    /**
     * The context is ignored, and every caller receives the same instance.
     */
    public static ViewModelFactory getInstance(Context context) {
        return INSTANCE;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new ContentBrowserViewModel();
    }
}
