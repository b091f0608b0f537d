package androidx.base;

/**
 * The callback of STOP.
 */
public interface StopCallback extends ActionCallback {
}
