/*
 * Holds the conversion math behind DensityConverter. Dp and px differ by the density factor, and
 * sp and dp differ by the font scale. The packing helpers build and split the longs that these
 * conversions pass around.
 */
package io.draw.neun;

/**
 * Unit conversions of a DensityConverter. A text unit packs the sp flag in bit 32 and the float
 * value in the low 32 bits; a size packs the width's float bits high and the height's low.
 */
public final class DensityDefaults {
    public static final long SP = 1L << 32;

    public static long sp(float value) {
        // Masking the float bits stops a negative value's sign extension from overwriting the flag
        // bit and the upper half; sp(16f) is the flag plus the bits of 16f.
        return SP | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public static float first(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float second(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static float dpToPx(DensityConverter d, float value) {
        return value * d.getDensity();
    }

    public static int roundDpToPx(DensityConverter d, float value) {
        // Math.round rounds halves up, so 1.25 dp at density 2, which is 2.5 px, gives 3.
        return Math.round(dpToPx(d, value));
    }

    public static float textUnitToDp(DensityConverter d, long value) {
        // With font scale 1.5, sp(16f) yields 24 dp; any value without bit 32 set is rejected.
        if ((value & SP) == 0) throw new IllegalArgumentException("Only Sp can convert to Px");
        return second(value) * d.getFontScale();
    }

    /**
     * Chains through dp: sp(16f) at font scale 1.5 and density 2 gives 24 dp, then 48 px.
     */
    public static float textUnitToPx(DensityConverter d, long value) {
        return dpToPx(d, textUnitToDp(d, value));
    }

    public static int roundTextUnitToPx(DensityConverter d, long value) {
        return Math.round(textUnitToPx(d, value));
    }

    public static float intToDp(DensityConverter d, int value) {
        return value / d.getDensity();
    }

    public static float floatToDp(DensityConverter d, float value) {
        return value / d.getDensity();
    }

    public static long intToSp(DensityConverter d, int value) {
        // The inverse of textUnitToPx: 48 px at font scale 1.5 and density 2 gives sp(16f).
        return sp(value / (d.getFontScale() * d.getDensity()));
    }

    public static long floatToSp(DensityConverter d, float value) {
        return sp(value / (d.getFontScale() * d.getDensity()));
    }

    public static long dpToSp(DensityConverter d, float value) {
        return sp(value / d.getFontScale());
    }

    public static long dpSizeToSize(DensityConverter d, long value) {
        return packSize(dpToPx(d, first(value)), dpToPx(d, second(value)));
    }

    public static long sizeToDpSize(DensityConverter d, long value) {
        return packSize(floatToDp(d, first(value)), floatToDp(d, second(value)));
    }

    public static PixelBounds dpBoundsToPixels(DensityConverter d, DpBounds b) {
        return new PixelBounds(dpToPx(d, b.left), dpToPx(d, b.top), dpToPx(d, b.right), dpToPx(d, b.bottom));
    }
}
