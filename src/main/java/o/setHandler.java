package o;

/**
 * A mapping from A to B; UnitTranscoder is the identity one.
 */
public interface setHandler<A, B> {
}
