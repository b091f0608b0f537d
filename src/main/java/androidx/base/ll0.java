/*
 * Declares a single callback with no arguments and no result, so a lambda can implement it.
 */
package androidx.base;

/**
 * Hears that a popup was cancelled.
 */
public interface ll0 {
    void onCancel();
}
