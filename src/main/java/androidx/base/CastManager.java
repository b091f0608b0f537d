/*
 * One shared instance holds the cast state. cast builds a fresh RendererController for the chosen
 * device on the UPnP service's control point, replacing any earlier controller, and setTip keeps
 * at most one tip open.
 */
package androidx.base;

import java.util.HashMap;

/**
 * The cast manager, one instance: the UPnP service, the callbacks by action name, the controller
 * of the renderer cast to and the tip popup shown.
 */
public final class CastManager {
    /**
     * UPnP service types for transport (play, pause, seek) and for rendering control (volume,
     * mute).
     */
    public static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    public static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";
    private static final CastManager INSTANCE = new CastManager();

    public UpnpService upnpService = new UpnpService();
    public final HashMap<String, ActionCallback> callbacks = new HashMap<>();
    public RendererController controller;
    private CastTip tip;

    public static CastManager getInstance() {
        return INSTANCE;
    }

    /**
     * Takes the tip popup being shown; a tip taken before it is dismissed.
     */
    public void setTip(CastTip tip) {
        // Passing the same tip again keeps it open; passing null dismisses the current tip and
        // clears it.
        if (this.tip != null && this.tip != tip) {
            this.tip.dismiss();
        }
        this.tip = tip;
    }

    /**
     * Casts item to device (SetAVTransportURI): device becomes the one controlled, and the reply
     * answers the "CAST" callback.
     */
    public void cast(RendererDevice<?, ?, ?> device, CastItem item) {
        controller = new RendererController(device, upnpService.getControlPoint());
        controller.services.avTransport().cast(controller.callbackFor(CastAction.CAST), item);
    }
}
