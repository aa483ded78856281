/*
 * Holds only an enum's class so it can be serialized in place of an enum entries list. On
 * deserialization, readResolve replaces it with a new entries list built from that class's
 * constants as they exist at that time.
 */
package o;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;

public final class EnumValues<E extends Enum<E>> implements Serializable {
    private static final long serialVersionUID = 0;
    private static final Marker INSTANCE = new Marker(null);
    private final Class<E> type;

    public EnumValues(E[] eArr) {
        Intrinsics.checkNotNullParameter(eArr, "");
        // The runtime component type of the array is the enum class even when the array is empty,
        // so no element is needed.
        Class componentType = eArr.getClass().getComponentType();
        Intrinsics.checkNotNull(componentType);
        this.type = componentType;
    }

    /**
     * Java serialization calls this after reading, and its return value replaces this object, so
     * the serialized form holds the class and not the constants.
     */
    private final Object readResolve() {
        E[] enumConstants = this.type.getEnumConstants();
        Intrinsics.checkNotNullExpressionValue(enumConstants, "");
        return EnumEntriesKt.enumEntries((Enum[]) enumConstants);
    }

    static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
