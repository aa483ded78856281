package o;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;

/**
 * Collects type registrations, each keyed by a {@link KClass}.
 */
public interface TypeBindings {
    /**
     * Binds the base type to a mapping from its values to a handler.
     */
    <Base> void bindValueType(KClass<Base> base, Function1<? super Base, ? extends ValueHandler<? super Base>> type);

    /**
     * Binds a subtype of {@code base} together with its type argument.
     */
    <Base, Sub extends Base> void bindSupertype(KClass<Base> base, KClass<Sub> sub, KSerializer<Sub> t);

    /**
     * Binds a type to a mapping from a list of type arguments to a type argument.
     */
    <T> void bindListType(KClass<T> t, Function1<? super List<? extends KSerializer<?>>, ? extends KSerializer<?>> type);

    /**
     * Binds the base type to a mapping from a string to a bounded type.
     */
    <Base> void bindStringType(KClass<Base> source, Function1<? super String, ? extends DeserializationStrategy<? extends Base>> type);

    /**
     * Binds a single type to its type argument.
     */
    <T> void bindSingle(KClass<T> type, KSerializer<T> arg);
}
