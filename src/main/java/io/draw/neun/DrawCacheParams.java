package io.draw.neun;

/**
 * What a draw cache is built for: the density, the packed size and the layout direction.
 */
public interface DrawCacheParams {
    DensityConverter getDensity();

    long getSize();

    LayoutDir getLayoutDirection();
}
