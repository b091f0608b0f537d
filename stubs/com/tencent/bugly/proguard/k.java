/*
 * A stand-in for Bugly's com.tencent.bugly.proguard.k, because the members called (k.a, k.a(k.a))
 * are not served. Written from its one caller (StringHelper.fillBuglyEntry): a category that
 * fills an entry with its name and values.
 */
package com.tencent.bugly.proguard;

import java.util.LinkedHashMap;
import java.util.Map;

public class k {
    public final String name;
    public final Map<String, String> values = new LinkedHashMap<>();

    public k(String name) {
        this.name = name;
    }

    /**
     * Copies this category's name and values into the entry.
     */
    public void a(a entry) {
        entry.category = name;
        entry.values.putAll(values);
    }

    /**
     * An entry a category fills.
     */
    public static class a {
        public String category;
        public final Map<String, String> values = new LinkedHashMap<>();
    }
}
