/*
 * Abstract contract for looking up serializers by class, by contextual value and by polymorphic
 * name, for feeding a module collector, and for reporting nullability; subclasses come through the
 * marker constructor because the plain one is private.
 */
package o;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.modules.SerializersModuleCollector;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.KSerializer;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

public abstract class TypeFactory {
    public static KSerializer serializer$default(TypeFactory factory, KClass kClass, List list, int i, Object obj) {
        // A non-null final argument marks a super call, which throws; bit 2 of i marks the
        // type-argument list as omitted and swaps in an empty list.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContextual");
        } else if ((i & 2) != 0) {
            list = CollectionsKt.emptyList();
        }
        return factory.serializer(kClass, list);
    }

    private TypeFactory() {
    }

    public TypeFactory(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public abstract <T> KSerializer<T> serializer(KClass<T> kClass, List<? extends KSerializer<?>> list);

    public abstract <T> SerializationStrategy<T> contextual(KClass<? super T> kClass, T t);

    public abstract void collect(SerializersModuleCollector serializersModuleCollector);

    public abstract <T> DeserializationStrategy<T> polymorphic(KClass<? super T> baseClass, String serializedClassName);

    public abstract boolean isNullable();
}
