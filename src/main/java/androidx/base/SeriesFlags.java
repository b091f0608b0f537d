/*
 * Groups a series' play sources; each Flag's name and selected mark are mutable fields.
 */
package androidx.base;

/**
 * The play sources of a series.
 */
public final class SeriesFlags {
    /**
     * One play source; selected marks the one in use.
     */
    public static final class Flag {
        public String name;
        public boolean selected;

        public Flag(String name, boolean selected) {
            this.name = name;
            this.selected = selected;
        }
    }
}
