/*
 * An immutable pair that ControlPoint.post reads: type names the SOAP action's namespace and
 * header, and controlUrl receives the POST.
 */
package androidx.base;

import java.net.URL;

/**
 * A service of a renderer device: its type and the control URL its actions are posted to.
 */
public final class DeviceService {
    public final String type;
    public final URL controlUrl;

    public DeviceService(String type, URL controlUrl) {
        this.type = type;
        this.controlUrl = controlUrl;
    }
}
