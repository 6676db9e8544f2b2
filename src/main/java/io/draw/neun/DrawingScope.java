package io.draw.neun;

/**
 * Where a draw block draws.
 */
public interface DrawingScope {
}
