package o;

/**
 * Maps one {@link TrackRequest} to another.
 */
public interface ValueMapper {
    /**
     * Takes one request and returns the request to use in its place.
     */
    TrackRequest apply(TrackRequest trackRequest);
}
