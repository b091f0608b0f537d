/*
 * Declares kind tests and typed views of one XML event, plus where it occurred. Callers check the
 * kind with an is- method before taking the matching as- view.
 */
package androidx.base;

/**
 * One event of an XML document read by a StreamReader: the start of an element, its characters,
 * the end of an element, or the start or end of the document.
 */
public interface StreamEvent {
    EventLocation getLocation();

    boolean isStartElement();

    boolean isEndElement();

    boolean isEndDocument();

    boolean isCharacters();

    StartElementEvent asStartElement();

    CharactersEvent asCharacters();
}
