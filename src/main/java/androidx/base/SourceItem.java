/*
 * Holds one source's key and display name as two public, mutable fields that the constructor sets.
 */
package androidx.base;

/**
 * A source that a search can include, by key, with its name.
 */
public final class SourceItem {
    public String key;
    public String name;

    public SourceItem(String key, String name) {
        this.key = key;
        this.name = name;
    }
}
