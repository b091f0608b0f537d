/*
 * Zero-argument Kotlin function object whose invoke runs the empty invokeUnit and returns
 * Unit.INSTANCE. Its single shared INSTANCE is what bit 8 of ApiManagerAddPopup's defaultsMask
 * puts in place of the caller's callback.
 */
package com.github.tvbox.osc.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 默认的保存回调，不做任何事
public final class NoOpSaveClick extends Lambda implements Function0 {
    public static final NoOpSaveClick INSTANCE = new NoOpSaveClick();

    public NoOpSaveClick() {
        // Passing 0 to Lambda declares the function's arity as zero, matching Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    public final void invokeUnit() {
    }
}
