/*
 * Wraps a url string and can only be made through of, since the constructor is private; the string
 * is kept unchecked.
 */
package androidx.base;

/**
 * The address of an image to load.
 */
public final class ImageUrl {
    public final String url;

    private ImageUrl(String url) {
        this.url = url;
    }

    public static ImageUrl of(String url) {
        return new ImageUrl(url);
    }
}
