/*
 * An immutable node that pairs a name with the following link, forming chains of names.
 */
package androidx.base;

/**
 * A name in a singly linked chain; next is null at its end.
 */
public final class NameLink {
    public final String name;
    public final NameLink next;

    public NameLink(String name, NameLink next) {
        this.name = name;
        this.next = next;
    }
}
