/*
 * Lets a type supply only its density and font scale. Every default method hands the converter
 * itself to the matching DensityDefaults method, which reads those two values afresh on each call.
 * Text units and sizes travel as packed longs in the format that DensityDefaults defines.
 */
package io.draw.neun;

/**
 * Density and font scale, and the unit conversions made from them.
 */
public interface DensityConverter {
    float getDensity();

    float getFontScale();

    /**
     * Throws IllegalArgumentException unless the value carries the sp flag, because it converts
     * through textUnitToDp.
     */
    default float textUnitToPx(long value) {
        return DensityDefaults.textUnitToPx(this, value);
    }

    default float dpToPx(float value) {
        return DensityDefaults.dpToPx(this, value);
    }

    default float textUnitToDp(long value) {
        return DensityDefaults.textUnitToDp(this, value);
    }

    default int roundDpToPx(float value) {
        return DensityDefaults.roundDpToPx(this, value);
    }

    default float intToDp(int value) {
        return DensityDefaults.intToDp(this, value);
    }

    default PixelBounds dpBoundsToPixels(DpBounds bounds) {
        return DensityDefaults.dpBoundsToPixels(this, bounds);
    }

    default int roundTextUnitToPx(long value) {
        return DensityDefaults.roundTextUnitToPx(this, value);
    }

    default float floatToDp(float value) {
        return DensityDefaults.floatToDp(this, value);
    }

    default long dpSizeToSize(long value) {
        return DensityDefaults.dpSizeToSize(this, value);
    }

    default long sizeToDpSize(long value) {
        return DensityDefaults.sizeToDpSize(this, value);
    }

    /**
     * The int is read as pixels and comes back as a packed sp text unit.
     */
    default long intToSp(int value) {
        return DensityDefaults.intToSp(this, value);
    }

    default long dpToSp(float value) {
        return DensityDefaults.dpToSp(this, value);
    }

    default long floatToSp(float value) {
        return DensityDefaults.floatToSp(this, value);
    }
}
