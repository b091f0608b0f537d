/*
 * Holds one option's value type, default value and allowed values, all fixed at construction.
 */
package androidx.base;

/**
 * An option's value type, its default value and the values it allows (null: any value).
 */
public class OptionSpec {
    public final ValueType type;
    public final Object defaultValue;
    private final String[] allowedValues;

    public OptionSpec(ValueType type, Object defaultValue, String[] allowedValues) {
        this.type = type;
        this.defaultValue = defaultValue;
        this.allowedValues = allowedValues;
    }

    public String[] getAllowedValues() {
        // The array itself is returned, not a copy, so changes made to it show in this spec.
        return allowedValues;
    }
}
