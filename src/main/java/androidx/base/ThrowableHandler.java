package androidx.base;

/**
 * A list node that can also be called as a one-argument function on a Throwable.
 */
public abstract class ThrowableHandler extends ListNode implements UnaryFunction<Throwable, UnitResult> {
    public abstract void handleThrowable(Throwable cause);
}
