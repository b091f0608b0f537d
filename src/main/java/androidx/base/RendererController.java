/*
 * Sends UPnP AVTransport and RenderingControl commands to one renderer. The constructor finds both
 * services on the device and wraps each with the shared ControlPoint. Every command goes through
 * run, which prepends InstanceID 0 to the argument pairs, executes the action and reports to the
 * callback. callbackFor looks callbacks up in CastManager's registry by action name.
 */
package androidx.base;

/**
 * The controller of the renderer being cast to. services gives its commands; each answers the
 * callback handed to it (none when null) on the main thread.
 */
public final class RendererController {
    public final Services services;

    public RendererController(RendererDevice<?, ?, ?> device, ControlPoint controlPoint) {
        services = new Services(new AvTransport(device.findService(CastManager.AV_TRANSPORT), controlPoint),
                new Rendering(device.findService(CastManager.RENDERING_CONTROL), controlPoint));
    }

    /**
     * The callback registered for that action, or null.
     */
    public ActionCallback callbackFor(CastAction action) {
        // The key is the enum constant's name, so CastAction.PAUSE finds the callback registered
        // under PAUSE.
        return CastManager.getInstance().callbacks.get(action.name());
    }

    // runs action on instance 0 and answers callback with result, or the reply when result is null
    static void run(ControlPoint controlPoint, DeviceService service, String action, ActionCallback callback, Object result, String... args) {
        // Arguments are name/value pairs with InstanceID first, so pause sends only InstanceID=0,
        // while setVolume(cb, 30) sends InstanceID=0, Channel=Master and DesiredVolume=30.
        String[] all = new String[args.length + 2];
        all[0] = "InstanceID";
        all[1] = "0";
        System.arraycopy(args, 0, all, 2, args.length);
        controlPoint.execute(service, action, all, (reply, error) -> {
            // A null callback makes the command fire-and-forget: the reply and any error are
            // dropped.
            if (callback == null) {
                return;
            }
            if (error != null) {
                callback.onFailure(error);
            } else {
                // A non-null result replaces the reply, so success reports what was requested
                // rather than the renderer's answer.
                callback.onSuccess(result != null ? result : reply);
            }
        });
    }

    /**
     * The commands of the two services.
     */
    public static final class Services {
        private final AvTransport avTransport;
        private final Rendering rendering;

        Services(AvTransport avTransport, Rendering rendering) {
            this.avTransport = avTransport;
            this.rendering = rendering;
        }

        public AvTransport avTransport() {
            return avTransport;
        }

        public Rendering rendering() {
            return rendering;
        }
    }

    /**
     * AVTransport commands: cast, play, pause, stop, seek.
     */
    public static final class AvTransport {
        private final DeviceService service;
        private final ControlPoint controlPoint;

        AvTransport(DeviceService service, ControlPoint controlPoint) {
            this.service = service;
            this.controlPoint = controlPoint;
        }

        // sets the item as the renderer's media, with DIDL-Lite metadata naming its title
        public void cast(ActionCallback callback, CastItem item) {
            // id, title and url go through ControlPoint.escape before entering the XML, and the
            // url is sent twice: as CurrentURI and inside the res element.
            String metadata = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\""
                    + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
                    + "<item id=\"" + ControlPoint.escape(item.id) + "\" parentID=\"0\" restricted=\"1\">"
                    + "<dc:title>" + ControlPoint.escape(item.title) + "</dc:title><upnp:class>object.item.videoItem</upnp:class>"
                    + "<res protocolInfo=\"http-get:*:*:*\">" + ControlPoint.escape(item.url) + "</res></item></DIDL-Lite>";
            // Because result is item, a successful cast hands the callback the CastItem itself.
            run(controlPoint, service, "SetAVTransportURI", callback, item,
                    "CurrentURI", item.url, "CurrentURIMetaData", metadata);
        }

        public void play(ActionCallback callback) {
            // Speed 1 requests normal-rate playback.
            run(controlPoint, service, "Play", callback, null, "Speed", "1");
        }

        public void pause(ActionCallback callback) {
            run(controlPoint, service, "Pause", callback, null);
        }

        public void stop(ActionCallback callback) {
            run(controlPoint, service, "Stop", callback, null);
        }

        // seeks to positionMs from the start of the track
        public void seek(ActionCallback callback, long positionMs) {
            // The target is whole seconds: 65500 ms becomes 65 s, sent as 0:01:05 with the 500 ms
            // dropped, while the callback gets 65500 boxed as a Long.
            run(controlPoint, service, "Seek", callback, positionMs,
                    "Unit", "REL_TIME", "Target", PositionInfo.text(positionMs / 1000));
        }
    }

    /**
     * RenderingControl commands: volume and mute of the master channel.
     */
    public static final class Rendering {
        private final DeviceService service;
        private final ControlPoint controlPoint;

        Rendering(DeviceService service, ControlPoint controlPoint) {
            this.service = service;
            this.controlPoint = controlPoint;
        }

        public void setVolume(ActionCallback callback, int volume) {
            run(controlPoint, service, "SetVolume", callback, null,
                    "Channel", "Master", "DesiredVolume", String.valueOf(volume));
        }

        public void setMute(ActionCallback callback, boolean mute) {
            // The mute flag is sent as 1 or 0.
            run(controlPoint, service, "SetMute", callback, null,
                    "Channel", "Master", "DesiredMute", mute ? "1" : "0");
        }
    }
}
