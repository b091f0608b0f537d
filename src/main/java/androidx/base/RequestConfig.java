/*
 * Holds image request settings; Builder exposes a mutable transform list that callers fill
 * directly.
 */
package androidx.base;

import java.util.List;

/**
 * The settings of an image request.
 */
public final class RequestConfig {
    /**
     * The transforms applied to the image, in order; null until the first is added.
     */
    public static final class Builder {
        public List<ImageTransform> transforms;
    }
}
