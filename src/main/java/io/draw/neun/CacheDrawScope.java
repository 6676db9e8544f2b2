/*
 * Holds the inputs and output of one cached draw step. A DrawCacheParams object supplies the
 * density, font scale, size and layout direction, and the most recently built CachedDrawResult is
 * kept in a public field. onDrawWithContent wraps a caller's block in DrawBehindContent so the
 * block runs before the content is drawn, then hands it to createDrawResult, which builds the
 * result, stores it and returns it. Every unit conversion goes through DensityDefaults with this
 * object as the density source, so conversions follow whatever params were last set.
 */
package io.draw.neun;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
@SourceDebugExtension("SMAP\nDrawModifier.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DrawModifier.kt\nandroidx/compose/ui/draw/CacheDrawScope\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,276:1\n1#2:277\n*E\n")
public final class CacheDrawScope implements DensityConverter {
    public static final int $stable = 0;
    /**
     * Last result built by createDrawResult, or set directly; stays null until one of those runs.
     */
    @Nullable
    public CachedDrawResult drawResult;
    /**
     * Starts as the empty params instance, so density and size reads before setDrawScope never
     * meet null.
     */
    @NotNull
    public DrawCacheParams drawScope = EmptyDrawCacheParams.INSTANCE;

    @Override
    public float getDensity() {
        // Read through the current params on each call, so replacing drawScope changes every later
        // conversion.
        return drawScope.getDensity().getDensity();
    }

    @Nullable
    public final CachedDrawResult getDrawResult() {
        return drawResult;
    }

    public final void setDrawResult(@Nullable CachedDrawResult result) {
        this.drawResult = result;
    }

    @NotNull
    public final DrawCacheParams getDrawScope() {
        return drawScope;
    }

    public final void setDrawScope(@NotNull DrawCacheParams params) {
        // Throws on null so the NotNull field always keeps a value; the error names the parameter
        // "<set-?>".
        Intrinsics.checkNotNullParameter(params, "<set-?>");
        this.drawScope = params;
    }

    @NotNull
    public final CachedDrawResult onDrawWithContent(@NotNull Function1<? super DrawingScope, Unit> buildDrawContent) {
        Intrinsics.checkNotNullParameter(buildDrawContent, "block");
        // The wrapper runs the caller's block first and then draws the content on top of it.
        return createDrawResult(new DrawBehindContent(buildDrawContent));
    }

    @NotNull
    public final CachedDrawResult createDrawResult(@NotNull Function1<? super ContentDrawingScope, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        CachedDrawResult result = new CachedDrawResult(block);
        // Replaces any earlier result, so only the latest block is reachable from this scope.
        drawResult = result;
        return result;
    }

    @Override
    public float getFontScale() {
        return drawScope.getDensity().getFontScale();
    }

    /**
     * The size comes back packed into one long, exactly as the params report it.
     */
    public final long getSize() {
        return drawScope.getSize();
    }

    @NotNull
    public final LayoutDir getLayoutDirection() {
        return drawScope.getLayoutDirection();
    }

    // Unit conversions delegate to the interface's default implementations.

    @Override
    public float textUnitToPx(long value) {
        // Each conversion passes this object to DensityDefaults as its density source.
        return DensityDefaults.textUnitToPx(this, value);
    }

    @Override
    public float dpToPx(float value) {
        return DensityDefaults.dpToPx(this, value);
    }

    @Override
    public float textUnitToDp(long value) {
        return DensityDefaults.textUnitToDp(this, value);
    }

    @Override
    public int roundDpToPx(float value) {
        return DensityDefaults.roundDpToPx(this, value);
    }

    @Override
    public float intToDp(int value) {
        return DensityDefaults.intToDp(this, value);
    }

    @Override
    public PixelBounds dpBoundsToPixels(DpBounds bounds) {
        return DensityDefaults.dpBoundsToPixels(this, bounds);
    }

    @Override
    public int roundTextUnitToPx(long value) {
        return DensityDefaults.roundTextUnitToPx(this, value);
    }

    @Override
    public float floatToDp(float value) {
        return DensityDefaults.floatToDp(this, value);
    }

    @Override
    public long dpSizeToSize(long value) {
        return DensityDefaults.dpSizeToSize(this, value);
    }

    @Override
    public long sizeToDpSize(long value) {
        return DensityDefaults.sizeToDpSize(this, value);
    }

    @Override
    public long intToSp(int value) {
        return DensityDefaults.intToSp(this, value);
    }

    @Override
    public long dpToSp(float value) {
        return DensityDefaults.dpToSp(this, value);
    }

    @Override
    public long floatToSp(float value) {
        return DensityDefaults.floatToSp(this, value);
    }

}
