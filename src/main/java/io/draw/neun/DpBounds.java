/*
 * An immutable rectangle in dp, which DensityDefaults turns into a PixelBounds.
 */
package io.draw.neun;

public final class DpBounds {
    public final float left, top, right, bottom;

    public DpBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
