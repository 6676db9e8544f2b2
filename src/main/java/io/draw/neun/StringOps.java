package io.draw.neun;

import kotlin.text.StringsKt;

public final class StringOps {

    /**
     * Bit 4 of mask defaults ignoreCase to false, as the Kotlin compiler's default-argument form.
     */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
}
