/*
 * An immutable description of one media item to cast: the address to play, plus an id and a title.
 */
package androidx.base;

/**
 * The item to cast: its url, an id and its title.
 */
public final class CastItem {
    public final String url;
    public final String id;
    public final String title;

    public CastItem(String url, String id, String title) {
        this.url = url;
        this.id = id;
        this.title = title;
    }
}
