package o;

import java.util.List;

/**
 * Collects type registrations, each keyed by a {@link TypeRef}.
 */
public interface TypeBindings {
    /**
     * Binds the base type to a mapping from its values to a handler.
     */
    <Base> void bindValueType(TypeRef<Base> base, WildcardBound<? super Base, ? extends ValueHandler<? super Base>> type);

    /**
     * Binds a subtype of {@code base} together with its type argument.
     */
    <Base, Sub extends Base> void bindSupertype(TypeRef<Base> base, TypeRef<Sub> sub, TypeArg<Sub> t);

    /**
     * Binds a type to a mapping from a list of type arguments to a type argument.
     */
    <T> void bindListType(TypeRef<T> t, WildcardBound<? super List<? extends TypeArg<?>>, ? extends TypeArg<?>> type);

    /**
     * Binds the base type to a mapping from a string to a bounded type.
     */
    <Base> void bindStringType(TypeRef<Base> source, WildcardBound<? super String, ? extends BoundedType<? extends Base>> type);

    /**
     * Binds a single type to its type argument.
     */
    <T> void bindSingle(TypeRef<T> type, TypeArg<T> arg);
}
