/*
 * Holds the kind and value class given at construction; kind may be null, as CustomValueType
 * passes it, so code that reads kind must allow for that.
 */
package androidx.base;

/**
 * A value type of a kind (null for a type that has none) and the Java class of its values.
 */
public abstract class AbstractValueType implements ValueType {
    public final Kind kind;
    private final Class<?> valueClass;

    protected AbstractValueType(Kind kind, Class<?> valueClass) {
        this.kind = kind;
        this.valueClass = valueClass;
    }

    public Class<?> getValueClass() {
        return valueClass;
    }
}
