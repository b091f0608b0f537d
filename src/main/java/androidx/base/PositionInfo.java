/*
 * Parses the renderer's duration and elapsed texts into seconds, and formats seconds back into the
 * text used for seek targets.
 */
package androidx.base;

/**
 * A position reply: the track's duration and elapsed time as the renderer's H:MM:SS texts, and
 * both in seconds.
 */
public final class PositionInfo {
    public final String duration;
    public final String elapsed;

    public PositionInfo(String duration, String elapsed) {
        this.duration = duration;
        this.elapsed = elapsed;
    }

    public long durationSeconds() {
        return seconds(duration);
    }

    public long elapsedSeconds() {
        return seconds(elapsed);
    }

    /**
     * Seconds of an H:MM:SS[.fraction] text; 0 for a text that is none (NOT_IMPLEMENTED, empty).
     */
    static long seconds(String time) {
        // 1:02:03.500 passes the pattern and splits into 1, 02, 03 and 500, giving 3723; the
        // fraction is dropped.
        if (time == null || !time.matches("\\d+:\\d{1,2}:\\d{1,2}(\\.\\d*)?")) {
            return 0L;
        }
        String[] parts = time.split("[:.]");
        return Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60 + Long.parseLong(parts[2]);
    }

    // the H:MM:SS text of a number of seconds
    static String text(long seconds) {
        // 3723 formats as 1:02:03; hours are not wrapped, so 90000 gives 25:00:00.
        return String.format(java.util.Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
