package io.draw.neun;

/**
 * A drawing scope that can also draw the content it wraps.
 */
public interface ContentDrawingScope extends DrawingScope {
    void drawContent();
}
