/*
 * A shared two-argument Kotlin lambda for reply callbacks that must be supplied but need no
 * action; invoke always returns Unit.
 */
package androidx.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A reply function that ignores the reply.
 */
public final class NoOpReply extends Lambda implements Function2 {
    public static final NoOpReply INSTANCE = new NoOpReply();

    public NoOpReply() {
        super(2);
    }

    @Override
    public Object invoke(Object result, Object error) {
        return Unit.INSTANCE;
    }
}
