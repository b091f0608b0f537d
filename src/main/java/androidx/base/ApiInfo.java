/*
 * A mutable pair of a display name and its url, built by ApiSaveListener.store from trimmed
 * fields.
 */
package androidx.base;

/**
 * A named source address; Hawk stores lists of them.
 */
public final class ApiInfo {
    public String name;
    public String url;

    public ApiInfo(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
