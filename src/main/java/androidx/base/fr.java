package androidx.base;

import java.util.HashMap;

/**
 * The cast manager, one instance: the UPnP service (OooO0o), the callbacks by action name
 * (OooOO0), the controller of the renderer cast to (OooOO0o) and the tip popup shown.
 */
public final class fr {
    public static final String OooO0Oo = "urn:schemas-upnp-org:service:AVTransport:1";
    public static final String OooO0o0 = "urn:schemas-upnp-org:service:RenderingControl:1";
    private static final fr INSTANCE = new fr();

    public of1 OooO0o = new of1();
    public final HashMap<String, cs> OooOO0 = new HashMap<>();
    public sr OooOO0o;
    private js tip;

    public static fr OooO0oo() {
        return INSTANCE;
    }

    /**
     * Takes the tip popup being shown; a tip taken before it is dismissed.
     */
    public void OooO0Oo(js tip) {
        if (this.tip != null && this.tip != tip) {
            this.tip.dismiss();
        }
        this.tip = tip;
    }

    /**
     * Casts item to device (SetAVTransportURI): device becomes the one controlled, and the reply
     * answers the "CAST" callback.
     */
    public void OooO0o(yk1<?, ?, ?> device, wq item) {
        OooOO0o = new sr(device, OooO0o.OooO00o());
        OooOO0o.OooO0Oo.OooO00o().cast(OooOO0o.OooO0O0(ds.CAST), item);
    }
}
