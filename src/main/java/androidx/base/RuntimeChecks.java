/*
 * Java-side shortcuts to kotlin's Intrinsics checks, each call passing its arguments on unchanged.
 */
package androidx.base;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks, handed on to kotlin's Intrinsics: a failed check throws
 * NullPointerException.
 */
public final class RuntimeChecks {
    public static void checkParameterNotNull(Object value, String paramName) {
        // paramName goes into the exception's message.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        // Equality that allows null: two nulls are equal, and otherwise first.equals(second)
        // decides.
        return Intrinsics.areEqual(first, second);
    }
}
