/*
 * Installs a helper that draws rounded rectangles through Canvas.drawRoundRect, using the same
 * radius on both axes.
 */
package io.draw.neun;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.RequiresApi;

/**
 * 圆角矩形
 */
@RequiresApi(17)
public class RoundRectShape extends RoundRectShapeBase {

    @Override
    public void initStatic() {
        // Assigns a shared static field, so the most recent initStatic call on any instance sets
        // the helper for all of them.
        RoundRectDrawing.roundRectHelper =
                new RoundRectDrawing.RoundRectHelper() {
                    @Override
                    public void drawRoundRect(Canvas canvas, RectF bounds, float radius, Paint paint) {
                        canvas.drawRoundRect(bounds, radius, radius, paint);
                    }
                };
    }

}
