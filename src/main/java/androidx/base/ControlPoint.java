/*
 * execute hands the work to the executor. post builds a SOAP envelope, sends it with a fixed
 * length and reads the reply, and parse pulls either the out arguments or the UPnPError fields
 * from the reply XML. The listener gets one call on the main looper, with either a reply map or a
 * failure text, the other being null.
 */
package androidx.base;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The control point: runs UPnP actions as SOAP requests over HTTP to a service's control URL, on
 * a background thread, and hands each reply (a map of its out arguments) or failure text to its
 * listener on the main thread.
 */
public final class ControlPoint {
    /**
     * Used for both connecting and reading, so a silent renderer fails after about 5 seconds per
     * phase.
     */
    static final int TIMEOUT_MS = 5000;
    private final Executor executor;

    public ControlPoint(Executor executor) {
        this.executor = executor;
    }

    /**
     * Runs action on service with args (name, value, name, value...).
     */
    public void execute(DeviceService service, String action, String[] args, ReplyListener listener) {
        executor.execute(() -> {
            Map<String, String> reply = null;
            String error = null;
            try {
                reply = post(service, action, args);
            } catch (IOException | StreamException | RuntimeException e) {
                // Runtime exceptions are caught too, so an odd-length args array or a bad reply
                // also reaches the listener as a failure text, e.g. Play: java.io.IOException:
                // HTTP 500.
                error = action + ": " + e;
            }
            // The lambda below needs effectively final copies of the two results.
            Map<String, String> result = reply;
            String failure = error;
            new Handler(Looper.getMainLooper()).post(() -> listener.onReply(result, failure));
        });
    }

    // posts the request and gives the reply's out arguments
    static Map<String, String> post(DeviceService service, String action, String[] args) throws IOException, StreamException {
        if (service == null) {
            throw new IOException("the device has no such service");
        }
        // The action element carries the service type as its namespace; values are escaped, but
        // argument names go in as given.
        StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"")
                .append(" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>")
                .append("<u:").append(action).append(" xmlns:u=\"").append(service.type).append("\">");
        for (int i = 0; i < args.length; i += 2) {
            body.append('<').append(args[i]).append('>').append(escape(args[i + 1]))
                    .append("</").append(args[i]).append('>');
        }
        body.append("</u:").append(action).append("></s:Body></s:Envelope>");
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);

        HttpURLConnection connection = (HttpURLConnection) service.controlUrl.openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            connection.setRequestProperty("SOAPACTION", "\"" + service.type + "#" + action + "\"");
            // The byte count must be exact, so the body is encoded before the connection is
            // opened.
            connection.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            int code = connection.getResponseCode();
            // Below 400 the body comes from the input stream, otherwise from the error stream,
            // which may be null and then reads as empty text.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : read(in);
            // Only 200 is success; other codes under 400 fall through to the fault check and end
            // as "HTTP code".
            if (code == 200) {
                List<Map<String, String>> replies = parse(text, action + "Response");
                if (replies.isEmpty()) {
                    throw new IOException("the reply holds no " + action + "Response");
                }
                return replies.get(0);
            }
            // a failed action answers with a SOAP fault holding a UPnPError
            List<Map<String, String>> faults = text.isEmpty() ? new ArrayList<>() : parse(text, "UPnPError");
            if (!faults.isEmpty()) {
                Map<String, String> fault = faults.get(0);
                // A fault that lacks either field shows "null" in its place.
                throw new IOException("UPnP error " + fault.get("errorCode") + " " + fault.get("errorDescription"));
            }
            throw new IOException("HTTP " + code);
        } finally {
            // Runs on every path, including thrown faults.
            connection.disconnect();
        }
    }

    static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop; the bytes are decoded
            // as UTF-8 only once all are read, so multi-byte chars split across reads stay whole.
            for (int n; (n = stream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }

    static String escape(String text) {
        // & is replaced first, so the ampersands that the later replacements add are kept;
        // example: a<b&c becomes a&lt;b&amp;c.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    /**
     * For each element of that name in xml, the trimmed texts of the leaf elements inside it, by
     * their names (the first of each name), read with XmlEventIterator.
     */
    static List<Map<String, String>> parse(String xml, String element) throws StreamException {
        // Element names are compared as StartElementEvent holds them, taken from the reader's
        // getLocalName.
        XmlEventIterator events = new XmlEventIterator(new StreamReaderImpl(new StringReader(xml)), new EventAllocatorImpl());
        List<Map<String, String>> found = new ArrayList<>();
        Map<String, String> current = null;
        // depth counts the open elements inside the match; 0 means the match's own end tag comes
        // next.
        int depth = 0;
        String leaf = null;
        StringBuilder text = new StringBuilder();
        while (events.hasNext()) {
            StreamEvent event = events.nextEvent();
            if (event.isStartElement()) {
                String name = event.asStartElement().name;
                // While a match is open, every start tag, even one named like the match, counts as
                // a child rather than a new match.
                if (current != null) {
                    depth++;
                    leaf = name;
                    text.setLength(0);
                } else if (name.equals(element)) {
                    current = new LinkedHashMap<>();
                    depth = 0;
                }
            } else if (event.isCharacters() && current != null) {
                text.append(event.asCharacters().data);
            } else if (event.isEndElement() && current != null) {
                if (depth == 0) {
                    found.add(current);
                    current = null;
                } else {
                    // an element that holds no element is a leaf
                    if (leaf != null) {
                        // Trace: <A><B>1</B><B>2</B></A> parsed for A gives {B=1}, since
                        // putIfAbsent keeps the first value.
                        current.putIfAbsent(leaf, text.toString().trim());
                    }
                    // Clearing leaf makes the end tag of a parent element store nothing.
                    leaf = null;
                    depth--;
                }
            }
        }
        return found;
    }
}
