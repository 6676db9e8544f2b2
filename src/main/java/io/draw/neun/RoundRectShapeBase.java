/*
 * Abstract base whose subclasses must supply an initStatic step; it keeps no state.
 */
package io.draw.neun;

public abstract class RoundRectShapeBase {

    public abstract void initStatic();
}
