/*
 * Immutable after construction; the caller fixes all three values, and nothing here checks their
 * ranges, so a negative maxRate or minDelta passes through.
 */
package androidx.base;

/**
 * How an option's changes are sent as events: whether at all, at most maxRate a second, and for
 * numeric values only when the value moves by at least minDelta.
 */
public class EventSettings {
    public final boolean sendEvents;
    public final int maxRate;
    public final double minDelta;

    public EventSettings(boolean sendEvents, int maxRate, double minDelta) {
        this.sendEvents = sendEvents;
        this.maxRate = maxRate;
        this.minDelta = minDelta;
    }
}
