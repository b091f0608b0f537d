package androidx.base;

/**
 * The callback of CAST (SetAVTransportURI); its result is the cast item, a wq.
 */
public interface ur extends cs {
}
