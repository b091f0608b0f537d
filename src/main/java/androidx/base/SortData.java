/*
 * Holds the home screen's sort category type; each SortItem carries only a mutable name.
 */
package androidx.base;

/**
 * The home screen's sort categories.
 */
public final class SortData {
    /**
     * One category, by name.
     */
    public static final class SortItem {
        public String name;

        public SortItem(String name) {
            this.name = name;
        }
    }
}
