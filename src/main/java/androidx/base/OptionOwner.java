package androidx.base;

/**
 * Anything that owns options; OptionInfo's owner is one.
 */
public interface OptionOwner {
}
