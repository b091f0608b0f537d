package androidx.base;

/**
 * Listens for the reply of an action: its result, or null and the failure text.
 */
public interface tr {
    void OooO00o(Object result, String error);
}
