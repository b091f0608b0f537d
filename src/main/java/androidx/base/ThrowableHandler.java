/*
 * Node of a coroutines lock-free linked list that is also a function of a Throwable. Subclasses
 * supply handleThrowable and the function's invoke.
 */
package androidx.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public abstract class ThrowableHandler extends LockFreeLinkedListNode implements Function1<Throwable, Unit> {
    public abstract void handleThrowable(Throwable cause);
}
