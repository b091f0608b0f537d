/*
 * Reads the reader's current event type and copies only what the event needs: the local name for
 * start and end elements, and the text for characters.
 */
package androidx.base;

import java.io.IOException;
import java.io.Writer;

/**
 * The EventAllocator the program uses: start elements and characters get their own events; the
 * start and end of the document and end elements get a TagEvent.
 */
public class EventAllocatorImpl implements EventAllocator {

    @Override
    public StreamEvent allocate(StreamReader reader) throws StreamException {
        int type = reader.getEventType();
        switch (type) {
            case 1:
                return new StartElementEvent(reader.getLocalName());
            case 4:
                return new CharactersEvent(reader.getText());
            case 2:
                return new TagEvent(type, reader.getLocalName());
            // Any other state, such as the document start or end, keeps its number and gets no
            // name.
            default:
                return new TagEvent(type, null);
        }
    }

    @Override
    public void allocateInto(StreamReader reader, XmlEventIterator iterator) throws StreamException {
        // Appends at the tail, so events leave the queue in read order.
        iterator.queue.add(allocate(reader));
    }

    /**
     * The start (7) or end (8) of the document, or an end element (2) with its name.
     */
    public static class TagEvent extends AbstractXmlEvent {
        public final String name;

        public TagEvent(int state, String name) {
            super(state);
            this.name = name;
        }

        @Override
        public void writeTo(Writer writer) throws IOException {
            // Only end elements and the document start write anything; the document start always
            // writes a version 1.0 declaration, whatever the source had.
            if (state == 2) {
                writer.write("</" + name + ">");
            } else if (state == 7) {
                writer.write("<?xml version=\"1.0\"?>");
            }
        }
    }
}
