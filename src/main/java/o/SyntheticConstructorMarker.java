package o;

/**
 * The last parameter of synthetic constructors (Kotlin's default-argument and private-constructor
 * bridges), always passed as null, as kotlin.jvm.internal.DefaultConstructorMarker elsewhere; it
 * has no members and defines no behaviour.
 */
public final class SyntheticConstructorMarker {}
