package androidx.base;

import java.util.NoSuchElementException;

/**
 * Pulls events from the reader on demand and buffers them in queue. After the end of the document
 * is read, only buffered events remain.
 */
public class XmlEventIterator implements EventReader {

    public StreamReader reader;
    public CircularQueue queue = new CircularQueue();
    public EventAllocator allocator;
    public boolean open = true;
    public boolean documentEnded = false;


    public XmlEventIterator(StreamReader readerIn, EventAllocator allocatorIn) throws StreamException {
        if (readerIn == null)
            throw new IllegalArgumentException("XMLStreamReader may not be null");
        if (allocatorIn == null)
            throw new IllegalArgumentException("XMLEventAllocator may not be null");

        reader = readerIn;
        open = true;
        allocator = allocatorIn;

        //prime the XMLEvent pump
        StreamReaderImpl xsr = (StreamReaderImpl) reader;
        //prime the event pump (event type 7 is the start of the document):
        if (xsr.eventType == 7) {
            // When the reader is at the start of the document, that event is queued and the reader
            // advanced, so the first next() returns it.
            StreamEvent event = allocator.allocate(reader);
            xsr.next();
            queue.add(event);
        }
    }

    public StreamEvent nextEvent() throws StreamException {
        //if we have buffered events, just return them...
        if (queue.isEmpty() && !documentEnded) {
            allocator.allocateInto(reader, this);
            StreamReaderImpl xsr = (StreamReaderImpl) reader;
            // event type 8 is the end of the document
            if (xsr.eventType != 8) {
                // The reader is never advanced past the end of the document (type 8).
                xsr.next();
            }

            //if this is the last event, don't fetch anymore events!
            if (((StreamReaderImpl) reader).eventType == 8) {
                // The end-of-document event is queued in the same call, and documentEnded stops
                // any further reads. After that the queue drains, then NoSuchElementException is
                // thrown.
                allocator.allocateInto(reader, this);
                documentEnded = true;
            }
        }
        if (queue.isEmpty()) {
            throw new NoSuchElementException("Attempt to call nextEvent() on a stream with no more elements");
        }

        // take the head element out of the circular buffer
        CircularQueue buffer = queue;
        Object event = null;
        // Manual dequeue. The head wraps by masking, for example mask 15 and head 15 gives 0. The
        // slot is nulled so the queue drops its reference.
        if (buffer.size != 0) {
            buffer.size--;
            Object[] elements = buffer.elements;
            int head = buffer.head;
            event = elements[head];
            elements[head] = null;
            buffer.head = buffer.mask & (head + 1);
        }
        return (StreamEvent) event;
    }

    @Override
    public boolean hasNext() {
        // Once closed, hasNext stays false for good.
        if (!open) return false;
        if (!queue.isEmpty()) return true;
        try {
            if (false) {
                throw (StreamException) null;
            }
            //Check the reader directly to see if the END_DOCUMENT has been reached...
            if (((StreamReaderImpl) reader).eventType != 8) {
                return true;
            }
        } catch (StreamException e) {
            return false;
        }
        // Closes only when the queue is empty and the reader is at the end of the document.
        open = false;
        return false;
    }

    @Override
    public Object next() {
        try {
            return nextEvent();
        } catch (StreamException e) {
            // A read failure is thrown on, unchecked, with the StreamException as its cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

}
