package androidx.base;

import java.util.Iterator;

/**
 * An iterator over the events of an XML document.
 */
public interface EventReader extends Iterator<Object> {
}
