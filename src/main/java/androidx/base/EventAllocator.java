/*
 * allocate builds one event from the reader's current state; allocateInto also appends that event
 * to the iterator's queue.
 */
package androidx.base;

/**
 * Makes the event for the state a StreamReader is in.
 */
public interface EventAllocator {
    StreamEvent allocate(StreamReader reader) throws StreamException;

    // makes the event and queues it on the iterator
    void allocateInto(StreamReader reader, XmlEventIterator iterator) throws StreamException;
}
