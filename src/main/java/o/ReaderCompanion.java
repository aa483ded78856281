package o;

/**
 * Final class with no members, so it holds no state or behaviour.
 */
public final class ReaderCompanion {
}
