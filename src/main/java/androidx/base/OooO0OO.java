package androidx.base;

public final class OooO0OO {
    /**
     * Decodes nothing: the text is handed back as it is.
     */
    public static String Oooo0O0(String text) {
        return text;
    }
}
