/*
 * Models a UPnP device by its description URL, friendly name and services, and reads one from the
 * network. load fetches the description XML, parses its root and service elements through
 * ControlPoint, and resolves each control URL. It keeps only the services that name both a type
 * and a control URL, and findService then picks one of them by type.
 */
package androidx.base;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A renderer device: its identity (I, the description URL), its details (D, the friendly name)
 * and its services (S).
 */
public final class RendererDevice<I, D, S extends DeviceService> {
    public final I identity;
    public final D details;
    public final List<S> services;

    public RendererDevice(I identity, D details, List<S> services) {
        this.identity = identity;
        this.details = details;
        this.services = services;
    }

    /**
     * The service of the given type, or null when the device has none.
     */
    public S findService(String type) {
        // The first service whose type matches exactly wins, so a type listed twice returns the
        // earlier entry.
        for (S service : services) {
            if (service.type.equals(type)) {
                return service;
            }
        }
        return null;
    }

    /**
     * Reads the device description at url. This blocks on the network: on a device, call it off
     * the main thread.
     */
    public static RendererDevice<URL, String, DeviceService> load(String url) throws IOException {
        URL description = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) description.openConnection();
        // Connecting and reading share ControlPoint's timeout, so an unreachable device fails with
        // an IOException instead of hanging.
        connection.setConnectTimeout(ControlPoint.TIMEOUT_MS);
        connection.setReadTimeout(ControlPoint.TIMEOUT_MS);
        try {
            // Any status other than 200 is a failure, and the code goes into the message.
            if (connection.getResponseCode() != 200) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            String xml = ControlPoint.read(connection.getInputStream());
            List<Map<String, String>> roots = ControlPoint.parse(xml, "root");
            // A description without a root element gives an empty map, which leaves URLBase and
            // the friendly name null.
            Map<String, String> root = roots.isEmpty() ? Collections.emptyMap() : roots.get(0);
            // control URLs are relative to URLBase when it is given, else to the description
            String urlBase = root.get("URLBase");
            // For a description at /dev/desc.xml on some host, a controlURL of ctl/avt resolves to
            // /dev/ctl/avt on that same host.
            URL base = urlBase == null || urlBase.isEmpty() ? description : new URL(urlBase);
            List<DeviceService> services = new ArrayList<>();
            for (Map<String, String> service : ControlPoint.parse(xml, "service")) {
                String type = service.get("serviceType");
                String control = service.get("controlURL");
                if (type != null && control != null) {
                    services.add(new DeviceService(type, new URL(base, control)));
                }
            }
            return new RendererDevice<>(description, root.get("friendlyName"), services);
        } catch (StreamException e) {
            throw new IOException("bad device description at " + url, e);
        } finally {
            // The connection is released on every path, including the throw for a non-200 status.
            connection.disconnect();
        }
    }
}
