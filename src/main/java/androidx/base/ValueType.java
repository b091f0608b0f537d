/*
 * Names the built-in value kinds, each with the lowercase name used when describing it, and lets
 * callers ask whether a kind holds a number.
 */
package androidx.base;

/**
 * The type of an option's value.
 */
public interface ValueType {

    /**
     * The built-in kinds of value, each with the name it is described by.
     */
    enum Kind {
        BOOLEAN("boolean"),
        INT("int"),
        LONG("long"),
        FLOAT("float"),
        DOUBLE("double"),
        STRING("string");

        private final String descriptorName;

        Kind(String descriptorName) {
            this.descriptorName = descriptorName;
        }

        public String getDescriptorName() {
            return descriptorName;
        }

        /**
         * True for the number kinds; false for the others and for null.
         */
        public static boolean isNumeric(Kind kind) {
            // Comparing with == makes null fail every test. BOOLEAN and STRING are the non-numeric
            // kinds.
            return kind == INT || kind == LONG || kind == FLOAT || kind == DOUBLE;
        }
    }
}
