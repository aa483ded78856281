package o;

import java.io.Serializable;

public final class EnumValues<E extends Enum<E>> implements Serializable {
    private static final long serialVersionUID = 0;
    private static final Marker INSTANCE = new Marker(null);
    private final Class<E> type;

    public EnumValues(E[] eArr) {
        Checks.checkNotNullParameter(eArr, "");
        Class componentType = eArr.getClass().getComponentType();
        Checks.checkNotNull(componentType);
        this.type = componentType;
    }

    private final Object readResolve() {
        E[] enumConstants = this.type.getEnumConstants();
        Checks.checkNotNullExpressionValue(enumConstants, "");
        return EnumEntriesSupport.enumEntries((Enum[]) enumConstants);
    }

    static final class Marker {
        private Marker() {
        }

        public Marker(ConstructorMarker marker) {
            this();
        }
    }
}
