/*
 * Its only constructor is private, and nothing here calls it.
 */
package androidx.base;

/**
 * Marks the constructors that are reached only with a null marker; never made.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
