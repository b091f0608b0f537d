/*
 * Both flags start true, so dismissal by back and by an outside touch stays on unless cleared.
 */
package androidx.base;

/**
 * A popup's info: whether back, and a touch outside the popup, dismiss it.
 */
public final class cl0 {
    public boolean OooO00o = true;
    public boolean OooO0oO = true;
}
