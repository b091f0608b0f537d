/*
 * Two int accessors, line then column, for locating an event.
 */
package androidx.base;

/**
 * Where an event stands in its document; -1 when that is not known.
 */
public interface EventLocation {
    int getLineNumber();

    int getColumnNumber();
}
