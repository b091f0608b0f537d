/*
 * ServiceQuery.run delivers every query's outcome through this one method.
 */
package androidx.base;

/**
 * Listens for the reply of an action: its result, or null and the failure text.
 */
public interface ReplyListener {
    void onReply(Object result, String error);
}
