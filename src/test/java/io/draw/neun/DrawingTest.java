/*
 * Robolectric tests check the drawing cache scope and the rounded-rectangle helper. params builds
 * DrawCacheParams with the given density and font scale, a fixed packed size of 100 by 50 and
 * right-to-left layout, so each conversion can be traced by hand.
 */
package io.draw.neun;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class DrawingTest {

    static DrawCacheParams params(float density, float fontScale) {
        return new DrawCacheParams() {
            public DensityConverter getDensity() {
                return new DensityConverter() {
                    public float getDensity() {
                        return density;
                    }

                    public float getFontScale() {
                        return fontScale;
                    }
                };
            }

            public long getSize() {
                return DensityDefaults.packSize(100f, 50f);
            }

            public LayoutDir getLayoutDirection() {
                return LayoutDir.RTL;
            }
        };
    }

    @Test
    public void cacheDrawScopeDrawsTheBlockThenTheContentWithTheNewestParams() {
        CacheDrawScope scope = new CacheDrawScope();
        // Before any setDrawScope, the density is 1.
        assertEquals(1f, scope.getDensity(), 0f);
        List<String> drawn = new ArrayList<>();
        CachedDrawResult result = scope.onDrawWithContent(drawing -> {
            drawn.add("block");
            return Unit.INSTANCE;
        });
        assertEquals(result, scope.getDrawResult());
        ((kotlin.jvm.functions.Function1<ContentDrawingScope, Unit>) result.block).invoke(() -> drawn.add("content"));
        assertEquals(List.of("block", "content"), drawn);

        scope.setDrawScope(params(2f, 1.5f));
        // Only the newest params count: density 3 and font scale 2.
        scope.setDrawScope(params(3f, 2f));
        assertEquals(3f, scope.getDensity(), 0f);
        assertEquals(LayoutDir.RTL, scope.getLayoutDirection());
        // 10 dp at density 3 gives 30 px, and 12 sp gives 12 × 2 × 3 = 72 px.
        assertEquals(30f, scope.dpToPx(10f), 0f);
        // sp to px: value * fontScale * density
        assertEquals(12f * 2f * 3f, scope.textUnitToPx(DensityDefaults.sp(12f)), 0f);
        // 300 px wide at density 3 is 100 dp.
        assertEquals(300f / 3f, DensityDefaults.first(scope.sizeToDpSize(DensityDefaults.packSize(300f, 90f))), 0f);
    }

    @Test
    public void theRoundRectHelperUsesOneRadiusOnBothAxes() {
        // initStatic runs before the static roundRectHelper is read.
        new RoundRectShape().initStatic();
        float[] radii = new float[2];
        // This Canvas records the two radii instead of drawing.
        Canvas canvas = new Canvas() {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                radii[0] = rx;
                radii[1] = ry;
            }
        };
        // The single radius of 4 goes to both rx and ry.
        RoundRectDrawing.roundRectHelper.drawRoundRect(canvas, new RectF(0, 0, 10, 10), 4f, new Paint());
        assertEquals(4f, radii[0], 0f);
        assertEquals(4f, radii[1], 0f);
    }
}
