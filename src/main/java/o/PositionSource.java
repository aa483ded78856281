package o;

/**
 * Something with a position; PositionTarget also lets it be set.
 */
public interface PositionSource {
}
