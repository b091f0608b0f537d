package androidx.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The UPnP service: the one background thread that actions run on, and its control point.
 */
public final class of1 {
    private final zg1 controlPoint;

    public of1() {
        ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "upnp");
            thread.setDaemon(true);
            return thread;
        });
        controlPoint = new zg1(executor);
    }

    public zg1 OooO00o() {
        return controlPoint;
    }
}
