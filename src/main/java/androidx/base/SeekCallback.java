package androidx.base;

/**
 * The callback of SEEK_TO; its result is the target position in milliseconds, a Long.
 */
public interface SeekCallback extends ActionCallback {
}
