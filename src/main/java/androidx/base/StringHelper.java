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
        Log.d(tag, msg + additionalMsg);
    }

    public static void logDebugInt(String msg, int additionalMsg, String tag) {
        Log.d(tag, msg + additionalMsg);
    }

    public static void setTextColorRes(Context context, int colorResId, TextView textView) {
        textView.setTextColor(context.getResources().getColor(colorResId));
    }

    public static StringBuilder buildThreeStrings(String startString, String middleString, String endString) {
        return newStringBuilder(startString).append(middleString).append(endString);
    }

    public static StringBuilder buildTwoParts(String tag, String msg) {
        StringBuilder dumps = newStringBuilder(tag).append(msg);
        return dumps;
    }

    public static StringBuilder buildThreeParts(String tag, int msg, String v0) {
        StringBuilder dumps = newStringBuilder(tag).append(msg).append(v0);
        return dumps;
    }

    public static StringBuilder buildFiveParts(String tag, int msg1, String v0, int msg2, String v1) {
        StringBuilder dumps = newStringBuilder(tag).append(msg1).append(v0).append(msg2).append(v1);
        return dumps;
    }

    public static NdrBuffer deriveBuffer(int e, int n, NdrBuffer buffer, int n2) {
        // Skips n elements of e bytes each, for example 3 of 4 gives 12, and then derives a buffer
        // from the new position.
        buffer.advance(n * e);
        return buffer.derive(n2);
    }

    public static Throwable toNoClassDef(ClassNotFoundException e) {
        // Wraps the checked exception as the cause of an unchecked NoClassDefFoundError.
        return (new NoClassDefFoundError()).initCause(e);
    }

    public static void appendHex(int value, int width, StringBuilder sb, String suffix) {
        sb.append(Hexdump.toHexString(value, width));
        sb.append(suffix);
    }

    public static Object hawkGetList(String searchWordHistoryPrefKey) {
        // Hawk returns the given empty list when the key has no stored value.
        return Hawk.get(searchWordHistoryPrefKey, new ArrayList<>());
    }

    //region String concat helpers

    public static String concatInt(String text, int number) {
        // A null text becomes "null" through string concatenation. The same applies to all the
        // concat helpers below.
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

    public static int hashScale(String x, int x1, int x2) {
        // Overflow wraps silently. Example: "a" has hash 97, so with x1 3 and x2 2 the result is
        // 200.
        return (x.hashCode() + x1) * x2;
    }

    public static String concatUri(String a, Uri b) {
        return a + b;
    }

    public static String concatMixed(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String concatClass(String text, Class<?> clazz) {
        return text + clazz;
    }

    public static String concatFragment(String label, Fragment fragment, String suffix) {
        return label + fragment + suffix;
    }

    public static String substringFrom(String cmd, int prefixLen, int j) {
        // The end index is length plus prefixLen, so prefixLen must be zero or negative. Example:
        // "abcdef" with -2 and 1 gives "bcd".
        return cmd.substring(j, cmd.length() + prefixLen);
    }

    //endregion

    //region StringBuilder helpers

    public static String appendTwoStrings(StringBuilder url, String sb, String temp) {
        // Returns the whole builder contents, not just the parts appended here. The same holds for
        // the append helpers below.
        url.append(sb).append(temp);
        return url.toString();
    }

    public static String appendIntString(StringBuilder code, int top, String httpApi) {
        code.append(top).append(httpApi);
        return code.toString();
    }

    public static String appendIntChar(StringBuilder sb, int requestCode, char c) {
        sb.append(requestCode).append(c);
        return sb.toString();
    }

    public static String appendLongString(StringBuilder sb, long campusId, String campusName) {
        sb.append(campusId).append(campusName);
        return sb.toString();
    }

    //endregion

    //region StringBuffer/StringBuilder creation from String

    public static StringBuilder newStringBuilder(String x) {
        // A null x appends the text "null".
        return new StringBuilder().append(x);
    }

    public static StringBuffer newStringBuffer(String x) {
        return new StringBuffer().append(x);
    }

    public static String buildWithCapacity(int capacity, String a, String b, String c) {
        // The capacity is only the initial size, and the builder grows beyond it as needed.
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    //endregion

    //region StringBuffer lookup helpers

    public static String appendCharLookup(CharEncoder methodTable, char ch, StringBuffer sb) {
        sb.append(methodTable.encode(ch));
        return sb.toString();
    }

    public static String appendUrl(String tag, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(tag));
        return sb.toString();
    }

    //endregion

    //region Logging helpers

    public static void logErrorThrowable(String msg, Throwable throwable, String tag) {
        Log.e(tag, msg + throwable);
    }

    public static void logErrorException(String msg, Exception e, String tag) {
        Log.e(tag, msg + e);
    }

    public static void logWarnInt(String msg, int value, String tag) {
        // Logs through ExoPlayer's Log wrapper rather than android.util.Log.
        com.google.android.exoplayer2.util.Log.w(tag, msg + value);
    }

    public static void logWarnString(String msg, String value, String tag) {
        com.google.android.exoplayer2.util.Log.w(tag, msg + value);
    }

    //endregion

    public static com.tencent.bugly.proguard.k.a fillBuglyEntry(com.tencent.bugly.proguard.k category) {
        final com.tencent.bugly.proguard.k.a categoryA = new com.tencent.bugly.proguard.k.a();
        // The given category fills a fresh entry, which is then returned.
        category.a(categoryA);
        return categoryA;
    }

    public static NameLink putPair(Hashtable table, String code, NameLink value, String data, NameLink next) {
        // The value is stored under code, while the returned node is built separately from data
        // and next. Hashtable rejects null keys and values.
        table.put(code, value);
        return new NameLink(data, next);
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        // exceptionLabel() is package-private: the same label from public members
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:"
                + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    public static void addHelpEntry(Class<?> localClass, String string, String newString, ArrayList usage) {
        usage.add(new HelpEntry(localClass, string, newString));
    }

    public static void appendMixedFiveStr(StringBuilder sb, int a, String b, int c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static void appendThreeStringsVoid(StringBuilder sb, String start, String mid, String end) {
        sb.append(start).append(mid).append(end);
    }

    /**
     * The arguments are interleaved: firstValue goes under ext, secondValue under ext3, thirdValue
     * under ext4 and fourthValue under ext2. A repeated key keeps the later value.
     */
    public static void putFourEntries(int firstValue, HashMap map, String ext, int secondValue, String ext3, int thirdValue, String ext4, int fourthValue, String ext2) {
        map.put(ext, firstValue);
        map.put(ext3, secondValue);
        map.put(ext4, thirdValue);
        map.put(ext2, fourthValue);
    }

    public static float scaleAndOffset(float day, float bounds, float scaled, float startValue) {
        // Example: day 5, bounds 2, scaled 10 and startValue 1 give 10 * 3 + 1 = 31.
        return scaled * (day - bounds) + startValue;
    }


}
