package androidx.base;

/**
 * The callback of STOP.
 */
public interface zr extends cs {
}
