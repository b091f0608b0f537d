/*
 * A command's outcome arrives either as a result object or as a failure message.
 */
package androidx.base;

/**
 * A callback of a command: success with its result, or failure with a message.
 */
public interface ActionCallback {
    void onSuccess(Object result);

    void onFailure(String errMsg);
}
