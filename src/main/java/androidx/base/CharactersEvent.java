/*
 * Decoded text that writes itself back escaped; EventAllocatorImpl makes it for reader state 4.
 */
package androidx.base;

import java.io.IOException;
import java.io.Writer;

/**
 * The text between tags, with entities already resolved.
 */
public class CharactersEvent extends AbstractXmlEvent {
    public final String data;

    public CharactersEvent(String data) {
        super(4);
        this.data = data;
    }

    @Override
    public void writeTo(Writer writer) throws IOException {
        // & is replaced first, so the & of the later &lt; and &gt; is not escaped again.
        writer.write(data.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
    }
}
