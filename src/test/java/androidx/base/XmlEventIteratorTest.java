/*
 * Drives XmlEventIterator over StreamReaderImpl and checks the events it hands back, in order. It
 * also checks that a parse error surfaces as a runtime exception wrapping StreamException rather
 * than as an event.
 */
package androidx.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.StringReader;

@RunWith(RobolectricTestRunner.class)
public class XmlEventIteratorTest {
    @Test
    public void iteratesADocumentInOrder() throws Exception {
        XmlEventIterator events = new XmlEventIterator(
                new StreamReaderImpl(new StringReader("<?xml version=\"1.0\"?><u:a xmlns:u=\"urn:x\">hi &amp; bye</u:a>")),
                new EventAllocatorImpl());
        // The first event is the document start, code 7. The prefix u is dropped from the element
        // name, and the entity in the text is decoded.
        assertEquals(7, ((AbstractXmlEvent) events.next()).state);
        StreamEvent start = (StreamEvent) events.next();
        assertEquals("a", start.asStartElement().name);
        assertEquals("hi & bye", ((StreamEvent) events.next()).asCharacters().data);
        StreamEvent end = (StreamEvent) events.next();
        assertTrue(end.isEndElement());
        assertEquals("</a>", end.toString());
        // hasNext stays true after the end element until the end-document event has been taken.
        assertTrue(events.hasNext());
        assertTrue(((StreamEvent) events.next()).isEndDocument());
        assertFalse(events.hasNext());
    }

    @Test
    public void aReadFailureIsThrownNotReturnedAsAnEvent() throws Exception {
        XmlEventIterator events = new XmlEventIterator(new StreamReaderImpl(new StringReader("<a><b></a>")), new EventAllocatorImpl());
        events.next();
        events.next();
        try {
            events.next();
            fail("a mismatched end tag gave an event");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof StreamException);
        }
    }
}
