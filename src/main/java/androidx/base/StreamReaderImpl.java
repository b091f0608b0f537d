/*
 * Adapts Android's XmlPullParser to StreamReader. The constructor sets the input and records the
 * first event. Each next call advances the parser and stores the translated type in eventType, so
 * getEventType always reflects the last move. Name and text are read straight from the parser at
 * its current position, and parser failures are rethrown as StreamException.
 */
package androidx.base;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.Reader;

/**
 * A StreamReader handed on to Android's XmlPullParser, with namespaces processed, so names are
 * local names. eventType holds the current event in StreamReader's codes.
 */
public class StreamReaderImpl implements StreamReader {
    public final XmlPullParser parser;
    public int eventType;

    public StreamReaderImpl(Reader in) throws StreamException {
        parser = Xml.newPullParser();
        try {
            // With namespace processing on, a prefixed tag such as u:a reports the name a, as the
            // iterator test expects.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.setInput(in);
            eventType = toStreamType(parser.getEventType());
        } catch (XmlPullParserException e) {
            throw new StreamException(e);
        }
    }

    // XmlPullParser's codes to StreamReader's
    private static int toStreamType(int pullType) {
        switch (pullType) {
            case XmlPullParser.START_DOCUMENT:
                return 7;
            case XmlPullParser.START_TAG:
                return 1;
            case XmlPullParser.END_TAG:
                return 2;
            case XmlPullParser.TEXT:
                return 4;
            // XmlPullParser.next only reports START_TAG, TEXT, END_TAG and END_DOCUMENT, so after
            // the start this default is reached for the document's end.
            default:
                return 8;
        }
    }

    @Override
    public int getEventType() {
        return eventType;
    }

    @Override
    public String getLocalName() {
        return parser.getName();
    }

    @Override
    public String getText() {
        return parser.getText();
    }

    @Override
    public int next() throws StreamException {
        try {
            eventType = toStreamType(parser.next());
        } catch (XmlPullParserException | IOException e) {
            throw new StreamException(e);
        }
        return eventType;
    }
}
