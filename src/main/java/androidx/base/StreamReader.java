/*
 * Declares a pull-style cursor over XML. getEventType reports the current event and next advances
 * and returns the new type. The name and text are read at the current position.
 */
package androidx.base;

/**
 * A pull reader over XML text. Event types: 7 start of document, 1 start element, 4 characters,
 * 2 end element, 8 end of document.
 */
public interface StreamReader {
    int getEventType();

    // the local name of the element at a start or end element
    String getLocalName();

    // the text at a characters event
    String getText();

    // moves to the next event and gives its type
    int next() throws StreamException;
}
