package androidx.base;

/**
 * The callback of CAST (SetAVTransportURI); its result is the cast item.
 */
public interface CastCallback extends ActionCallback {
}
