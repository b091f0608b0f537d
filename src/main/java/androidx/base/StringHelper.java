/*
 * Collects small static helpers that concatenate strings, append to builders, log, and fill maps
 * or lists, each doing one or two steps for its callers. The builder helpers come in two forms.
 * Some return the builder so callers can keep appending; others append and return the builder's
 * whole text as a String. Several take their arguments in unusual orders, for example with the tag
 * last in the logging helpers, so call sites need care.
 */
package androidx.base;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import jcifs.dcerpc.ndr.NdrBuffer;
import jcifs.util.Hexdump;

public class StringHelper {

    public static void logDebugString(String msg, String additionalMsg, String tag) {
        // The arguments are message, extra, then tag. The two texts are joined with no separator,
        // so "count: " and "3" log "count: 3".
        Log.d(tag, msg + additionalMsg);
    }

    public static void logDebugInt(String msg, int additionalMsg, String tag) {
        Log.d(tag, msg + additionalMsg);
    }

    public static void setTextColorRes(Context context, int colorResId, TextView textView) {
        // Resolves the color resource through the context's resources, without a theme.
        textView.setTextColor(context.getResources().getColor(colorResId));
    }

    public static StringBuilder buildThreeStrings(String startString, String middleString, String endString) {
        return newStringBuilder(startString).append(middleString).append(endString);
    }

    public static StringBuilder buildTwoParts(String first, String second) {
        return newStringBuilder(first).append(second);
    }

    public static StringBuilder buildThreeParts(String prefix, int number, String suffix) {
        return newStringBuilder(prefix).append(number).append(suffix);
    }

    public static StringBuilder buildFiveParts(String first, int second, String third, int fourth, String fifth) {
        // For example, "w=", 3, ", h=", 4 and "." build w=3, h=4.
        return newStringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static NdrBuffer deriveBuffer(int elementSize, int count, NdrBuffer buffer, int offset) {
        // Skips count elements of elementSize bytes each, for example 3 of 4 gives 12, and then
        // derives a buffer from the new position.
        buffer.advance(count * elementSize);
        return buffer.derive(offset);
    }

    public static Throwable toNoClassDef(ClassNotFoundException e) {
        // Turns a checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
        // original as its cause. It only builds the error and throws nothing.
        return (new NoClassDefFoundError()).initCause(e);
    }

    public static void appendHex(int value, int width, StringBuilder sb, String suffix) {
        sb.append(Hexdump.toHexString(value, width));
        sb.append(suffix);
    }

    public static Object hawkGetList(String key) {
        // Returns the stored value for the key, or a new empty list when nothing is stored. The
        // result is typed Object, so callers must cast it.
        return Hawk.get(key, new ArrayList<>());
    }

    //region String concat helpers

    public static String concatInt(String text, int number) {
        return text + number;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String concatThreeMixed(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    public static int hashScale(String text, int offset, int factor) {
        // Overflow wraps silently. Example: "a" has hash 97, so with offset 3 and factor 2 the
        // result is 200.
        return (text.hashCode() + offset) * factor;
    }

    public static String concatUri(String a, Uri b) {
        // The Uri is added through its toString, and a null Uri adds the text null.
        return a + b;
    }

    public static String concatMixed(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String concatClass(String text, Class<?> clazz) {
        // Class.toString adds a kind prefix, so String.class appends "class java.lang.String".
        return text + clazz;
    }

    public static String concatFragment(String label, Fragment fragment, String suffix) {
        return label + fragment + suffix;
    }

    public static String substringFrom(String text, int endOffset, int start) {
        // The end index is length plus endOffset, so endOffset must be zero or negative. Example:
        // "abcdef" with -2 and 1 gives "bcd".
        return text.substring(start, text.length() + endOffset);
    }

    //endregion

    //region StringBuilder helpers

    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        // These helpers append to the caller's builder, which keeps the new text, and return its
        // whole content rather than just the added part.
        sb.append(first).append(second);
        return sb.toString();
    }

    public static String appendIntString(StringBuilder sb, int number, String text) {
        sb.append(number).append(text);
        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int number, char c) {
        sb.append(number).append(c);
        // DownloadState.Downloading.toString uses this to close its text with a parenthesis.
        return sb.toString();
    }

    public static String appendLongString(StringBuilder sb, long number, String text) {
        sb.append(number).append(text);
        return sb.toString();
    }

    //endregion

    //region StringBuffer/StringBuilder creation from String

    public static StringBuilder newStringBuilder(String x) {
        // Starts an empty builder and then appends, so a null x gives the text null instead of the
        // NullPointerException that the String constructor would throw.
        return new StringBuilder().append(x);
    }

    public static StringBuffer newStringBuffer(String x) {
        return new StringBuffer().append(x);
    }

    public static String buildWithCapacity(int capacity, String a, String b, String c) {
        // The capacity only presizes the buffer, and longer text still fits.
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    //endregion

    //region StringBuffer lookup helpers

    public static String appendCharLookup(CharEncoder encoder, char ch, StringBuffer sb) {
        // The encoder's output for ch is appended to the caller's buffer, and the buffer's full
        // text is returned.
        sb.append(encoder.encode(ch));
        return sb.toString();
    }

    public static String appendUrl(String tag, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(tag));
        return sb.toString();
    }

    //endregion

    //region Logging helpers

    public static void logErrorThrowable(String msg, Throwable throwable, String tag) {
        // Joins the message and the throwable's toString with no separator and logs at error level
        // without the throwable, so no stack trace is recorded.
        Log.e(tag, msg + throwable);
    }

    public static void logErrorException(String msg, Exception e, String tag) {
        Log.e(tag, msg + e);
    }

    public static void logWarnInt(String msg, int value, String tag) {
        // Warnings go through ExoPlayer's Log class, unlike the debug and error helpers, which
        // call android.util.Log.
        com.google.android.exoplayer2.util.Log.w(tag, msg + value);
    }

    public static void logWarnString(String msg, String value, String tag) {
        com.google.android.exoplayer2.util.Log.w(tag, msg + value);
    }

    //endregion

    public static com.tencent.bugly.proguard.k.a fillBuglyEntry(com.tencent.bugly.proguard.k category) {
        final com.tencent.bugly.proguard.k.a categoryA = new com.tencent.bugly.proguard.k.a();
        // The new entry is passed to the given category object and then returned as the same
        // instance.
        category.a(categoryA);
        return categoryA;
    }

    public static NameLink putPair(Hashtable table, String code, NameLink value, String data, NameLink next) {
        // The stored pair and the returned link are independent. The table gets code and value,
        // and a new link is built from data and next. Hashtable rejects a null key or value with
        // NullPointerException.
        table.put(code, value);
        return new NameLink(data, next);
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        // exceptionLabel() is package-private: the same label from public members
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:"
                + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    public static void addHelpEntry(Class<?> owner, String name, String description, ArrayList entries) {
        // Entries are added at the end, so they keep the order of the calls.
        entries.add(new HelpEntry(owner, name, description));
    }

    public static void appendMixedFiveStr(StringBuilder sb, int a, String b, int c, String d) {
        // Appends the four values in order with no separators, so 3, "x", 4, "y" give 3x4y.
        sb.append(a).append(b).append(c).append(d);
    }

    public static void appendThreeStringsVoid(StringBuilder sb, String start, String mid, String end) {
        // Nothing is returned, so the caller reads the text from the builder.
        sb.append(start).append(mid).append(end);
    }

    /**
     * The arguments are interleaved: each value goes under the key that follows it. A repeated key
     * keeps the later value.
     */
    public static void putFourEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        // For example, values 1 and 2 with keys "a" and "b" store a=1 and b=2, each boxed as an
        // Integer.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        map.put(thirdKey, thirdValue);
        map.put(fourthKey, fourthValue);
    }

    public static float scaleAndOffset(float value, float origin, float factor, float start) {
        // Example: value 5, origin 2, factor 10 and start 1 give 10 * 3 + 1 = 31.
        return factor * (value - origin) + start;
    }


}
