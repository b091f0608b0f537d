package androidx.base;

/**
 * The controller of the renderer being cast to. OooO0Oo gives its commands; each answers the
 * callback handed to it (none when null) on the main thread.
 */
public final class sr {
    public final Services OooO0Oo;

    public sr(yk1<?, ?, ?> device, zg1 controlPoint) {
        OooO0Oo = new Services(new AvTransport(device.OooO0o(fr.OooO0Oo), controlPoint),
                new Rendering(device.OooO0o(fr.OooO0o0), controlPoint));
    }

    /**
     * The callback registered for that action, or null.
     */
    public cs OooO0O0(ds action) {
        return fr.OooO0oo().OooOO0.get(action.name());
    }

    // runs action on instance 0 and answers callback with result, or the reply when result is null
    static void run(zg1 controlPoint, kl1 service, String action, cs callback, Object result, String... args) {
        String[] all = new String[args.length + 2];
        all[0] = "InstanceID";
        all[1] = "0";
        System.arraycopy(args, 0, all, 2, args.length);
        controlPoint.execute(service, action, all, (reply, error) -> {
            if (callback == null) {
                return;
            }
            if (error != null) {
                callback.OooO0O0(error);
            } else {
                callback.OooO00o(result != null ? result : reply);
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

        public AvTransport OooO00o() {
            return avTransport;
        }

        public Rendering OooO0O0() {
            return rendering;
        }
    }

    /**
     * AVTransport commands: cast, play, pause, stop, seek.
     */
    public static final class AvTransport {
        private final kl1 service;
        private final zg1 controlPoint;

        AvTransport(kl1 service, zg1 controlPoint) {
            this.service = service;
            this.controlPoint = controlPoint;
        }

        // sets the item as the renderer's media, with DIDL-Lite metadata naming its title
        public void cast(cs callback, wq item) {
            String metadata = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\""
                    + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
                    + "<item id=\"" + zg1.escape(item.id) + "\" parentID=\"0\" restricted=\"1\">"
                    + "<dc:title>" + zg1.escape(item.title) + "</dc:title><upnp:class>object.item.videoItem</upnp:class>"
                    + "<res protocolInfo=\"http-get:*:*:*\">" + zg1.escape(item.url) + "</res></item></DIDL-Lite>";
            run(controlPoint, service, "SetAVTransportURI", callback, item,
                    "CurrentURI", item.url, "CurrentURIMetaData", metadata);
        }

        public void OooO00o(cs callback) {
            run(controlPoint, service, "Play", callback, null, "Speed", "1");
        }

        public void OooO0O0(cs callback) {
            run(controlPoint, service, "Pause", callback, null);
        }

        public void OooO0OO(cs callback) {
            run(controlPoint, service, "Stop", callback, null);
        }

        // seeks to positionMs from the start of the track
        public void OooO0Oo(cs callback, long positionMs) {
            run(controlPoint, service, "Seek", callback, positionMs,
                    "Unit", "REL_TIME", "Target", up1.text(positionMs / 1000));
        }
    }

    /**
     * RenderingControl commands: volume and mute of the master channel.
     */
    public static final class Rendering {
        private final kl1 service;
        private final zg1 controlPoint;

        Rendering(kl1 service, zg1 controlPoint) {
            this.service = service;
            this.controlPoint = controlPoint;
        }

        public void OooO0O0(cs callback, int volume) {
            run(controlPoint, service, "SetVolume", callback, null,
                    "Channel", "Master", "DesiredVolume", String.valueOf(volume));
        }

        public void OooO0o0(cs callback, boolean mute) {
            run(controlPoint, service, "SetMute", callback, null,
                    "Channel", "Master", "DesiredMute", mute ? "1" : "0");
        }
    }
}
