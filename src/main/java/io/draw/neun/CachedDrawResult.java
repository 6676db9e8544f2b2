package io.draw.neun;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The draw block that a CacheDrawScope built, run on each draw.
 */
public final class CachedDrawResult {
    public final Function1<? super ContentDrawingScope, Unit> block;

    public CachedDrawResult(Function1<? super ContentDrawingScope, Unit> block) {
        this.block = block;
    }
}
