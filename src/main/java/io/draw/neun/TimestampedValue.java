/*
 * Declares an abstract value type whose subclasses report a timestamp as a long.
 */
package io.draw.neun;

public abstract class TimestampedValue extends ValueBase
{

    private static final long serialVersionUID = 276453175381783L;

    public abstract long getTimestamp();

}
