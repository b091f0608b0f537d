package androidx.base;

/**
 * A position reply: the track's duration (OooO0O0) and elapsed time (OooO0OO) as the renderer's
 * H:MM:SS texts, and both in seconds.
 */
public final class up1 {
    public final String OooO0O0;
    public final String OooO0OO;

    public up1(String duration, String elapsed) {
        OooO0O0 = duration;
        OooO0OO = elapsed;
    }

    // duration in seconds
    public long OooO00o() {
        return seconds(OooO0O0);
    }

    // elapsed time in seconds
    public long OooO0O0() {
        return seconds(OooO0OO);
    }

    /**
     * Seconds of an H:MM:SS[.fraction] text; 0 for a text that is none (NOT_IMPLEMENTED, empty).
     */
    static long seconds(String time) {
        if (time == null || !time.matches("\\d+:\\d{1,2}:\\d{1,2}(\\.\\d*)?")) {
            return 0L;
        }
        String[] parts = time.split("[:.]");
        return Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60 + Long.parseLong(parts[2]);
    }

    // the H:MM:SS text of a number of seconds
    static String text(long seconds) {
        return String.format(java.util.Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
