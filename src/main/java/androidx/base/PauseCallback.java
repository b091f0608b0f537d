package androidx.base;

/**
 * The callback of PAUSE.
 */
public interface PauseCallback extends ActionCallback {
}
