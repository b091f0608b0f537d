package androidx.base;

/**
 * The callback of PAUSE.
 */
public interface wr extends cs {
}
