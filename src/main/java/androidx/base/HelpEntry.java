/*
 * An immutable triple with no checks: owner, name and description are stored exactly as passed,
 * nulls included.
 */
package androidx.base;

/**
 * A line of help: the class it is about, a name and its description.
 */
public final class HelpEntry {
    public final Class<?> owner;
    public final String name;
    public final String description;

    public HelpEntry(Class<?> owner, String name, String description) {
        this.owner = owner;
        this.name = name;
        this.description = description;
    }
}
