/*
 * Holds one global switch, on by default, that any code can read or flip.
 */
package androidx.base;

/**
 * Whether the update helpers log what they do.
 */
public final class UpdateLog {
    public static boolean enabled = true;

    private UpdateLog() {
    }
}
