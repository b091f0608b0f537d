/*
 * Builds a single-threaded executor on a daemon thread named upnp and hands it to one
 * ControlPoint. Anything run there runs one task at a time, in order. The daemon flag lets the
 * process exit while the thread idles.
 */
package androidx.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The UPnP service: the one background thread that actions run on, and its control point.
 */
public final class UpnpService {
    private final ControlPoint controlPoint;

    public UpnpService() {
        ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "upnp");
            thread.setDaemon(true);
            return thread;
        });
        controlPoint = new ControlPoint(executor);
    }

    public ControlPoint getControlPoint() {
        return controlPoint;
    }
}
