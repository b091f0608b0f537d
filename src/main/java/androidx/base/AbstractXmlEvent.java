/*
 * Base for stream events that serve as their own location and classify themselves by the numeric
 * state code. Subclasses supply writeTo, and toString reuses it to render the event as text.
 */
package androidx.base;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

public abstract class AbstractXmlEvent implements StreamEvent, EventLocation {

    // event type code: 1 start element, 2 end element, 4 characters, 8 end of document
    public int state = -1;

    public AbstractXmlEvent() {
    }

    public AbstractXmlEvent(int state) {
        this.state = state;
    }

    @Override
    public EventLocation getLocation() {
        // The event is its own location, and it always reports -1 for line and column.
        return this;
    }

    @Override
    public int getLineNumber() {
        return -1;
    }

    @Override
    public int getColumnNumber() {
        return -1;
    }

    @Override
    public boolean isStartElement() {
        return state == 1;
    }

    @Override
    public boolean isEndElement() {
        return state == 2;
    }

    @Override
    public boolean isEndDocument() {
        return state == 8;
    }

    @Override
    public boolean isCharacters() {
        return state == 4;
    }

    public abstract void writeTo(Writer writer) throws IOException;

    @Override
    public String toString() {
        // Rendering never throws. An IOException from writeTo is wrapped in StreamException,
        // caught just below, and written into the returned text as a bracketed error.
        StringWriter writer = new StringWriter(64);
        try {
            try {
                writeTo(writer);
            } catch (IOException e) {
                throw new StreamException(e);
            }
        } catch (StreamException e2) {
            writer.write("[ERROR: ");
            writer.write(e2.toString());
            writer.write("]");
        }

        return writer.toString();
    }

    @Override
    public StartElementEvent asStartElement() {
        // These casts do not check state. On an event that is not of the target type they throw
        // ClassCastException.
        return (StartElementEvent) this;
    }

    @Override
    public CharactersEvent asCharacters() {
        return (CharactersEvent) this;
    }

}
