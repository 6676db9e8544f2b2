/*
 * An immutable rectangle in pixels, built by DensityDefaults from a DpBounds.
 */
package io.draw.neun;

public final class PixelBounds {
    public final float left, top, right, bottom;

    public PixelBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
