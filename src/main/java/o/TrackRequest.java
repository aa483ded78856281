package o;

/**
 * A tracking request that a ValueMapper maps to another.
 */
public class TrackRequest {
}
