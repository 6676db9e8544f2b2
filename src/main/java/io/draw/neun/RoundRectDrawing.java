/*
 * Holds one static, process-wide RoundRectHelper slot that draws a rounded rectangle on a canvas;
 * it starts null.
 */
package io.draw.neun;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class RoundRectDrawing {
    public static RoundRectHelper roundRectHelper;

    public interface RoundRectHelper {
        void drawRoundRect(Canvas canvas, RectF bounds, float radius, Paint paint);
    }
}
