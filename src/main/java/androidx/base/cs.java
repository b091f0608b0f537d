package androidx.base;

/**
 * A callback of a command: success with its result, or failure with a message.
 */
public interface cs {
    void OooO00o(Object result);

    void OooO0O0(String errMsg);
}
