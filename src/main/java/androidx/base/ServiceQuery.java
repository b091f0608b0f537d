/*
 * Read queries against a renderer service that turn the raw reply map into a typed result. Each
 * subclass fixes its action name and arguments, InstanceID 0 included, and overrides result. run
 * executes the query through the ControlPoint and turns an error, a conversion failure or a
 * success into a single ReplyListener call.
 */
package androidx.base;

import java.util.Map;

/**
 * A query on a service, made with the service; each kind names its action and turns the reply
 * into its result.
 */
public abstract class ServiceQuery {
    public final DeviceService service;
    private final String action;
    private final String[] args;

    ServiceQuery(DeviceService service, String action, String... args) {
        this.service = service;
        this.action = action;
        this.args = args;
    }

    /**
     * Called only for a reply without an error; a RuntimeException thrown here is reported as a
     * failure rather than thrown on.
     */
    abstract Object result(Map<String, String> reply);

    /**
     * Runs the query through controlPoint; listener gets the result, or null and the failure
     * text, on the main thread.
     */
    public final void run(ControlPoint controlPoint, ReplyListener listener) {
        controlPoint.execute(service, action, args, (reply, error) -> {
            if (error != null) {
                listener.onReply(null, error);
                return;
            }
            Object result;
            try {
                result = result((Map<String, String>) reply);
            } catch (RuntimeException e) {
                // A GetVolume reply that lacks CurrentVolume throws NumberFormatException in
                // result, and arrives as "GetVolume: bad reply ..." with a null result.
                listener.onReply(null, action + ": bad reply " + e);
                return;
            }
            listener.onReply(result, null);
        });
    }

    /**
     * Media info (GetMediaInfo): the reply's values by name.
     */
    public static final class GetMediaInfo extends ServiceQuery {
        public GetMediaInfo(DeviceService service) {
            super(service, "GetMediaInfo", "InstanceID", "0");
        }

        @Override
        Object result(Map<String, String> reply) {
            // The map is handed on as it is, so listeners read its keys themselves.
            return reply;
        }
    }

    /**
     * Position info (GetPositionInfo): a PositionInfo.
     */
    public static final class GetPositionInfo extends ServiceQuery {
        public GetPositionInfo(DeviceService service) {
            super(service, "GetPositionInfo", "InstanceID", "0");
        }

        @Override
        Object result(Map<String, String> reply) {
            // Missing keys give null texts, which PositionInfo counts as 0 seconds.
            return new PositionInfo(reply.get("TrackDuration"), reply.get("RelTime"));
        }
    }

    /**
     * Volume (GetVolume of the master channel): an Integer.
     */
    public static final class GetVolume extends ServiceQuery {
        public GetVolume(DeviceService service) {
            super(service, "GetVolume", "InstanceID", "0", "Channel", "Master");
        }

        @Override
        Object result(Map<String, String> reply) {
            return Integer.valueOf(reply.get("CurrentVolume"));
        }
    }
}
