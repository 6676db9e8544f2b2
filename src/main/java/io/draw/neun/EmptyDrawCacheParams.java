package io.draw.neun;

/**
 * The params before any are set: density and font scale 1, no size, left to right.
 */
public final class EmptyDrawCacheParams implements DrawCacheParams {
    public static final EmptyDrawCacheParams INSTANCE = new EmptyDrawCacheParams();
    public static final DensityConverter UNIT_DENSITY = new DensityConverter() {
        @Override
        public float getDensity() {
            return 1f;
        }

        @Override
        public float getFontScale() {
            return 1f;
        }
    };

    @Override
    public DensityConverter getDensity() {
        return UNIT_DENSITY;
    }

    @Override
    public long getSize() {
        return 0L;
    }

    @Override
    public LayoutDir getLayoutDirection() {
        return LayoutDir.LTR;
    }
}
