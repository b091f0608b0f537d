package androidx.base;

/**
 * The callback of PLAY.
 */
public interface xr extends cs {
}
