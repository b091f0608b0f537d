/*
 * Groups a video's detail fields in a nested plain holder. Since year is an int, an unset year
 * reads as 0, while unset text fields read as null.
 */
package androidx.base;

/**
 * A video of a source.
 */
public final class Video {
    /**
     * What the details popup shows of a video.
     */
    public static final class Info {
        public String name;
        public String sourceKey;
        public int year;
        public String area;
        public String lang;
        public String type;
        public String actor;
        public String director;
        public String des;
        public String pic;
    }
}
