package o;

/**
 * The PIN change flow that the user settings screen hands a user to. Its members are reached only
 * through the hidden-name runtime (ReflectionCache), which throws by design: the project does not
 * hold their names.
 */
public final class PinChangeFlow {
}
