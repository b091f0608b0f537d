package androidx.base;

import java.util.Map;

/**
 * A query on a service, made with the service; each kind names its action and turns the reply
 * into its result.
 */
public abstract class mr {
    public final kl1 service;
    private final String action;
    private final String[] args;

    mr(kl1 service, String action, String... args) {
        this.service = service;
        this.action = action;
        this.args = args;
    }

    abstract Object result(Map<String, String> reply);

    /**
     * Runs the query through controlPoint; listener gets the result, or null and the failure
     * text, on the main thread.
     */
    public final void OooO00o(zg1 controlPoint, tr listener) {
        controlPoint.execute(service, action, args, (reply, error) -> {
            if (error != null) {
                listener.OooO00o(null, error);
                return;
            }
            Object result;
            try {
                result = result((Map<String, String>) reply);
            } catch (RuntimeException e) {
                listener.OooO00o(null, action + ": bad reply " + e);
                return;
            }
            listener.OooO00o(result, null);
        });
    }

    /**
     * Media info (GetMediaInfo): the reply's values by name.
     */
    public static final class OooO00o extends mr {
        public OooO00o(kl1 service) {
            super(service, "GetMediaInfo", "InstanceID", "0");
        }

        @Override
        Object result(Map<String, String> reply) {
            return reply;
        }
    }

    /**
     * Position info (GetPositionInfo): an up1.
     */
    public static final class OooO0O0 extends mr {
        public OooO0O0(kl1 service) {
            super(service, "GetPositionInfo", "InstanceID", "0");
        }

        @Override
        Object result(Map<String, String> reply) {
            return new up1(reply.get("TrackDuration"), reply.get("RelTime"));
        }
    }

    /**
     * Volume (GetVolume of the master channel): an Integer.
     */
    public static final class OooO0OO extends mr {
        public OooO0OO(kl1 service) {
            super(service, "GetVolume", "InstanceID", "0", "Channel", "Master");
        }

        @Override
        Object result(Map<String, String> reply) {
            return Integer.valueOf(reply.get("CurrentVolume"));
        }
    }
}
