/*
 * Stand-in for AutoSize's AutoSizeUtils (AutoSize is not served): the unit conversion that the
 * details popup calls.
 */
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

public final class AutoSizeUtils {
    /**
     * Millimetres to whole pixels for the context's display.
     */
    public static int mm2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, value,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
