/*
 * Represents an element start by its local name. It passes state 1 to the parent event, the same
 * code StreamReader uses for a start element. It writes itself as a bare tag with no attributes.
 */
package androidx.base;

import java.io.IOException;
import java.io.Writer;

/**
 * The start of an element, known by its local name.
 */
public class StartElementEvent extends AbstractXmlEvent {
    public final String name;

    public StartElementEvent(String name) {
        super(1);
        this.name = name;
    }

    @Override
    public void writeTo(Writer writer) throws IOException {
        writer.write("<" + name + ">");
    }
}
