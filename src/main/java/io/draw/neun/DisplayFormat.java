package io.draw.neun;

/**
 * Texts of the preview pane.
 */
public final class DisplayFormat {

    /**
     * The time left until the given moment, as "1 h 05 min" or "25 min".
     */
    public static String formatDuration(long targetTimeMillis) {
        long minutes = Math.max(0, (targetTimeMillis - System.currentTimeMillis()) / 60000);
        return minutes >= 60 ? String.format("%d h %02d min", minutes / 60, minutes % 60) : minutes + " min";
    }

    public static String toDisplayText(String duration) {
        return duration + " left";
    }
}
