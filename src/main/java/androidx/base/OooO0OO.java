/*
 * Two static helpers: Oooo0O0 returns its argument unchanged, and replyListener adapts a Kotlin
 * Function2 into a ReplyListener, dropping the function's return value.
 */
package androidx.base;

import kotlin.jvm.functions.Function2;

public final class OooO0OO {
    /**
     * Decodes nothing: the text is handed back as it is.
     */
    public static String Oooo0O0(String text) {
        return text;
    }

    /**
     * A reply listener that hands the result and the failure text to function.
     */
    public static ReplyListener replyListener(Function2 function) {
        return (result, error) -> function.invoke(result, error);
    }
}
