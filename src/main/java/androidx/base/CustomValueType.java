/*
 * Passes a null kind up, so the type is identified only by typeName and its value class.
 */
package androidx.base;

/**
 * A value type of no built-in kind, described by its own type name.
 */
public class CustomValueType extends AbstractValueType {
    public final String typeName;

    public CustomValueType(String typeName, Class<?> valueClass) {
        super(null, valueClass);
        this.typeName = typeName;
    }
}
