/*
 * Describes one option: its name, its value specification, its event settings, and an owner that
 * the constructors leave null. toString builds a one-line summary of the name, the type, a
 * no-events flag, the default value and the allowed values.
 */
package androidx.base;

import java.util.Objects;
import java.util.logging.Logger;

public class OptionInfo <S extends OptionOwner>  {

    public static final Logger logger = Logger.getLogger(OptionInfo.class.getName());

    public final String name;
    public final OptionSpec spec;
    public final EventSettings events;
    public S owner;

    public OptionInfo(String name, OptionSpec spec) {
        this(name, spec, new EventSettings(true, 0, 0));
    }

    public OptionInfo(String name, OptionSpec spec, EventSettings events) {
        this.name = name;
        this.spec = spec;
        this.events = events;
    }

    public boolean hasNumericEvents() {
        // True only for a numeric kind whose events have a positive minDelta. A spec type that is
        // not an AbstractValueType fails the cast.
        return ValueType.Kind.isNumeric(((AbstractValueType) spec.type).kind) && events.minDelta > 0;
    }

    @Override
    public String toString() {
        final StringBuilder sb = StringHelper.newStringBuilder("(");
        sb.append(OptionInfo.class.getSimpleName());
        sb.append(", Name: ").append(name);
        sb.append(", Type: ");
        AbstractValueType valueType = (AbstractValueType) spec.type;
        Objects.requireNonNull(valueType);
        String typeName;
        // Custom types show their own name. Other types show the kind's descriptor name, or the
        // simple name of the value class when the kind is null.
        if (valueType instanceof CustomValueType) {
            typeName = ((CustomValueType) valueType).typeName;
        } else {
            ValueType.Kind kind = valueType.kind;
            typeName = kind != null ? kind.getDescriptorName() : valueType.getValueClass().getSimpleName();
        }
        sb.append(typeName);
        sb.append(")");

        if (!events.sendEvents) {
            sb.append(" (No Events)");
        }

        if (spec.defaultValue != null) {
            sb.append(" Default Value: ");
            sb.append("'").append(spec.defaultValue).append("'");
        }
        if (spec.getAllowedValues() != null) {
            sb.append(" Allowed Values: ");
            for (String s : spec.getAllowedValues()) {
                // Each allowed value is followed by a bar, so the list ends with one, for example
                // a|b|.
                sb.append(s).append("|");
            }
        }

        return sb.toString();
    }
}
