/*
 * Stand-in for a DLNA renderer (a TV), because no such device is at hand: a plain UPnP
 * MediaRenderer on 127.0.0.1 at a free port. It serves its device description and answers the
 * AVTransport and RenderingControl actions (SOAP over HTTP) that the cast screen sends, keeping
 * the URI, the transport state, a position that advances while playing (the media's length is
 * given when it starts), the volume and the mute. Run alone: java renderer.StandInRenderer [seconds].
 */
package renderer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInRenderer {
    static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";
    private static final Pattern ARGUMENT = Pattern.compile("<([A-Za-z]+)>([^<]*)</\\1>");

    private final HttpServer server;
    private final long lengthMs;
    private String uri = "";
    private String state = "NO_MEDIA_PRESENT";
    // position when the state last changed, and when that was (System.nanoTime)
    private long positionMs;
    private long sinceNanos;
    private int volume = 20;
    private boolean muted;

    /**
     * Starts the renderer; every medium cast to it lasts lengthSeconds.
     */
    public StandInRenderer(long lengthSeconds) throws IOException {
        lengthMs = lengthSeconds * 1000;
        // The renderer binds HTTP on loopback only and never announces itself, so a client must be
        // handed descriptionUrl(); a real renderer advertises itself over SSDP multicast and
        // answers M-SEARCH requests.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/description.xml", exchange -> reply(exchange, 200, description()));
        server.createContext("/AVTransport/control", exchange -> control(exchange, AV_TRANSPORT));
        // Only the description and the two control URLs are served, so the SCPD and event URLs
        // that the description lists answer 404; a real renderer serves its service descriptions
        // and takes GENA subscriptions there.
        server.createContext("/RenderingControl/control", exchange -> control(exchange, RENDERING_CONTROL));
        server.start();
    }

    public String descriptionUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/description.xml";
    }

    public void close() {
        server.stop(0);
    }

    public synchronized String uri() {
        return uri;
    }

    public synchronized String state() {
        return state;
    }

    public synchronized long positionMs() {
        if (!state.equals("PLAYING")) {
            return positionMs;
        }
        long now = positionMs + (System.nanoTime() - sinceNanos) / 1_000_000;
        if (now >= lengthMs) {
            // the medium has ended
            setState("STOPPED", 0);
            return 0;
        }
        return now;
    }

    public synchronized int volume() {
        return volume;
    }

    public synchronized boolean muted() {
        return muted;
    }

    /**
     * Sets the volume and mute as the TV's own remote would.
     */
    public synchronized void setVolume(int volume, boolean muted) {
        this.volume = volume;
        this.muted = muted;
    }

    private void setState(String state, long positionMs) {
        this.state = state;
        this.positionMs = positionMs;
        sinceNanos = System.nanoTime();
    }

    private String description() {
        return "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\">"
                + "<specVersion><major>1</major><minor>0</minor></specVersion><device>"
                + "<deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType>"
                + "<friendlyName>Stand-in TV</friendlyName><UDN>uuid:stand-in-renderer</UDN><serviceList>"
                + service(AV_TRANSPORT, "AVTransport") + service(RENDERING_CONTROL, "RenderingControl")
                + "</serviceList></device></root>";
    }

    private static String service(String type, String name) {
        return "<service><serviceType>" + type + "</serviceType><serviceId>urn:upnp-org:serviceId:" + name
                + "</serviceId><SCPDURL>/" + name + "/scpd.xml</SCPDURL><controlURL>/" + name
                + "/control</controlURL><eventSubURL>/" + name + "/event</eventSubURL></service>";
    }

    private void control(HttpExchange exchange, String type) throws IOException {
        String body = read(exchange.getRequestBody());
        String soapAction = exchange.getRequestHeaders().getFirst("SOAPACTION");
        String action = soapAction == null ? "" : soapAction.replace("\"", "");
        if (!action.startsWith(type + "#")) {
            fault(exchange, 401, "Invalid Action");
            return;
        }
        action = action.substring(type.length() + 1);
        Map<String, String> in = new HashMap<>();
        Matcher matcher = ARGUMENT.matcher(body);
        while (matcher.find()) {
            in.put(matcher.group(1), unescape(matcher.group(2)));
        }
        String out;
        synchronized (this) {
            out = answer(action, in);
        }
        if (out.startsWith("!")) {
            int space = out.indexOf(' ');
            fault(exchange, Integer.parseInt(out.substring(1, space)), out.substring(space + 1));
            return;
        }
        reply(exchange, 200, "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
                + "<s:Body><u:" + action + "Response xmlns:u=\"" + type + "\">" + out
                + "</u:" + action + "Response></s:Body></s:Envelope>");
    }

    // the out arguments of an action, or "!code description" for a UPnP error
    private String answer(String action, Map<String, String> in) {
        // InstanceID is never read, so any instance is accepted, whereas a real AVTransport
        // answers error 718 for an unknown one.
        boolean hasMedia = !uri.isEmpty();
        switch (action) {
            case "SetAVTransportURI":
                if (in.get("CurrentURI") == null || in.get("CurrentURI").isEmpty()) {
                    return "!402 Invalid Args";
                }
                uri = in.get("CurrentURI");
                setState("STOPPED", 0);
                return "";
            case "Play":
                if (!hasMedia) {
                    return "!701 Transition not available";
                }
                // The Speed argument is ignored, so every Play runs at normal speed.
                setState("PLAYING", positionMs());
                return "";
            case "Pause":
                if (!state.equals("PLAYING")) {
                    return "!701 Transition not available";
                }
                setState("PAUSED_PLAYBACK", positionMs());
                return "";
            case "Stop":
                if (!hasMedia) {
                    return "!701 Transition not available";
                }
                setState("STOPPED", 0);
                return "";
            case "Seek": {
                // The Unit argument is ignored and Target is always read as H:MM:SS; real
                // renderers also take other seek units, such as TRACK_NR.
                long target = seconds(in.get("Target")) * 1000;
                if (!hasMedia) {
                    return "!701 Transition not available";
                }
                if (target < 0 || target > lengthMs) {
                    return "!711 Illegal seek target";
                }
                setState(state, target);
                return "";
            }
            case "GetPositionInfo": {
                String elapsed = time(positionMs());
                return arg("Track", hasMedia ? "1" : "0") + arg("TrackDuration", hasMedia ? time(lengthMs) : "0:00:00")
                        + arg("TrackMetaData", "") + arg("TrackURI", uri) + arg("RelTime", elapsed)
                        + arg("AbsTime", elapsed) + arg("RelCount", "2147483647") + arg("AbsCount", "2147483647");
            }
            case "GetMediaInfo":
                return arg("NrTracks", hasMedia ? "1" : "0") + arg("MediaDuration", hasMedia ? time(lengthMs) : "0:00:00")
                        + arg("CurrentURI", uri) + arg("CurrentURIMetaData", "") + arg("NextURI", "")
                        + arg("NextURIMetaData", "") + arg("PlayMedium", "NETWORK") + arg("RecordMedium", "NOT_IMPLEMENTED")
                        + arg("WriteStatus", "NOT_IMPLEMENTED");
            case "GetTransportInfo":
                positionMs();
                return arg("CurrentTransportState", state) + arg("CurrentTransportStatus", "OK") + arg("CurrentSpeed", "1");
            case "GetVolume":
                return arg("CurrentVolume", String.valueOf(volume));
            case "SetVolume": {
                // The Channel argument is ignored, so one volume serves every channel.
                String desired = in.get("DesiredVolume");
                if (desired == null || !desired.matches("\\d{1,3}") || Integer.parseInt(desired) > 100) {
                    return "!402 Invalid Args";
                }
                volume = Integer.parseInt(desired);
                return "";
            }
            case "GetMute":
                return arg("CurrentMute", muted ? "1" : "0");
            case "SetMute":
                muted = "1".equals(in.get("DesiredMute")) || "true".equals(in.get("DesiredMute"));
                return "";
            default:
                return "!401 Invalid Action";
        }
    }

    private static String arg(String name, String value) {
        return "<" + name + ">" + value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</" + name + ">";
    }

    private static String time(long ms) {
        long s = ms / 1000;
        return String.format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    // seconds of H:MM:SS, or -1
    private static long seconds(String time) {
        if (time == null || !time.matches("\\d+:\\d{1,2}:\\d{1,2}(\\.\\d*)?")) {
            return -1;
        }
        String[] parts = time.split("[:.]");
        return Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60 + Long.parseLong(parts[2]);
    }

    private static String unescape(String text) {
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&");
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    private static void fault(HttpExchange exchange, int code, String description) throws IOException {
        reply(exchange, 500, "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><s:Fault>"
                + "<faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail>"
                + "<UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>" + code + "</errorCode>"
                + "<errorDescription>" + description + "</errorDescription></UPnPError></detail></s:Fault></s:Body></s:Envelope>");
    }

    private static void reply(HttpExchange exchange, int code, String xml) throws IOException {
        byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Runs the renderer until the process ends, printing its description URL and then each change
     * of its state.
     */
    public static void main(String[] args) throws Exception {
        StandInRenderer renderer = new StandInRenderer(args.length > 0 ? Long.parseLong(args[0]) : 600);
        System.out.println("renderer description: " + renderer.descriptionUrl());
        String last = "";
        while (true) {
            Thread.sleep(500);
            String now;
            synchronized (renderer) {
                now = renderer.state() + " " + time(renderer.positionMs()) + " volume " + renderer.volume()
                        + (renderer.muted() ? " muted" : "") + " " + renderer.uri();
            }
            if (!now.equals(last)) {
                System.out.println(now);
                last = now;
            }
        }
    }
}
