/*
 * Carries any XML reading failure as a checked exception, keeping the original failure as its
 * cause.
 */
package androidx.base;

/**
 * A failure while reading an XML document, wrapping its cause.
 */
public class StreamException extends Exception {
    public StreamException(Throwable cause) {
        super(cause);
    }
}
