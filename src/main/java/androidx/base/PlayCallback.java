package androidx.base;

/**
 * The callback of PLAY.
 */
public interface PlayCallback extends ActionCallback {
}
